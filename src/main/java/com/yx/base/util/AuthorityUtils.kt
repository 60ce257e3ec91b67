/*
 * Requests runtime permissions through XXPermissions and reports the outcome through a callback.
 * The callback receives true when every permission is already held or when the request grants all
 * of them. On a partial grant or a denial it is never invoked; the user sees a toast instead, and
 * a permanent denial also opens the system permission settings.
 */
package com.yx.base.util

import android.app.Activity
import android.content.Context
import com.hjq.permissions.OnPermission
import com.hjq.permissions.XXPermissions
import com.yx.base.extend.showToast

object AuthorityUtils {
    fun requestPermissions(context: Context?, permissions: Array<out String>, callback: (Boolean) -> Unit) {
        if (XXPermissions.isHasPermission(context, *permissions)) {
            callback.invoke(true)
        } else {
            // The request needs an Activity, so when permissions are missing the context is cast
            // here and callers must pass an Activity.
            XXPermissions.with(context as Activity?)
                .permission(*permissions)
                .request(object : OnPermission {

                    override fun hasPermission(granted: MutableList<String>, isAll: Boolean) {
                        if (isAll) {
                            callback.invoke(true)
                        } else {
                            "获取权限失败".showToast()
                        }
                    }

                    override fun noPermission(denied: MutableList<String>, quick: Boolean) {
                        if (quick) {
                            // 需要手动前往设置-> 应用设置-> 应用 -> 应用详情页进行授权
                            "被永久拒绝授权，请手动授予权限".showToast()
                            XXPermissions.gotoPermissionSettings(context)
                        } else {
                            // 不需要手动前往设置
                            "部分权限未正常授予".showToast()

                        }

                    }
                })
        }
    }

}
