/*
 * Base bottom sheet that inflates the subclass layout and calls initEvents once the view exists.
 * On each start it forces the sheet open with a transparent background. A dragging state is reset
 * to expanded at once, so the sheet cannot be dragged closed. The custom show only shows the sheet
 * when it is not already added.
 */
package com.yx.oldbase.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.FragmentManager
import com.google.android.material.R
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.yx.oldbase.yxutil.util.ColorUtils

abstract class BaseBottomSheetDialogFragment : BottomSheetDialogFragment() {
    private var behavior: BottomSheetBehavior<View>? = null
    public lateinit var binding: ViewDataBinding
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(getLayoutResId(), container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initEvents()
    }

    override fun onStart() {
        super.onStart()
        val dialog: BottomSheetDialog = getDialog() as BottomSheetDialog
        val bottomSheet =
            dialog.delegate.findViewById<View>(R.id.design_bottom_sheet)
        bottomSheet?.let {
            // The height from getDialogHeight applies only when isDefaultHeight returns false, so
            // its default of 0 is otherwise never used.
            if (!isDefaultHeight()) {
                it.layoutParams.height = getDialogHeight()
            }
            it.setBackgroundColor(ColorUtils.getColor(android.R.color.transparent))
            behavior = BottomSheetBehavior.from(it).apply {
                state = BottomSheetBehavior.STATE_EXPANDED
                // BottomSheetBehavior.from returns the behavior attached to the view, so on later
                // starts it equals the stored field. The field still holds the previous value here
                // because the assignment happens after apply returns, which stops the callback
                // from being added again on every onStart.
                if (this@BaseBottomSheetDialogFragment.behavior !== this) addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
                    override fun onStateChanged(bottomSheet: View, newState: Int) {
                        //禁止拖动，保持展开
                        if (newState == BottomSheetBehavior.STATE_DRAGGING) {
                            this@apply.state = BottomSheetBehavior.STATE_EXPANDED
                        }
                    }

                    override fun onSlide(bottomSheet: View, slideOffset: Float) {}
                })
            }
        }
    }


    fun show(
        manager: FragmentManager,
        isCancelable: Boolean = true
    ) {
        if (!isAdded) {
            setCancelable(isCancelable)
            // The tag is the concrete subclass's simple name, and the isAdded check stops a
            // repeated call from adding the fragment twice.
            super.show(manager, this::class.java.simpleName)
        }
    }

    open fun initEvents() {}

    abstract fun getLayoutResId(): Int

    open fun getDialogHeight(): Int = 0

    //是否用普通高度、没有特殊需求时使用为true即可
    open fun isDefaultHeight(): Boolean = true

    open fun observe() {}
}
