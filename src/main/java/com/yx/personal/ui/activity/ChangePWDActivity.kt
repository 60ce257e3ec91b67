/*
 * Collects the old password and a new one entered twice, checks them locally, and hands the change
 * to ChangePWDViewModel. Tapping the change button runs the checks, and only input that passes all
 * of them reaches the view model. The activity then follows two LiveData values from the view
 * model: isLoading shows or hides a progress dialog, and a non-empty newPassword confirms success
 * with a toast and closes the screen.
 */
package com.yx.personal.ui.activity

import android.widget.TextView
import androidx.lifecycle.Observer
import com.yx.oldbase.base.BaseVmActivity
import com.yx.oldbase.ktxext.toast
import com.yx.oldbase.widget.CommonSuperEditText
import com.yx.personal.R
import com.yx.personal.databinding.UActivityChangePasswordBinding
import com.yx.personal.ui.viewmodel.ChangePWDViewModel
import org.jetbrains.anko.sdk27.coroutines.onClick

class ChangePWDActivity : BaseVmActivity<ChangePWDViewModel, UActivityChangePasswordBinding>() {
    override fun getLayoutResId() = R.layout.u_activity_change_password
    override fun viewModelClass() = ChangePWDViewModel::class.java
    override fun initEvents() {
        mViewBinding.vm = mViewModel
        findViewById<TextView>(R.id.tvChangePassword).onClick { judgeAndChangePassword() }
    }

    private fun judgeAndChangePassword() {
        val oldPwd = findViewById<CommonSuperEditText>(R.id.etInputOldPassword).inputText.trim()
        val newPwd = findViewById<CommonSuperEditText>(R.id.etInputNewPassword).inputText.trim()
        val newPwdAgain = findViewById<CommonSuperEditText>(R.id.etInputNewPasswordAgain).inputText.trim()
        // The checks run in order and only the first failing one shows a toast, so an empty old
        // password is reported even when the new passwords also differ.
        when {
            oldPwd.isEmpty() -> getString(R.string.u_input_old_password).toast()
            newPwd.isEmpty() -> getString(R.string.u_input_new_password).toast()
            newPwdAgain.isEmpty() -> getString(R.string.u_input_new_password_again).toast()
            // The length is counted after trimming, so "  12345 " has 5 characters and fails this
            // check.
            newPwd.length < 6 -> getString(R.string.u_input_new_password_length_invalid).toast()
            newPwd != newPwdAgain -> getString(R.string.u_input_new_password_different).toast()
            else -> mViewModel.changePassword(oldPwd, newPwd)
        }
    }

    override fun observe() {
        mViewModel.apply {
            isLoading.observe(this@ChangePWDActivity, Observer {
                if (it)
                    showProgress(R.string.u_chang_ing_password)
                else
                    hideProgress()

            })
            newPassword.observe(this@ChangePWDActivity, Observer {
                // An empty value is ignored, so the screen stays open until a non-empty password
                // arrives.
                if (it.isNotEmpty()) {
                    getString(R.string.u_success_change_password).toast()
                    finish()
                }
            })
        }
    }
}
