/*
 * Generic holder pairing a loading status and code with optional data.
 */
package com.yx.base.bean

import com.yx.base.base.LoadingStatus

class LoadingStatusBean<T> {
    var loadStatus: LoadingStatus? = null
    /**
     * Stays -1 until a code is assigned.
     */
    var code = -1
    var data: T? = null
}
