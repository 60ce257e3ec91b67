package com.yx.oldbase.net

data class BaseListBean<T>(var list: List<T>, var Page: PageBean) {
    /**
     * Paging data that accompanies list; no field is checked or derived here.
     */
    data class PageBean(
        var CurPageIndex: Int,
        var PageSize: Int,
        var SumRows: Int,
        var DisplaySumRows: Int,
        var TotalPages: Int
    )
}
