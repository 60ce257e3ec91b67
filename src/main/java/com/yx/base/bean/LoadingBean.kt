/*
 * Holds an immutable flag and tip text for loading.
 */
package com.yx.base.bean

data class LoadingBean(
    val mustLoading: Boolean, val tip: String
)
