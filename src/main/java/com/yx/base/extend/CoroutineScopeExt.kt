/*
 * Runs a suspending block and turns any failure except cancellation into an error response
 * returned in place of the result.
 */
package com.yx.base.extend

import kotlin.coroutines.cancellation.CancellationException

/**
 * @Description: 对catch统一处理
 */
suspend fun <T : Any> request(run: suspend () -> T): T {
    return try {
        run.invoke()
    } catch (e: CancellationException) {
        // Rethrown so coroutine cancellation still propagates.
        throw e
    } catch (e: Throwable) {
        e.generateBean() as T
    }
}
