package com.yx.base.extend

/**
 * @Description: 对catch统一处理
 */
suspend fun <T : Any> request(run: suspend () -> T): T {
    return try {
        run.invoke()
    } catch (e: Throwable) {
        // Any failure becomes a code -1 ResponseData, so T must accept that type.
        e.generateBean() as T
    }
}
