/*
 * Help and feedback screen with no view model logic; its only behaviour is closing when the title
 * bar's left button is clicked.
 */
package com.yx.drvreceiving.ui.activity

import com.yx.base.base.BaseVMActivity
import com.yx.base.base.BaseViewModel
import com.yx.drvreceiving.R
import com.yx.drvreceiving.databinding.RActivityHelpAndFeedBackBinding

class HelpAndFeedBackActivity : BaseVMActivity<BaseViewModel, RActivityHelpAndFeedBackBinding>() {
    override fun getLayoutId() = R.layout.r_activity_help_and_feed_back

    override fun initListener() {
        bind.titleBar.setOnLeftBtnClickListener {
            finish()
        }
    }

}
