/*
 * On each broadcast, starts LocationService after a 500 ms delay on a one-shot Timer, so the start
 * request runs on the Timer's thread rather than in onReceive.
 */
package com.yx.oldbase.broadcast

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.yx.oldbase.loc.LocationService
import java.util.Timer
import java.util.TimerTask

public class RestartBroadCastReceiver : BroadcastReceiver() {

    //收到广播后延迟 delay 毫秒 启动 定位服务
    override fun onReceive(context: Context?, intent: Intent?) {
        val timer = Timer()
        timer.schedule(object : TimerTask() {
            override fun run() {
                context?.startService(Intent(context, LocationService::class.java))
                // Cancelling after the single run ends this Timer's thread; each broadcast creates
                // its own Timer.
                timer.cancel()
            }
        }, delay)
    }

    private val delay = 500L
}
