package com.yx.base.bean

/**
 * An EventBus message: `code` says what happened (16 waybill refresh, 17 printer connected, 18 order refresh,
 * 19 receiving-task refresh, 1010 login expired), `data` carries what goes with it.
 */
class Event<T> {
    var code: Int = 0
    var data: T? = null
}
