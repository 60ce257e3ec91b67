/*
 * Builds the dialog from dialog_loading, shows the given text under the spinner, and keeps the
 * spinner turning only while the dialog is on screen; a null context throws at the `!!` before
 * anything else runs.
 */
package com.yx.base.widget.loadding

import android.app.Dialog
import android.content.Context
import android.widget.TextView
import com.yx.oldbase.R

/**
 * The loading dialog of the base screens: a turning [RotateView] above [content].
 */
class LoadingDialog(context: Context?, content: String) : Dialog(context!!, R.style.CustomDialogStyle) {

    private val rotateView: RotateView

    init {
        setContentView(R.layout.dialog_loading)
        findViewById<TextView>(R.id.tvLoadingContent).text = content
        rotateView = findViewById(R.id.rvLoading)
        setCanceledOnTouchOutside(false)
        // Starting on show and stopping on dismiss means a dismissed dialog leaves no animation
        // running, and a dialog shown again turns again.
        setOnShowListener { rotateView.start() }
        setOnDismissListener { rotateView.stop() }
    }
}
