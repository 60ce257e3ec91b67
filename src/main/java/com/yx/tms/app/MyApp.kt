/*
 * Application entry that, after the base setup, starts the push services and then the notification
 * helper.
 */
package com.yx.tms.app

import com.yx.base.notification.NotificationHelper
import com.yx.oldbase.app.BaseApplication
import com.yx.tms.logic.push.PushLauncher

class MyApp : BaseApplication() {

    override fun onCreate() {
        super.onCreate()

        PushLauncher.init(this)
        NotificationHelper.init(this)
    }

}
