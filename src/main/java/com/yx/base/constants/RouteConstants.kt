package com.yx.base.constants

/**
 * @Description: 路由常量
 */
object RouteConstants {
}
