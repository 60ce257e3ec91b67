/*
 * Paging metadata that Gson maps from capitalized JSON keys, such as CurPageIndex and TotalPages,
 * onto camel-case fields.
 */
package com.yx.base.bean

import com.google.gson.annotations.SerializedName

data class Page(
    @SerializedName("CurPageIndex") val curPageIndex: Int,
    @SerializedName("DisplaySumRows") val displaySumRows: Int,
    @SerializedName("PageSize") val pageSize: Int,
    @SerializedName("SumRows") val sumRows: Int,
    @SerializedName("TotalPages") val totalPages: Int
)
