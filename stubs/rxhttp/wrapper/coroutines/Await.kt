// Stand-in for the RxHttp library (not served here): a request waiting to run; await() runs it
// off the main thread and returns the parsed answer.
package rxhttp.wrapper.coroutines

interface Await<T> {
    suspend fun await(): T
}
