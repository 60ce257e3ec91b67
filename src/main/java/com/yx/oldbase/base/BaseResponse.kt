/*
 * Wraps a response payload with a status message and code; it counts as success only when the code
 * is zero.
 */
package com.yx.oldbase.base

/**
 * 说明： 结果实体.
 */
data class BaseResponse<T>(
    var Data: T?,
    val StateMsg: String? = null,
    var StateCode: Int? = -1
) {

    val isStateCodeNormal: Boolean
        get() = StateCode != null && StateCode == CODE_SUCCESS

    companion object {
        const val CODE_SUCCESS = 0
    }
}
