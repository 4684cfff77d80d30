/*
 * Parses each HTTP response into ApiResponse<T> and returns only its data field, turning every
 * other outcome into a ParseException. Code 202 also clears the activity stack back to the login
 * screen and shows the message; code -102 only shows the message.
 */
package com.lanlefen.mangheapp.http

import com.agx.jetpackmvvm.network.ApiResponse
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.ToastUtils
import com.lanlefen.mangheapp.ui.activity.login.LoginActivity

import java.io.IOException
import java.lang.reflect.Type

import okhttp3.Response

import rxhttp.wrapper.exception.ParseException
import rxhttp.wrapper.parse.TypeParser
import rxhttp.wrapper.utils.Converter

open class ResponseParser<T> : TypeParser<T>{

    /**
     * 执行此构造方法，必须手动指定解析泛型 T，
     * 例如：Java：List<Student> students = RxHttp.get("/service/...")
     * .asParser(new ResponseParser<List<Student>>() {})
     * .execute();
     * 注意new ResponseParser<List<Student>>() 后面的大括号 {} 必须带上，否则会导致解析异常
     */
    protected constructor() : super()

    /**
     * 执行此构造方法，必须手动指定解析泛型 T，
     * 例如：RxHttp.get("/service/...")
     * .asParser(object : ResponseParser<List<Student>>() {})
     * .execute()
     */
    constructor(type: Type) : super(type)


    @Throws(IOException::class)
    override fun onParse(response: Response): T {
        // The spread types array supplies T, so the body is read as ApiResponse<T> rather than a
        // raw ApiResponse.
        val data: ApiResponse<T> = Converter.convertTo(response, ApiResponse::class, *types)
        var t = data.data
        // When T is String and data is absent, the message stands in: code 0 with null data and
        // message "ok" returns "ok", while a List type in the same case throws.
        if (t == null && types[0] == String::class.java) {
            t = data.message as T
        }
        // The ParseException carries the code as a string, so callers can tell 202 and -102 apart
        // from other failures.
        if (data.code == 202) {
            ActivityUtils.finishAllActivitiesExceptNewest()
            ActivityUtils.startActivity(LoginActivity::class.java)
            ToastUtils.showShort(data.message)
            throw ParseException(data.code.toString(), data.message, response)
        } else if (data.code == -102) {
            ToastUtils.showShort(data.message)
            throw ParseException(data.code.toString(), data.message, response)
        } else if (data.code == 0 && t != null) {
            //获取data字段
            return t
        } else {
            //code错误时也抛出ParseException异常
            throw ParseException(data.code.toString(), data.message, response)
        }
    }
}
