// Stand-in for the RxHttp library (not served here): the global settings. Requests go through
// OkHttp on the client given to init; the assembly callback runs on every request before it is
// sent; with a cache set, a failed request is answered from the last good answer to the same
// request (REQUEST_NETWORK_FAILED_READ_CACHE).
package rxhttp

import android.util.Log
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Protocol
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import okio.ByteString.Companion.encodeUtf8
import rxhttp.wrapper.cahce.CacheMode
import rxhttp.wrapper.param.Param
import java.io.File
import java.io.IOException

object RxHttpPlugins {
    private var client: OkHttpClient? = null
    private var debug = false
    private var cacheDir: File? = null
    private var cacheSize = 0L
    private var onParamAssembly: ((Param<*>?) -> Unit)? = null

    internal val okClient: OkHttpClient
        @Synchronized get() = client ?: init(null).let { client!! }

    fun init(okClient: OkHttpClient?): RxHttpPlugins {
        client = (okClient ?: OkHttpClient()).newBuilder().addInterceptor(::intercept).build()
        return this
    }

    fun setDebug(debug: Boolean): RxHttpPlugins = apply { this.debug = debug }

    fun setCache(dir: File, maxSize: Long, @Suppress("UNUSED_PARAMETER") mode: CacheMode): RxHttpPlugins = apply {
        cacheDir = dir
        cacheSize = maxSize
    }

    fun setOnParamAssembly(callback: (Param<*>?) -> Unit): RxHttpPlugins = apply { onParamAssembly = callback }

    internal fun assemble(param: Param<*>) {
        onParamAssembly?.invoke(param)
    }

    private fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val key = request.tag(Param::class.java)?.cacheKey()
        val file = cacheDir?.let { dir -> key?.let { File(dir, it.encodeUtf8().md5().hex()) } }
        val response = try {
            chain.proceed(request)
        } catch (e: IOException) {
            if (file == null || !file.exists()) throw e
            return Response.Builder().request(request).protocol(Protocol.HTTP_1_1).code(200).message("OK")
                .body(file.readBytes().toResponseBody()).build()
        }
        if (debug) Log.d("RxHttp", "${request.method} ${request.url} -> ${response.code}")
        if (file == null || !response.isSuccessful) return response
        val bytes = response.body!!.bytes()
        // One request at a time writes and evicts; oldest answers go first once the folder outgrows
        // its size, sorted by the times read once (another request may touch a file meanwhile).
        synchronized(this) {
            file.parentFile?.mkdirs()
            file.writeBytes(bytes)
            val files = file.parentFile?.listFiles().orEmpty().map { it to it.lastModified() }.sortedBy { it.second }
                .map { it.first }.toMutableList()
            while (files.sumOf { it.length() } > cacheSize && files.size > 1) files.removeAt(0).delete()
        }
        return response.newBuilder().body(bytes.toResponseBody(response.body?.contentType())).build()
    }
}
