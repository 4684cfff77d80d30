// Stand-in for the RxHttp library (not served here): what makes an OkHttp call (every RxHttp
// request), and the body requests whose param takes a progress callback.
package rxhttp.wrapper

import okhttp3.Call
import rxhttp.wrapper.param.AbstractBodyParam

interface CallFactory {
    fun newCall(): Call
}

interface BodyParamFactory : CallFactory {
    val param: AbstractBodyParam<*>
}
