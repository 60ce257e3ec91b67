package com.yx.base.bean

/**
 * Values are stored as given; nothing here checks they agree.
 */
data class Page(
    val CurPageIndex: Int,
    val DisplaySumRows: Int,
    val PageSize: Int,
    val SumRows: Int,
    val TotalPages: Int
)
