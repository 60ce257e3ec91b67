/*
 * A tab view made of a title, an optional subtitle and a subscript badge, inflated from
 * R.layout.o_item_navigation_tab into this FrameLayout. Each constructor passes into initView,
 * which first looks up the three TextViews and then applies the XML attributes, so the public
 * setters always work on views that already exist. After inflation, the setters change the
 * subtitle and badge text and visibility. TxRadioGroup finds the title and subtitle views by id to
 * recolor them.
 */
package com.yx.base.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView

import com.yx.oldbase.R

/**
 * 描述：自定义页签，包含标题、副标题和角标
 */
class TxRadioButton : FrameLayout {

    /**
     * These are assigned when every constructor inflates the layout through initView.
     */
    private var tvTitle: TextView? = null
    private var tvSubtitle: TextView? = null
    private var tvSubscript: TextView? = null

    constructor(context: Context) : super(context) {
        initView(context, null)
    }
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initView(context, attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        initView(context, attrs)
    }

    private fun initView(context: Context, attrs: AttributeSet?) {
        val view = View.inflate(context, R.layout.o_item_navigation_tab, this)
        tvTitle = view.findViewById(R.id.tv_title)
        tvSubtitle = view.findViewById(R.id.tv_subtitle)
        tvSubscript = view.findViewById(R.id.tv_subscript)
        //set attributes
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.TxRadioButton)
        // Loops over indexCount and getIndex so that only attributes actually written in XML are
        // visited. A tab without a subtitle attribute leaves the subtitle view as the layout
        // defines it.
        for (index in 0 until typedArray.indexCount) {
            when (val attributeIndex = typedArray.getIndex(index)) {
                R.styleable.TxRadioButton_title -> {
                    val title = typedArray.getString(R.styleable.TxRadioButton_title)
                    tvTitle?.text = title
                }
                R.styleable.TxRadioButton_subtitle -> {
                    val subTitle = typedArray.getString(R.styleable.TxRadioButton_subtitle)
                    tvSubtitle?.visibility = View.VISIBLE
                    tvSubtitle?.text = subTitle
                }
                R.styleable.TxRadioButton_use_subscript -> {
                    val subScriptOpen =
                        typedArray.getBoolean(R.styleable.TxRadioButton_use_subscript, false)
                    // When use_subscript is false the badge becomes INVISIBLE, so it still takes
                    // up its space. hideSubScript uses GONE, which removes it from the layout.
                    tvSubscript?.visibility = if (subScriptOpen) View.VISIBLE else View.INVISIBLE
                }
                R.styleable.TxRadioButton_subscript -> {
                    val subScript = typedArray.getString(attributeIndex)
                    tvSubscript?.text = subScript
                }
                R.styleable.TxRadioButton_subscript_drawable -> {
                    val drawable = typedArray.getDrawable(attributeIndex)
                    tvSubscript?.background = drawable
                }
            }
        }
        // The TypedArray has to be recycled once the loop is done and must not be read afterwards.
        typedArray.recycle()
    }

    fun useAndSetSubScript(isUse: Boolean, subscript: String) {
        // The text is stored even when isUse is false, so the badge holds it while it is
        // invisible.
        tvSubscript?.visibility = if (isUse) View.VISIBLE else View.INVISIBLE
        tvSubscript?.text = subscript
    }

    fun hideSubScript() {
        tvSubscript?.visibility = View.GONE
    }

    fun setSubtitle(text: String) {
        tvSubtitle?.visibility = View.VISIBLE
        tvSubtitle?.text = text
    }

    fun getSubTitle(): String {
        // Returns the subtitle view's current text as a String, whether or not the subtitle has
        // ever been made visible.
        return tvSubtitle?.text.toString()
    }
}
