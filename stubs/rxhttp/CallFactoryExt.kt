// Stand-in for the RxHttp library (not served here): toParser makes an Await; await() builds the
// request on the caller's thread (the param assembly callback runs there), then sends it and
// parses the answer on Dispatchers.IO. onEachProgress splits a ProgressT flow into progress
// callbacks and results.
package rxhttp

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.transform
import kotlinx.coroutines.withContext
import rxhttp.wrapper.CallFactory
import rxhttp.wrapper.coroutines.Await
import rxhttp.wrapper.entity.Progress
import rxhttp.wrapper.entity.ProgressT
import rxhttp.wrapper.parse.Parser

fun <T> CallFactory.toParser(parser: Parser<T>): Await<T> = object : Await<T> {
    override suspend fun await(): T {
        val call = newCall()
        return withContext(Dispatchers.IO) { call.execute().use { parser.onParse(it) } }
    }
}

@Suppress("UNCHECKED_CAST")
fun <T> Flow<ProgressT<T>>.onEachProgress(progress: suspend (Progress) -> Unit): Flow<T> = transform {
    if (it.isResult) emit(it.result as T) else progress(it)
}
