/*
 * Stand-in for RxHttp 2.x's coroutine API (rxhttp-ktx: IAwait, toParser, toClass, toDownload).
 * await() sends the request with RxHttpPlugins' OkHttpClient on Dispatchers.IO; a cancelled caller
 * stops waiting once the request in flight returns.
 */
package rxhttp

import java.io.File
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import rxhttp.wrapper.entity.Progress
import rxhttp.wrapper.exception.HttpStatusCodeException
import rxhttp.wrapper.param.RxHttp
import rxhttp.wrapper.parse.Parser
import rxhttp.wrapper.parse.SimpleParser

interface IAwait<T> {
    suspend fun await(): T
}

fun <T> RxHttp<*, *>.toParser(parser: Parser<T>): IAwait<T> = object : IAwait<T> {
    override suspend fun await(): T = withContext(Dispatchers.IO) {
        newCall().execute().use { parser.onParse(it) }
    }
}

/** Parses the response body as JSON into [T] with Gson (a String is returned as it stands). */
inline fun <reified T : Any> RxHttp<*, *>.toClass(): IAwait<T> = toParser(object : SimpleParser<T>() {})

/**
 * Streams the response body to [destPath] and returns that path. [progress] is called, on [context]
 * when given, each time the whole percentage changes (once at the end when the size is unknown).
 */
fun RxHttp<*, *>.toDownload(
    destPath: String,
    context: CoroutineContext? = null,
    progress: (suspend (Progress) -> Unit)? = null
): IAwait<String> = object : IAwait<String> {
    override suspend fun await(): String = withContext(Dispatchers.IO) {
        suspend fun report(p: Progress) {
            if (progress == null) return
            if (context != null) withContext(context) { progress(p) } else progress(p)
        }
        newCall().execute().use { response ->
            if (!response.isSuccessful) throw HttpStatusCodeException(response)
            val body = response.body!!
            val total = body.contentLength()
            val file = File(destPath)
            file.parentFile?.mkdirs()
            var current = 0L
            var lastPercent = -1
            body.byteStream().use { input ->
                file.outputStream().use { output ->
                    val buffer = ByteArray(8192)
                    while (true) {
                        val read = input.read(buffer)
                        if (read == -1) break
                        output.write(buffer, 0, read)
                        current += read
                        if (total > 0) {
                            val percent = (current * 100 / total).toInt()
                            if (percent != lastPercent) {
                                lastPercent = percent
                                report(Progress(percent, current, total))
                            }
                        }
                    }
                }
            }
            if (total <= 0) report(Progress(100, current, current))
            destPath
        }
    }
}
