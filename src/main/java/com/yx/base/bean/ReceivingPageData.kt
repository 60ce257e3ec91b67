package com.yx.base.bean

/**
 * Pairs one Page of paging figures with its list of T items.
 */
data class ReceivingPageData<T>(
    val Page: Page,
    val List: List<T>
)
