/*
 * Integer codes for transport states: 2 to 5 are consecutive waiting stages, while the received
 * state jumps to 100.
 */
package com.yx.distribution.order.api

object TransStateConstants {
    /**
     * 待接单
     */
    const val STATE_D_J_D = 2

    /**
     * 待装货
     */
    const val STATE_D_Z_H = 3

    /**
     * 待发车
     */
    const val STATE_D_F_C = 4

    /**
     * 待收单
     */
    const val STATE_D_S_D = 5

    /**
     * 已收单
     */
    const val STATE_Y_S_D = 100
}
