package com.yx.base.extend

import android.widget.Toast

import com.yx.oldbase.app.BaseApplication

/**
 * @Description: 吐司扩展
 */
fun String.showToast(duration: Int = Toast.LENGTH_SHORT) = Toast.makeText(BaseApplication.appContext, this, duration).show()

// 直接使用android String Resources的资源ID
fun Int.showToast(duration: Int = Toast.LENGTH_SHORT) = Toast.makeText(BaseApplication.appContext, this, duration).show()
