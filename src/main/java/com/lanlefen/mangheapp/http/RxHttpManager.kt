/*
 * Sets up the shared HTTP stack once: an OkHttp client with file-backed cookies and 30-second
 * timeouts, a disk cache, and a hook that adds the stored token to every request. init must run
 * before any request is made.
 */
package com.lanlefen.mangheapp.http

import android.app.Application

import com.blankj.utilcode.util.SPUtils

import java.io.File
import java.util.concurrent.TimeUnit

import okhttp3.OkHttpClient

import rxhttp.RxHttpPlugins
import rxhttp.wrapper.cahce.CacheMode
import rxhttp.wrapper.cookie.CookieStore
import rxhttp.wrapper.param.Param

object RxHttpManager {
    fun init(context: Application?) {
        // 设置Cookie
        val cookieJar = CookieStore(File(context!!.externalCacheDir, "RxHttpCookie"))

        val client = OkHttpClient.Builder()
            .cookieJar(cookieJar)  //使用第三方Cookie管理框架
            .connectTimeout(30L, TimeUnit.SECONDS)
            .readTimeout(30L, TimeUnit.SECONDS)
            .writeTimeout(30L, TimeUnit.SECONDS)
            .build()


        // Rxhttp缓存 需要 再请求之前 定义 缓存的位置
        //设置缓存路径
        val cacheDir = File(context.externalCacheDir, "RxHttpCache")
        RxHttpPlugins.init(client)
            .setDebug(false)
            .setCache(
                cacheDir, 10 * 10 * 1000L, CacheMode.REQUEST_NETWORK_FAILED_READ_CACHE
            ) //默认缓存策略
            .setOnParamAssembly { p: Param<*>? ->
                p?.addHeader("token", SPUtils.getInstance().getString("token",""))
            }

    }
}
