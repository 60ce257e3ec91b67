/*
 * Base fragment that inflates a data-binding layout and, once its view exists, wires a
 * fragment-scoped view model to loading dialogs, toasts and a login-invalid event. onViewCreated
 * sets the order: optional EventBus registration, view-model observers, the subclass observer
 * hook, initView, status-bar padding, then initData and initEvent. Two LiveData streams share the
 * single loadingDialog field, and each loading-status bean is also passed to handleLoadStatus.
 * onDestroy dismisses the dialog, unbinds the binding and unregisters from EventBus when that is
 * enabled.
 */
package com.yx.base.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.yx.base.bean.LoadingStatusBean
import com.yx.base.bean.Event
import com.yx.base.constants.AppConstants
import com.yx.base.extend.generateClass
import com.yx.base.extend.postEvent
import com.yx.base.extend.showToast
import com.yx.base.widget.loadding.LoadingDialog
import org.greenrobot.eventbus.EventBus

/**
 * FragmnetBase
 */
abstract class BaseVMFragment<DB : ViewDataBinding, VM : BaseViewModel> : Fragment() ,
    IImmersive{

    lateinit var binding: DB
    lateinit var viewModel: VM

    private var loadingDialog: LoadingDialog? = null


    /**
     * Pads the first TitleBarView found depth-first in this fragment's view; the result is null
     * when the view has none or does not exist yet.
     */
    override fun getToPaddingLayout(): View? {
        return findTitle(view)
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding =
            DataBindingUtil.inflate(inflater, getLayoutId(), container, false)
        binding.lifecycleOwner = this
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The isRegistered check matters because onViewCreated runs again whenever the view is
        // recreated while the fragment instance lives on.
        if (userEventBus() && !EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        initViewModel()
        observer()
        initView()
        activity?.apply {
            setLightModStatusBarAndPaddingView(this)
        }
        initData()
        initEvent()
    }


    private fun initViewModel() {
        val type = generateClass(this, 1)
        viewModel = ViewModelProvider(this).get(type as Class<VM>)
        // Observers tied to viewLifecycleOwner are dropped with the view, so a recreated view does
        // not stack duplicates, while the view model itself outlives the view.
        viewModel.messageLiveData.observe(viewLifecycleOwner, {
            if (it.stateCode == AppConstants.LOGIN_INVALID) {
                val event = Event<Any>()
                event.code = AppConstants.LOGIN_INVALID
                postEvent(event)
            }
            it.stateMsg.showToast()
        })

        viewModel.dialogLiveData.observe(viewLifecycleOwner) {
            it.apply {
                if (mustLoading) {
                    showLoading(content = tip)
                } else {
                    hideLoading()
                }
            }

        }

        viewModel.loadingStatusLiveData.observe(viewLifecycleOwner) {
            val loadStatus = it.loadStatus
            // Only LoadingStart shows the default loading dialog; every other status hides it, and
            // the bean then goes to handleLoadStatus.
            when (loadStatus) {
                LoadingStatus.LoadingStart -> {
                    showLoading()
                }
                LoadingStatus.LoadingSuccess -> {

                    hideLoading()

                }
                LoadingStatus.LoadingFail -> {

                    hideLoading()


                }
                LoadingStatus.Empty -> {
                    hideLoading()
                }
                LoadingStatus.NoNetwork -> {
                    hideLoading()
                }
                LoadingStatus.Development -> {
                    hideLoading()
                }
            }
            handleLoadStatus(it)
        }
    }

    protected open fun handleLoadStatus(status: LoadingStatusBean<Any>) {

    }


    /**
     * Each call replaces the dialog, so two LoadingStart values in a row leave one visible dialog
     * showing the latest call's content.
     */
    protected open fun showLoading(mCancelable: Boolean = true, content: String = "加载中...") {
        // close any dialog still showing before it is replaced
        loadingDialog?.dismiss()
        loadingDialog = LoadingDialog(context, content)
        loadingDialog?.setCancelable(mCancelable)
        loadingDialog?.show()
    }


    protected open fun hideLoading() {
        loadingDialog?.dismiss()
    }

    /**
     * Return true to have this fragment registered on the default EventBus in onViewCreated and
     * unregistered in onDestroy.
     */
    open fun userEventBus(): Boolean {
        return false
    }

    override fun onDestroy() {
        super.onDestroy()
        loadingDialog?.dismiss()
        binding?.unbind()
        if (userEventBus()) {
            EventBus.getDefault().unregister(this)
        }
    }

    abstract fun initView()
    open  fun observer() {

    }

    open fun initEvent() {

    }
    abstract fun initData()




    protected abstract fun getLayoutId(): Int
}
