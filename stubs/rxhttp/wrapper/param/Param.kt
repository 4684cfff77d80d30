// Stand-in for the RxHttp library (not served here): request parameters. A no-body param sends
// its values as query parameters, a form param as a form body; null values are left out.
package rxhttp.wrapper.param

import okhttp3.Headers
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.FormBody
import okhttp3.MediaType
import okhttp3.Request
import okhttp3.RequestBody
import okio.Buffer
import okio.BufferedSink

abstract class Param<P : Param<P>>(val url: String) {
    protected val params = ArrayList<Pair<String, String>>()
    private val headers = Headers.Builder()

    @Suppress("UNCHECKED_CAST")
    private val self get() = this as P

    fun add(key: String, value: Any?): P = self.also { if (value != null) params += key to value.toString() }

    fun addHeader(key: String, value: String): P = self.also { headers.add(key, value) }

    internal fun buildRequest(): Request =
        Request.Builder().headers(headers.build()).tag(Param::class.java, this).also(::build).build()

    /** What a cached answer is filed under: the kind of request, its url and values. */
    internal fun cacheKey() = "${javaClass.simpleName} $url $params"

    protected abstract fun build(builder: Request.Builder)
}

class NoBodyParam(url: String) : Param<NoBodyParam>(url) {
    override fun build(builder: Request.Builder) {
        val httpUrl = url.toHttpUrl().newBuilder()
        params.forEach { (k, v) -> httpUrl.addQueryParameter(k, v) }
        builder.url(httpUrl.build()).get()
    }
}

fun interface ProgressCallback {
    fun onProgress(progress: Int, currentSize: Long, totalSize: Long)
}

abstract class AbstractBodyParam<P : AbstractBodyParam<P>>(url: String) : Param<P>(url) {
    private var callback: ProgressCallback? = null

    @Suppress("UNCHECKED_CAST")
    fun setProgressCallback(callback: ProgressCallback): P = (this as P).also { this.callback = callback }

    /** Reports upload progress as the body is written, when a callback is set. */
    protected fun withProgress(body: RequestBody): RequestBody {
        val cb = callback ?: return body
        return object : RequestBody() {
            override fun contentType(): MediaType? = body.contentType()
            override fun contentLength() = body.contentLength()
            override fun writeTo(sink: BufferedSink) {
                val buffer = Buffer().also { body.writeTo(it) }
                val total = buffer.size
                var written = 0L
                while (!buffer.exhausted()) {
                    val n = minOf(8192L, buffer.size)
                    sink.write(buffer, n)
                    written += n
                    cb.onProgress((written * 100 / total).toInt(), written, total)
                }
            }
        }
    }
}

class FormParam(url: String) : AbstractBodyParam<FormParam>(url) {
    override fun build(builder: Request.Builder) {
        val form = FormBody.Builder()
        params.forEach { (k, v) -> form.add(k, v) }
        builder.url(url).post(withProgress(form.build()))
    }
}
