/*
 * Process-wide list of registered activities that finishAll can close together.
 */
package com.yx.base.collector

import android.app.Activity

object ActivityCollector {
    private val activitys: ArrayList<Activity> = arrayListOf()

    fun addActivity(activity: Activity) {
        activitys.add(activity)
    }

    fun removeActivity(activity: Activity) {
        activitys.remove(activity)
    }

    /**
     * Skips activities already finishing, then clears the list regardless.
     */
    fun finishAll() {
        activitys.forEach {
            if (!it.isFinishing)
                it.finish()
        }
        activitys.clear()
    }
}
