// Stand-in for the RxHttp library (not served here): parsers. A TypeParser takes its types from
// the (Type) constructor or, with the no-arg one, from the anonymous subclass's generic
// superclass (object : SimpleParser<List<X>>() {}); SimpleParser reads the whole body with Gson.
package rxhttp.wrapper.parse

import okhttp3.Response
import rxhttp.wrapper.utils.Converter
import java.io.IOException
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type

interface Parser<T> {
    @Throws(IOException::class)
    fun onParse(response: Response): T
}

abstract class TypeParser<T> : Parser<T> {
    protected val types: Array<Type>

    protected constructor() {
        types = (javaClass.genericSuperclass as ParameterizedType).actualTypeArguments
    }

    constructor(type: Type) {
        types = arrayOf(type)
    }
}

open class SimpleParser<T> protected constructor() : TypeParser<T>() {
    override fun onParse(response: Response): T = Converter.convert(response, types[0])
}
