package com.yx.oldbase.event

/**
 * 启动定位服务
 */
class StartLocServiceEvent {
}
