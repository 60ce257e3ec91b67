/*
 * Pairs Page metadata with a list of T items read from the Page and List keys.
 */
package com.yx.base.bean

import com.google.gson.annotations.SerializedName

data class ReceivingPageData<T>(
    @SerializedName("Page") val page: Page,
    @SerializedName("List") val list: List<T>
)
