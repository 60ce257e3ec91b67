package com.yx.tms

import com.yx.oldbase.common.HttpConstants
import stubserver.StubServer
import java.net.URI

/**
 * The stand-in server for the whole test run. The build sets the app's server setting to a free
 * port before any class reads it; the server listens there (or on any free port when run without it).
 */
object TestServer {
    val server: StubServer by lazy {
        val url = System.getProperty(HttpConstants.SERVER_URL_PROPERTY)
        StubServer.start(url?.let { URI(it).port } ?: 0).also {
            if (url == null) System.setProperty(HttpConstants.SERVER_URL_PROPERTY, it.url())
        }
    }
}
