/*
 * Holds one shared constant: a page size of 15.
 */
package com.yx.oldbase.common

object CommonConstants {

    const val PAGE_SIZE = 15
}
