package com.yx.base.notification

// 创建空的临时消息池
internal val TempMsgPoolProvider: () -> MutableList<String> = { ArrayList() }
