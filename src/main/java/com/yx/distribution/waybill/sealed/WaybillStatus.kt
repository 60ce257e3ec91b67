/*
 * Two serializable singleton states that mark a waybill as in progress or completed.
 */
package com.yx.distribution.waybill.sealed

import java.io.Serializable

sealed class WaybillStatus: Serializable {
    //进行中
    object PROCESSING : WaybillStatus()

    //已完成
    object COMPLETED : WaybillStatus()
}
