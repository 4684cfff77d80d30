/*
 * Holds fixed app settings as getters: constant flags and version values, a login check based on
 * whether a stored token is non-empty, and server base URLs. Two of the URLs can be overridden
 * through JVM system properties and otherwise fall back to built-in defaults.
 */
package com.lanlefen.mangheapp.app

import com.blankj.utilcode.util.SPUtils

/**
 * App可配置的一些信息
 */
object AppConfig {

    /**
     * 是否 debug
     */
    val isDebug get() = false

    /**
     * Like isDebug, this is a getter that always returns false.
     */
    val isLogEnable get () =false

    /**
     * 是否登录
     */
    fun isLogin() = !SPUtils.getInstance().getString("token").isNullOrEmpty()

    /**
     * 请求接口地址（系统属性 app.hostUrl、app.hostZxConfigUrl 可替换）
     */
    val hostUrl: String
        get() = System.getProperty("app.hostUrl", "https://app.example:6094/manghe")

    /**
     * 版本code
     */
    val versionCode: Int
        get() = 30

    /**
     * 版本name
     */
    val versionName: String
        get() = "3.0.0"

    /**
     * BuildType
     */
    val buildType: String
        get() = "release"

    /**
     * 基础城市
     */
    val baseCity: String
        get() = ""

    /**
     * 包名
     */
    val packageName: String
        get() = "com.lanlefen.mangheapp"

    /**
     * 获取 bugly id
     */
    val buglyId: String
        get() = "请自行替换 Bugly 上面的 AppID"


    /**
     * Read on every access, so a system property set after startup still changes the result.
     */
    val hostZxConfigUrl: String
        get() = System.getProperty("app.hostZxConfigUrl", "https://app.example:6099/")

    val hostZxUrl: String
        get() = "https://203.0.113.1:6080/"


}
