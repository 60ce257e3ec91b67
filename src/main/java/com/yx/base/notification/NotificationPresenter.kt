/*
 * Downloads a sound file over HTTP on a background coroutine and saves the response body to a
 * local file, reporting the outcome through callbacks. downloadSound builds a short-timeout
 * client, runs the call synchronously and hands the body's byte stream to writeStream2Local. That
 * method creates the target file if needed, copies the stream in chunks, then calls onSuccess.
 * Errors from the request or the copy reach onError.
 */
package com.yx.base.notification

import com.yx.base.net.ServiceCreator
import java.io.File
import java.io.FileOutputStream
import java.io.InputStream
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import okhttp3.OkHttpClient
import okhttp3.Request

class NotificationPresenter {
    private val apiService: NotificationApiService by lazy {
        ServiceCreator.create(NotificationApiService::class.java)
    }

    interface OnDownloadListener {
        fun onSuccess(file: File)
    }

    fun downloadSound(targetFile: File, onSuccess: (File) -> Unit, onError: (Throwable) -> Unit) {
        // The callbacks run on an IO dispatcher thread, so UI work inside them must switch
        // threads. Because the coroutine uses GlobalScope, it is not cancelled when the caller
        // goes away.
        GlobalScope.launch(Dispatchers.IO) {
            try {
                val call = getOkHttpClient().newCall(Request.Builder().url("").build())
                val responseBody = call.execute().body
                writeStream2Local(targetFile, responseBody?.byteStream(), { onSuccess(targetFile) }, { onError(it) })
            } catch (e: Exception) {
                onError(e)
            }
        }
    }

    private fun writeStream2Local(
        targetFile: File,
        inputStream: InputStream?,
        onSuccess: (File) -> Unit,
        onError: (Throwable) -> Unit
    ) {
        var fos: FileOutputStream? = null
        try {
            val localFile = createLocalFileIfNeed(targetFile)
            fos = FileOutputStream(localFile)
            val bs = ByteArray(1024 * 8)
            var readLen = 0
            // Each read fills at most 8 KB and only readLen bytes are written, so a last partial
            // chunk of 3000 bytes is copied exactly.
            while (inputStream!!.read(bs).also { readLen = it } != -1) {
                fos.write(bs, 0, readLen)
            }
            fos.flush()
            onSuccess(targetFile)
        } catch (e: Exception) {
            onError(e)
        } finally {
            // Both streams are closed here whether the copy succeeded or threw.
            inputStream?.close()
            fos?.close()
        }
    }

    /**
     * Returns the same File; parent directories are not created, so a missing parent makes
     * createNewFile throw an IOException.
     */
    private fun createLocalFileIfNeed(file: File): File {
        if (!file.exists()) {
            file.createNewFile()
        }
        return file
    }

    /**
     * A new client is built for each download. The one-second limits also cover reading the body,
     * so a slow transfer ends in onError.
     */
    private fun getOkHttpClient(): OkHttpClient {
        return ServiceCreator.createOkHttpClientBuilder().apply {
            connectTimeout(1L, TimeUnit.SECONDS)
            readTimeout(1L, TimeUnit.SECONDS)
            writeTimeout(1L, TimeUnit.SECONDS)
        }.build()
    }

}
