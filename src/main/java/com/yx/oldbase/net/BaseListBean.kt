/*
 * Paged list payload: the items plus paging details, with SerializedName mapping the server's
 * capitalized keys such as Page and CurPageIndex onto these fields.
 */
package com.yx.oldbase.net

import com.google.gson.annotations.SerializedName

data class BaseListBean<T>(var list: List<T>, @SerializedName("Page") var page: PageBean) {
    data class PageBean(
        @SerializedName("CurPageIndex") var curPageIndex: Int,
        @SerializedName("PageSize") var pageSize: Int,
        @SerializedName("SumRows") var sumRows: Int,
        @SerializedName("DisplaySumRows") var displaySumRows: Int,
        @SerializedName("TotalPages") var totalPages: Int
    )
}
