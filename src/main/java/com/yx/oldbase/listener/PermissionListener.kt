package com.yx.oldbase.listener

interface PermissionListener {

    fun onGranted()
}
