/*
 * Runs one APK download for each model and reports its state through three LiveData values that
 * the dialog observes. Progress arrives on the main thread and goes to downloadProgress. The saved
 * file path goes to apkPath. An error shows a toast and sets the dismiss flag, and the final
 * callback sets the same flag.
 */
package com.yx.oldbase.updater

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.rxLifeScope
import com.yx.oldbase.common.AppConstants
import com.yx.oldbase.ktxext.toast
import com.yx.oldbase.net.errorMsg
import com.yx.oldbase.utils.LogUtil
import kotlinx.coroutines.Dispatchers
import rxhttp.toDownload
import rxhttp.wrapper.param.RxHttp

class DownloadProgressViewModel : ViewModel() {
    val isDismissDownloadDialog = MutableLiveData<Boolean>()
    val downloadProgress = MutableLiveData<Int>()
    val apkPath = MutableLiveData<String>()

    /**
     * Stays true after the first call, so later calls on this model do nothing.
     */
    private var isDownloading = false

    fun downloadAPK(downloadAPKUrl: String) {
        // A dialog made again after a rotation keeps this model, and its download runs on.
        if (isDownloading) return
        isDownloading = true
        rxLifeScope.launch({
            var apkPath = RxHttp.get(downloadAPKUrl)
                .toDownload(AppConstants.APK_DOWNLOAD_PATH, Dispatchers.Main) {
                    val progress = it.progress
                    downloadProgress.value = progress
                    LogUtil.d("Download", "progress = ${it.progress}")
                }.await()
            // Qualified because the local apkPath hides the property.
            this@DownloadProgressViewModel.apkPath.value = apkPath
        }, {
            it.errorMsg?.toast()
            isDismissDownloadDialog.value = true
            LogUtil.d("Download", "progress = ${it.errorMsg}")
        }, {
            LogUtil.d("Download", "progress = start() ")
        }, {
            isDismissDownloadDialog.value = true
            LogUtil.d("Download", "progress = complete() ")
        })
    }
}
