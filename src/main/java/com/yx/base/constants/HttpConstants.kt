/*
 * Derives this API's base URL by appending a versioned path to another module's base.
 */
package com.yx.base.constants

/**
 * @Description: 服务器常量
 */
object HttpConstants {
    var BASE_URL: String = com.yx.oldbase.common.HttpConstants.BASE_URL +"api/V1/"
}
