/*
 * Tracks activities on one shared stack, newest on top, reached through the lazily built instance.
 * Callers add each activity as it starts; the finish and clear methods then close all entries, or
 * all but one, and empty the stack.
 */
package com.yx.oldbase.manager

import android.app.Activity
import java.util.Stack

/**
 * 用来记录管理所有活动的类，应用退出时清除活动
 */
class ActivityManager private constructor() {

    private val activityStack: Stack<Activity> = Stack()

    /**
     * 添加活动到活动管理器
     */
    fun addActivity(activity: Activity) {
        activityStack.add(activity)
    }

    /**
     * 关闭活动，从集合中移除
     */
    fun removeActivity(activity: Activity) {
        if (activityStack.contains(activity)) {
            // Only an activity still on the stack is finished; one that was never added is left
            // running.
            activity.finish()
            // 从集合中移除
            activityStack.remove(activity)
        }
    }

    companion object {
        val instance: ActivityManager by lazy {
            ActivityManager()
        }
    }

    /**
     * 获取栈顶的activity
     */
    fun getTopActivity(): Activity {
        // Throws NoSuchElementException if no activity has been added.
        return activityStack.lastElement()
    }

    /**
     * 除了给定的activity，其余activity都关闭掉
     */
    fun finishAllActivity(exceptAct: Activity) {
        while (!activityStack.isEmpty()) {
            val activity: Activity = activityStack.pop()
            if (activity !== exceptAct) {
                activity.finish()
            }
        }
        // Pushed back even if it was never added, so afterwards it is the only entry.
        activityStack.push(exceptAct)
    }

    /**
     * 直接关闭所有activity
     */
    fun finishAllActivity() {
        while (!activityStack.isEmpty()) {
            val activity: Activity = activityStack.pop()
            if (!activity.isFinishing()) {
                activity.finish()
            }
        }
    }

    /**
     * 清除所有Activity
     */
    fun clearActivity() {
        for (activity in activityStack) {
            activity.finish()
        }
        activityStack.clear()
    }
}
