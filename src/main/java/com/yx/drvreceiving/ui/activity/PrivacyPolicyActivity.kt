/*
 * Shows the privacy policy in a web view that loads a fixed page when the view is set up. The
 * title bar's left button closes the screen.
 */
package com.yx.drvreceiving.ui.activity

import com.yx.base.base.BaseVMActivity
import com.yx.base.base.BaseViewModel
import com.yx.drvreceiving.R
import com.yx.drvreceiving.databinding.RActivityPrivacyPolicyBinding

class PrivacyPolicyActivity :
    BaseVMActivity<BaseViewModel, RActivityPrivacyPolicyBinding>() {

    override fun getLayoutId(): Int {
        return R.layout.r_activity_privacy_policy
    }

    override fun initView() {
        bind.webView.loadUrl("http://www.policy-site.example/Policy/privacy_tms.html") //网页链接
    }

    override fun initListener() {
        bind.titlebar.setOnLeftBtnClickListener { finish() }
    }

}
