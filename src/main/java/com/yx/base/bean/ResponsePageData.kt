/*
 * Paged Gson result; items parse from either a "list" or "List" key.
 */
package com.yx.base.bean

import com.google.gson.annotations.SerializedName

data class ResponsePageData<T>(
    @SerializedName("Page") val page: Page,
    @SerializedName(value = "list", alternate = ["List"]) val list: MutableList<T>
)
