/*
 * Shows a centred progress dialog that downloads an APK from a given address and then passes the
 * saved file to the app installer. newInstance stores the address in the arguments. initEvents
 * binds the view model, sizes the window and starts the download. observe links three LiveData
 * values from the view model to the screen: progress updates the text and the bar, a file path
 * starts the install, and a dismiss flag closes the dialog.
 */
package com.yx.oldbase.updater

import android.os.Bundle
import android.view.Gravity
import android.view.WindowManager
import android.widget.ProgressBar
import android.widget.TextView
import androidx.lifecycle.Observer
import com.yx.oldbase.R
import com.yx.oldbase.base.BaseVMDialogFragment
import com.yx.oldbase.databinding.DownloadProgressDialogBinding
import com.yx.oldbase.yxutil.util.AppUtils
import com.yx.oldbase.yxutil.util.ScreenUtils
import java.text.MessageFormat

class DownloadProgressDialog : BaseVMDialogFragment<DownloadProgressViewModel, DownloadProgressDialogBinding>() {

    // Read from the arguments, so a dialog the system makes again keeps its address.
    private val downloadAPKUrl: String get() = requireArguments().getString("download_apk_url")!!

    companion object {
        /**
         * Use this instead of the constructor, so the address is kept in the arguments bundle.
         */
        fun newInstance(downloadAPKUrl: String): DownloadProgressDialog {
            return DownloadProgressDialog().apply {
                arguments = Bundle().apply { putString("download_apk_url", downloadAPKUrl) }
            }
        }
    }

    override fun initEvents() {
        // The layout binding reads the view model through this variable.
        mViewBinding.vm = mViewModel
        dialog?.window?.run {
            val params = attributes
            if (params != null) {
                // The width is 80 percent of the screen, so a 1080 px screen gives 864 px; the
                // height follows the content.
                params.width = (ScreenUtils.getScreenWidth() * 0.8).toInt()
                params.height = WindowManager.LayoutParams.WRAP_CONTENT
                params.gravity = Gravity.CENTER
                // The changed attributes are assigned back so the window applies them.
                dialog?.window?.attributes = params
            }
        }

        // Starts after the window is sized; a repeat call on the same view model returns at once.
        downloadAPK()

    }

    private fun downloadAPK() {
        if (downloadAPKUrl != null) {
            mViewModel.downloadAPK(downloadAPKUrl)
        }
    }

    override fun observe() {
        mViewModel.run {
            isDismissDownloadDialog.observe(this@DownloadProgressDialog, Observer {
                if (it) dismiss()
            })
            apkPath.observe(this@DownloadProgressDialog, Observer {
                // Runs for each path the view model posts, and only after a download succeeds.
                AppUtils.installApp(it)
            })
            downloadProgress.observe(this@DownloadProgressDialog, Observer {
                requireView().findViewById<TextView>(R.id.tvProgress).apply {
                    // Progress 45 shows as "45%".
                    text = MessageFormat.format(
                        "{0}%",
                        it.toString()
                    );
                }
                requireView().findViewById<ProgressBar>(R.id.progressBar).apply {
                    progress = it
                }
            })
        }
    }

    override fun viewModelClass(): Class<DownloadProgressViewModel> =
        DownloadProgressViewModel::class.java

    override fun getLayoutResId(): Int = R.layout.download_progress_dialog
    override fun isDefaultWidthAndHeight(): Boolean = false
}
