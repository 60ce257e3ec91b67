/*
 * Gives empty default bodies to the header and footer animation, drag, release and finish
 * callbacks of SmartRefreshLayout's OnMultiListener, and to onRefresh and onLoadMore. A class
 * implementing it then only overrides the events it cares about. None of these defaults does
 * anything, so an implementer that overrides onRefresh or onLoadMore must still end the refresh or
 * load on the layout itself.
 */
package com.yx.drvreceiving.logic.impl

import com.scwang.smart.refresh.layout.api.RefreshFooter
import com.scwang.smart.refresh.layout.api.RefreshHeader
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnMultiListener

/**
 * These are Kotlin interface default methods, so a Kotlin class can implement this with no bodies
 * at all. Behaviour only appears through the methods it overrides.
 */
interface OnSimpleMultiListener : OnMultiListener {
    /**
     * 在Header开始动画
     */
    override fun onHeaderStartAnimator(
        header: RefreshHeader,
        headerHeight: Int,
        maxDragHeight: Int
    ) {}

    /**
     * 当Header完成时
     */
    override fun onHeaderFinish(header: RefreshHeader, success: Boolean) {

    }
    /**
     * 当Footer开始动画
     */
    override fun onFooterStartAnimator(
        footer: RefreshFooter,
        footerHeight: Int,
        maxDragHeight: Int
    ) {}
    /**
     * 当Footer完成时
     */
    override fun onFooterFinish(footer: RefreshFooter, success: Boolean) {

    }

    /**
     * 当下拉刷新启动时
     * 下拉刷新开始被触发
     */
    override fun onRefresh(refreshLayout: RefreshLayout) {}

    /**
     * 当下拉加载被触发
     */
    override fun onLoadMore(refreshLayout: RefreshLayout) {}

    /**
     * 当Footer 被拉动时
     * 当Header或Footer被拖动时
     */
    override fun onFooterMoving(
        footer: RefreshFooter,
        isDragging: Boolean,
        percent: Float,
        offset: Int,
        footerHeight: Int,
        maxDragHeight: Int
    ) {}
    /**
     * 当Header 被拉动时
     * 当Header或Footer被拖动时
     */
    override fun onHeaderMoving(
        header: RefreshHeader,
        isDragging: Boolean,
        percent: Float,
        offset: Int,
        headerHeight: Int,
        maxDragHeight: Int
    ) {}
    /**
     * 当Header 释放时  是在显示刷新动画之前被调用的
     */
    override fun onHeaderReleased(header: RefreshHeader, headerHeight: Int, maxDragHeight: Int) {}
    /**
     * 当Footer 释放时  是在显示刷新动画之前被调用的
     */
    override fun onFooterReleased(footer: RefreshFooter, footerHeight: Int, maxDragHeight: Int) {}
}
