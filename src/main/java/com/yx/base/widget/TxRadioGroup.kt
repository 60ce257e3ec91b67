/*
 * Turns a row of TxRadioButton children into a single-choice tab bar. XML attributes give the
 * initially checked id and an optional filtered id. When inflation finishes, the initially checked
 * tab is colored and each TxRadioButton child present at that moment gets a click listener. A
 * click either reports the filtered id without changing the selection, or records the clicked id,
 * calls the listener and recolors the tabs so that the clicked one is highlighted.
 */
package com.yx.base.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.yx.oldbase.R

/**
 * 描述：管理一组 TxRadioButton 的选中状态
 */
class TxRadioGroup : LinearLayout {

    /**
     * Id of the checked tab. A value of -1 read from XML means no tab is checked. A group built
     * with the context-only constructor skips initView and keeps 0 here and -1 in filterId.
     */
    private var checkId = 0
    private var filterId = -1
    private var callback: ((Int) -> Unit)? = null

    constructor(context: Context?) : super(context)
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
        //set attributes
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.TxRadioGroup)
        checkId = typedArray.getResourceId(R.styleable.TxRadioGroup_checkId, -1)
        filterId = typedArray.getResourceId(R.styleable.TxRadioGroup_filterCheckId, -1)
        typedArray.recycle()
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        // Selection is shown only through the title and subtitle colors. The other tabs keep the
        // colors their layout gave them until the first click.
        if (checkId != -1) {
            val targetView = findViewById<View>(checkId)
            if (targetView is TxRadioButton) {
                val tvTitle: TextView = targetView.findViewById(R.id.tv_title)
                val tvSubtitle: TextView = targetView.findViewById(R.id.tv_subtitle)
                tvTitle.setTextColor(
                    ContextCompat.getColor(context, R.color.color_FF7745)
                )
                tvSubtitle.setTextColor(ContextCompat.getColor(context, R.color.color_FF7745))
            }
        }
        val childCount = childCount
        for (i in 0 until childCount) {
            val childView = getChildAt(i)
            if (childView is TxRadioButton) {
                initEvent(childView)
            }
        }
    }

    val checkedId: Int get() = checkId


    fun setOnCheckedChangeListener(callback: (Int) -> Unit) {
        this.callback = callback
    }

    fun filterCheckId(id: Int) {
        filterId = id
    }

    private fun initEvent(childView: TxRadioButton) {
        childView.setOnClickListener(object : OnClickListener {
            override fun onClick(v: View) {

                // A click on the filtered tab only notifies the listener and then returns, so
                // checkId and all colors stay as they were.
                if (filterId != -1 && filterId == v.id) {
                    callback?.invoke(filterId)
                    return
                }
                if (v is TxRadioButton) {
                    checkId = v.id
                    // The listener runs before the tabs are recolored. Example: with tabs A, B and
                    // C, clicking B sets checkId to B's id and passes that id to the listener. B
                    // then turns color_FF7745, and A and C get the unselected colors.
                    callback?.invoke(checkId)
                    drawRadioButtonStyle(v, true)
                }
                val childCount = childCount
                for (i in 0 until childCount) {
                    val childView = getChildAt(i)
                    if (childView is TxRadioButton && v != childView) {
                        drawRadioButtonStyle(childView, false)
                    }
                }
            }
        })
    }

    fun checkedRadioButton(id: Int){
        val radioButton: TxRadioButton = findViewById(id)
        // A childCount above zero means the tab's layout has been inflated. Unlike a click, this
        // does not call the listener.
        if (radioButton.childCount != 0){
            checkId = id
            drawRadioButtonStyle(radioButton,true)
        }
    }


    private fun drawRadioButtonStyle(v: TxRadioButton, selected: Boolean) {
        // For a selected tab both texts use color_FF7745. For an unselected tab the title uses
        // color_6c6c6c and the subtitle uses color_A7A7A7.
        val tvTitle = v.findViewById<TextView>(R.id.tv_title)
        val tvSubtitle = v.findViewById<TextView>(R.id.tv_subtitle)
        tvTitle.setTextColor(
            ContextCompat.getColor(
                context,
                if (selected) R.color.color_FF7745 else R.color.color_6c6c6c
            )
        )
        tvSubtitle.setTextColor(
            ContextCompat.getColor(
                context,
                if (selected) R.color.color_FF7745 else R.color.color_A7A7A7
            )
        )
    }
}
