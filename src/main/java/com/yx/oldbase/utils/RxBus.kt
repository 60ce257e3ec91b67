package com.yx.oldbase.utils

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.subjects.PublishSubject
import io.reactivex.subjects.Subject

/**
 * An event bus over one serialized PublishSubject. Subscriptions registered with
 * [registerInBus] are kept per owner and disposed by [unRegister].
 */
object RxBus {

    val rxBus: Subject<Any> = PublishSubject.create<Any>().toSerialized()

    private val subscriptions = HashMap<Any, CompositeDisposable>()

    fun send(event: Any) {
        rxBus.onNext(event)
    }

    internal fun register(owner: Any, disposable: Disposable) {
        synchronized(subscriptions) {
            subscriptions.getOrPut(owner) { CompositeDisposable() }.add(disposable)
        }
    }

    /**
     * Disposes every subscription registered for this owner.
     */
    fun unRegister(owner: Any) {
        synchronized(subscriptions) { subscriptions.remove(owner) }?.dispose()
    }
}

/**
 * Keeps this subscription until [RxBus.unRegister] is called with the same owner.
 */
fun Disposable.registerInBus(owner: Any) {
    RxBus.register(owner, this)
}
