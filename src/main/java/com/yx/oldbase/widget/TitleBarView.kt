/*
 * Title bar built entirely in code as a FrameLayout. A back-icon ImageView sits at the start,
 * vertically centred, and a title TextView sits in the centre. The initial title comes from the
 * titleText styleable attribute. Callers attach the back action with setOnLeftBtnClickListener and
 * change or read the title afterwards.
 */
package com.yx.oldbase.widget

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import com.yx.oldbase.R

/**
 * The title bar at the top of a screen: a back button on the left and the title in the middle
 * (attribute `titleText`).
 */
class TitleBarView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {

    private val leftButton = ImageView(context).apply {
        id = R.id.ivTitleBarLeft
        setImageResource(R.drawable.icon_back)
        // 12dp is converted to pixels (for example 36 px at density 3), enlarging the button's tap
        // area around the icon.
        val padding = (12 * resources.displayMetrics.density).toInt()
        setPadding(padding, padding, padding, padding)
    }
    private val titleView = TextView(context).apply {
        id = R.id.tvTitleBarTitle
        textSize = 17f
        setTextColor(context.resources.getColor(R.color.color_2a2a2a))
    }

    /**
     * Both child views are declared above this block, so their initializers have already run when
     * it adds them.
     */
    init {
        addView(leftButton, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT, Gravity.START or Gravity.CENTER_VERTICAL))
        addView(titleView, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER))
        val array = context.obtainStyledAttributes(attrs, R.styleable.TitleBarView)
        // getString returns null when the attribute is absent, which leaves the title empty.
        titleView.text = array.getString(R.styleable.TitleBarView_titleText)
        // The TypedArray is recycled only after the value is read.
        array.recycle()
    }

    fun setOnLeftBtnClickListener(listener: OnClickListener) {
        leftButton.setOnClickListener(listener)
    }

    fun setTitleText(text: String?) {
        titleView.text = text
    }

    /**
     * A TextView set to null text holds empty text, so this returns "" rather than failing.
     */
    fun getTitleText(): String = titleView.text.toString()
}
