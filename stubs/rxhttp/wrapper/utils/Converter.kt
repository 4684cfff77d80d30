// Stand-in for the RxHttp library (not served here): reads a response body with Gson into the
// given type; convertTo builds the parameterized type rawType<types...> first.
package rxhttp.wrapper.utils

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import okhttp3.Response
import java.io.IOException
import java.lang.reflect.Type
import kotlin.reflect.KClass

object Converter {
    fun <R> convertTo(response: Response, rawType: KClass<*>, vararg types: Type): R =
        convert(response, TypeToken.getParameterized(rawType.java, *types).type)

    fun <R> convert(response: Response, type: Type): R {
        if (!response.isSuccessful) throw IOException("HTTP ${response.code}")
        return Gson().fromJson(response.body!!.string(), type)
    }
}
