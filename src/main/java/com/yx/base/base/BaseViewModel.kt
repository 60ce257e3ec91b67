package com.yx.base.base

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.yx.base.bean.LoadingBean
import com.yx.base.bean.LoadingStatusBean
import com.yx.base.bean.ResponseData
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

open class BaseViewModel:ViewModel() {
    val messageLiveData = MutableLiveData<ResponseData<*>>()
    val dialogLiveData = MutableLiveData<LoadingBean>()
    val loadingStatusLiveData = MutableLiveData<LoadingStatusBean<Any>>()

    open fun launch(
        useLoading: Boolean = true,
        loadingTip: String = "加载中...",
        block: suspend CoroutineScope.() -> Unit

    ) {
        // The block runs on the IO dispatcher, so results go out through postValue. If show and
        // hide are both posted before the main thread runs, observers may see only the hide. If
        // block throws, the hide value is still posted.
        viewModelScope.launch(Dispatchers.IO) {
            if (useLoading) {
                dialogLiveData.postValue(LoadingBean(true, loadingTip))
            }
            try {
                block()
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                e.printStackTrace()
            } finally {
                if (useLoading) {
                    dialogLiveData.postValue(LoadingBean(false, loadingTip))
                }
            }
        }


    }
}
