package com.yx.base.extend

import android.view.View

import androidx.constraintlayout.widget.Group

/**
 * @Description: Group扩展
 */
fun Group.addOnClickListener(listener: View.OnClickListener?) {
    // 给Group引用的每个控件设置同一个点击监听
    for (id:Int in referencedIds){ rootView.findViewById<View>(id).setOnClickListener(listener)}
}
