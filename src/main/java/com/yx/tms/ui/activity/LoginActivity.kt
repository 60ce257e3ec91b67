/*
 * Login screen with two work modes, delivery and document receipt. The indicator field holds the
 * chosen tab, and the login click uses it to pick which view model call runs. dataObserve watches
 * each login result and, on success, opens that mode's main screen and closes this one. Privacy
 * consent is stored in SpTMSDriver, and the checkbox and the stored value are kept in step both
 * ways.
 */
package com.yx.tms.ui.activity

import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.Observer
import com.yx.base.base.BaseVMActivity
import com.yx.base.other.sp.SpTMSDriver
import com.yx.distribution.order.activity.DriverMainActivity
import com.yx.drvreceiving.ui.activity.PrivacyPolicyActivity
import com.yx.drvreceiving.ui.activity.ReceivingMainActivity
import com.yx.oldbase.ktxext.toast
import com.yx.tms.R
import com.yx.tms.databinding.AppActivityLoginBinding
import com.yx.tms.logic.utils.CommonUtil
import com.yx.tms.logic.viewmodel.LoginViewModel
import com.yx.tms.ui.dialog.PrivacyDialog
import org.jetbrains.anko.sdk27.coroutines.onClick
import org.jetbrains.anko.startActivity
import org.jetbrains.anko.textColor

class LoginActivity : BaseVMActivity<LoginViewModel, AppActivityLoginBinding>() {


    /**
     * 0 means delivery and 1 means receipt; it starts at 0, so login goes to delivery until the
     * receipt tab is tapped.
     */
    var indicator: Int = 0

    /**
     * Lazy, so one dialog instance is created and reused; its confirm listener is attached in
     * initListener.
     */
    private val privacyDialog by lazy {
        PrivacyDialog()
    }

    override fun initView() {

        setPrivacyText()

    }

    /**
     *  设置隐私政策
     */
    private fun setPrivacyText() {

        val text = SpannableString("勾选并同意《示例TMS运输管理系统隐私政策》")

        // The span runs from index 5, just after the five leading characters, to the end, so only
        // the bracketed policy title is clickable and opens PrivacyPolicyActivity in the accent
        // colour.
        text.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                startActivity<PrivacyPolicyActivity>()
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.color = CommonUtil.findColor(R.color.colorAccent)
            }
        }, 5, text.length, Spannable.SPAN_INCLUSIVE_INCLUSIVE)

        bind.apply { 
            // Sets the background shown while the link is pressed.
            tvPrivacy.highlightColor = CommonUtil.findColor(R.color.color_EDEDED)
            tvPrivacy.text = text
            tvPrivacy.movementMethod = LinkMovementMethod.getInstance() //需要设置文字的超链接才会有响应
            // The checkbox starts from the stored consent, so a user who agreed before is not
            // asked again.
            cbPrivacy.isChecked = SpTMSDriver.isCheckPrivacyPolicy
        }
        
    }

    override fun initListener() {
        bind.apply {
            tvDelivery.onClick {//切换配送工作端
                indicator = 0
                vReceiptIndicator.visibility = View.GONE
                tvReceipt.textColor = resources.getColor(R.color.color_b2b2b2)
                vDeliveryIndicator.visibility = View.VISIBLE
                tvDelivery.textColor = resources.getColor(R.color.color_2a2a2a)
            }
            tvReceipt.onClick {//切换单据接收工作端
                indicator = 1
                vDeliveryIndicator.visibility = View.GONE
                tvDelivery.textColor = resources.getColor(R.color.color_b2b2b2)
                vReceiptIndicator.visibility = View.VISIBLE
                tvReceipt.textColor = resources.getColor(R.color.color_2a2a2a)
            }
            tvLogin.onClick {
                val code = etAccount.inputText.toString().trim()
                val pwd = etPassword.inputText.toString().trim()
                // Checks run top to bottom, and the first match wins: empty account, then empty
                // password, then missing consent, which shows the dialog instead of logging in. An
                // indicator other than 0 or 1 does nothing.
                when {
                    code.isEmpty() -> getString(R.string.app_input_user_name).toast()
                    pwd.isEmpty() -> getString(R.string.app_input_password).toast()
                    !cbPrivacy.isChecked -> privacyDialog.show(supportFragmentManager, null)
                    indicator == 0 -> { //配送登录
                        viewModel.loginDistribution(code, pwd)
                    }
                    indicator == 1 -> { //单据接收登录
                        viewModel.loginReceiving(code, pwd)
                    }
                }
            }
            privacyDialog.setOnConfirmListener(object : PrivacyDialog.OnConfirmListener {
                override fun onConfirm(dialogFragment: DialogFragment) {
                    // Stores consent and reads it back into the checkbox; ticking it also fires
                    // the change listener below, which writes the same value again.
                    SpTMSDriver.putPrivacyPolicy(true)
                    cbPrivacy.isChecked = SpTMSDriver.isCheckPrivacyPolicy
                    dialogFragment.dismiss()
                }

                override fun onCancel(dialogFragment: DialogFragment) {
                    dialogFragment.dismiss()
                }
            })
            // Every toggle is written straight to storage, so unticking removes consent that was
            // stored before.
            cbPrivacy.setOnCheckedChangeListener { buttonView, isChecked ->
                SpTMSDriver.putPrivacyPolicy(isChecked)
            }
        }
    }

    override fun dataObserve() {
        super.dataObserve()
        viewModel.loginDistribution.observe(this, Observer {
            // Only a true result navigates; a false result leaves the user on this screen.
            if (it) {
                startActivity<DriverMainActivity>()
                finish()
            }
        })
        viewModel.loginReceiving.observe(this, Observer {
            if (it) {
                startActivity<ReceivingMainActivity>()
                finish()
            }
        })

    }

    override fun getLayoutId(): Int = R.layout.app_activity_login

}
