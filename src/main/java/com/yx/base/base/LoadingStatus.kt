/*
 * A closed set of request states, so a when over them, as in BaseVMFragment, needs no else branch.
 */
package com.yx.base.base

sealed class LoadingStatus{
    object LoadingStart : LoadingStatus()//发起请求
    object LoadingSuccess : LoadingStatus()//加载完毕
    object LoadingFail : LoadingStatus()//加载失败
    object Empty : LoadingStatus()//加载数据为空
    object NoNetwork : LoadingStatus() //没有网络
    object Development : LoadingStatus() //开发中
}
