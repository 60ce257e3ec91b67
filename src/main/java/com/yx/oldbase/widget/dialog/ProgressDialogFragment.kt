/*
 * Progress dialog that inflates dialog_loading and shows a message given as a string resource id
 * in its arguments. show stores the id and the cancelable flag before adding the fragment.
 * onCreateView reads the id back with requireArguments, so showing the fragment through the
 * inherited show, with no arguments set, would make it throw.
 */
package com.yx.oldbase.widget.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.annotation.StringRes
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.yx.oldbase.R

/**
 * The progress dialog of the older screens: a turning indicator over the message it is shown with.
 */
class ProgressDialogFragment : DialogFragment() {

    companion object {
        private const val KEY_MSG = "msg_id"

        @JvmStatic
        fun newInstance() = ProgressDialogFragment()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.dialog_loading, container, false).apply {
            findViewById<TextView>(R.id.tvLoadingContent).setText(requireArguments().getInt(KEY_MSG))
        }

    fun show(fm: FragmentManager, @StringRes msgId: Int, cancelable: Boolean) {
        // The id is kept in the arguments Bundle, so the message is restored when the fragment is
        // recreated.
        arguments = Bundle().apply { putInt(KEY_MSG, msgId) }
        isCancelable = cancelable
        show(fm, "ProgressDialogFragment")
    }
}
