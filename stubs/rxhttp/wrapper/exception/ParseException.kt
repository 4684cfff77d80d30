// Stand-in for the RxHttp library (not served here): a failed answer; message is the server's.
package rxhttp.wrapper.exception

import okhttp3.Response
import java.io.IOException

class ParseException(val errorCode: String, message: String?, @Transient val response: Response?) : IOException(message)
