package rxhttp.wrapper.entity

/** Stand-in for RxHttp 2.x's download Progress: [progress] is the whole percentage 0..100. */
class Progress(val progress: Int, val currentSize: Long, val totalSize: Long)
