/*
 * Shows the rule center screen, where the title bar's left button closes it and the privacy-policy
 * text opens PrivacyPolicyActivity.
 */
package com.yx.drvreceiving.ui.activity

import com.qmuiteam.qmui.kotlin.onClick
import com.yx.base.base.BaseVMActivity
import com.yx.base.base.BaseViewModel
import com.yx.drvreceiving.R
import com.yx.drvreceiving.databinding.RActivityRuleCenterBinding
import org.jetbrains.anko.startActivity

class RuleCenterActivity : BaseVMActivity<BaseViewModel, RActivityRuleCenterBinding>() {
    override fun getLayoutId()= R.layout.r_activity_rule_center

    override fun initListener() {
        bind.apply {
            titleBar.setOnLeftBtnClickListener {
                finish()
            }
            tvPrivacyPolicy.onClick {
                startActivity<PrivacyPolicyActivity>()
            }
        }
    }
}
