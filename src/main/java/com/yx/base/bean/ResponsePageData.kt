package com.yx.base.bean

/**
 * Pairs a Page value with its items; list is mutable, so holders can change it in place.
 */
data class ResponsePageData<T>(
    val Page: Page,
    val list: MutableList<T>
)
