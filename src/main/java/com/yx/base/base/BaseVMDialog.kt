/*
 * Base dialog that gets a view model scoped to itself when it is created and turns the model's
 * LiveData into feedback for the user. Messages become toasts, and a login-invalid event is posted
 * first when the state code matches. Loading beans show or hide one reused LoadingDialog.
 * Subclasses add their own observers in dataObserve, which runs only after viewModel is set.
 */
package com.yx.base.base

import android.os.Bundle
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import com.yx.base.bean.Event
import com.yx.base.constants.AppConstants
import com.yx.base.extend.generateClass
import com.yx.base.extend.postEvent
import com.yx.base.extend.showToast
import com.yx.base.widget.loadding.LoadingDialog

abstract class BaseVMDialog<B : ViewDataBinding, T : BaseViewModel> : BaseDialog<B>() {
    lateinit var viewModel: T

    private var loadingDialog: LoadingDialog? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // initViewModel must come before dataObserve so that overrides can read viewModel.
        initViewModel()
        dataObserve()
    }

    private fun initViewModel() {
        val type = generateClass(this, 1)
        // The class that generateClass gives for index 1 is cast unchecked to T; a mismatch fails
        // at this call.
        viewModel = ViewModelProvider(this).get(type as Class<T>)
        viewModel.messageLiveData.observe(this, {
            if (it.stateCode == AppConstants.LOGIN_INVALID) {
                val event = Event<Any>()
                event.code = AppConstants.LOGIN_INVALID
                postEvent(event)
            }
            it.stateMsg.showToast()
        })

        viewModel.dialogLiveData.observe(this) {
            it.apply {
                if (mustLoading) {
                    showLoading(content = tip)
                } else {
                    hideLoading()
                }
            }

        }
    }


    protected open fun showLoading(mCancelable: Boolean = true, content:String = "加载中...") {
        // The dialog is built only on the first call and reused after that, so later content and
        // mCancelable values are not applied.
        if (loadingDialog == null) {
            loadingDialog = LoadingDialog(context, content)
            loadingDialog?.setCancelable(mCancelable)
            loadingDialog?.show()
        }
        loadingDialog?.show()
    }


    protected open fun hideLoading() {
        loadingDialog?.dismiss()
    }

    open fun dataObserve() {

    }

    override fun initData() {

    }

}
