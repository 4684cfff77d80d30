// Stand-in for the RxHttp library (not served here): the cache mode the app sets.
package rxhttp.wrapper.cahce

enum class CacheMode {
    /** Ask the network; if the request fails, answer from the cache. */
    REQUEST_NETWORK_FAILED_READ_CACHE
}
