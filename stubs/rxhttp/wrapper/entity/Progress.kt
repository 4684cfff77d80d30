// Stand-in for the RxHttp library (not served here): upload progress, and ProgressT, which
// carries either a progress step or the final result in one flow.
package rxhttp.wrapper.entity

open class Progress(val progress: Int, val currentSize: Long, val totalSize: Long)

class ProgressT<out T> internal constructor(
    progress: Int, currentSize: Long, totalSize: Long,
    val result: T?, internal val isResult: Boolean
) : Progress(progress, currentSize, totalSize) {
    constructor(result: T) : this(100, -1, -1, result, true)
}

/** A progress step; a function, so that it fits a ProgressT<T> flow of any T. */
fun ProgressT(progress: Int, currentSize: Long, totalSize: Long): ProgressT<Nothing> =
    ProgressT(progress, currentSize, totalSize, null, false)
