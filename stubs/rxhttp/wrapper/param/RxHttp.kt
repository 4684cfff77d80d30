// Stand-in for the RxHttp library (not served here): the request builders its annotation
// processor would generate. RxHttp.get sends a query, RxHttp.postForm a form; the call runs on
// the OkHttp client given to RxHttpPlugins.init, after its param assembly callback.
package rxhttp.wrapper.param

import okhttp3.Call
import rxhttp.RxHttpPlugins
import rxhttp.wrapper.BodyParamFactory
import rxhttp.wrapper.CallFactory
import rxhttp.wrapper.parse.Parser

abstract class RxHttp<P : Param<P>, R : RxHttp<P, R>>(val param: P) : CallFactory {
    @Suppress("UNCHECKED_CAST")
    private val self get() = this as R

    fun add(key: String, value: Any?): R = self.also { param.add(key, value) }

    fun addAll(map: Map<String, *>): R = self.also { map.forEach { (k, v) -> param.add(k, v) } }

    fun addHeader(key: String, value: String): R = self.also { param.addHeader(key, value) }

    override fun newCall(): Call {
        RxHttpPlugins.assemble(param)
        return RxHttpPlugins.okClient.newCall(param.buildRequest())
    }

    /** Runs the request on the calling thread and parses the answer. */
    fun <T> execute(parser: Parser<T>): T = newCall().execute().use { parser.onParse(it) }

    companion object {
        @JvmStatic
        fun get(url: String) = RxHttpNoBodyParam(NoBodyParam(url))

        @JvmStatic
        fun postForm(url: String) = RxHttpFormParam(FormParam(url))
    }
}

class RxHttpNoBodyParam(param: NoBodyParam) : RxHttp<NoBodyParam, RxHttpNoBodyParam>(param)

abstract class RxHttpAbstractBodyParam<P : AbstractBodyParam<P>, R : RxHttpAbstractBodyParam<P, R>>(param: P) :
    RxHttp<P, R>(param), BodyParamFactory

class RxHttpFormParam(param: FormParam) : RxHttpAbstractBodyParam<FormParam, RxHttpFormParam>(param)
