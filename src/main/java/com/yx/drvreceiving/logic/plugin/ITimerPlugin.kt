/*
 * Runs a repeating RxJava timer whose first tick fires immediately and then every interval
 * milliseconds. It counts on a background scheduler and delivers each tick to the consumer on the
 * Android main thread.
 */
package com.yx.drvreceiving.logic.plugin

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit

interface ITimerPlugin {
    var disposable: Disposable?

    fun startTimer(interval: Long = 5000, subscribe: Consumer<Long>) {
        disposable = Observable.interval(0, interval, TimeUnit.MILLISECONDS)
            .observeOn(AndroidSchedulers.mainThread())//在主线程接收数据
            .subscribeOn(Schedulers.io())//子线程计时
            .unsubscribeOn(Schedulers.io())//子线程取消订阅
            .subscribe(subscribe)
    }

    fun cancelTimer() {
        disposable?.run {
            // Disposing is skipped when the timer is already disposed, so calling cancelTimer
            // twice is harmless.
            if (!isDisposed)
                dispose()
        }
    }
}
