package com.yx.oldbase.event

/**
 * 退出登陆
 */
class ExitLoginEvent {
}
