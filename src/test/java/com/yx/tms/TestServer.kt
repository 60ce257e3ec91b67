package com.yx.tms

import com.yx.oldbase.common.HttpConstants
import stubserver.StubServer

/**
 * The stand-in server for the whole test run, started on a free port before the app first reads its
 * server setting (HttpConstants reads it once).
 */
object TestServer {
    val server: StubServer by lazy {
        StubServer.start(0).also { System.setProperty(HttpConstants.SERVER_URL_PROPERTY, it.url()) }
    }
}
