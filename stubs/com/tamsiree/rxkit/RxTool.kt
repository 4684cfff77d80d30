// Stand-in for RxTool's rxkit (not served here): start-up, boolean preferences, the app's version
// code and the screen size.
package com.tamsiree.rxkit

import android.content.Context

object RxTool {
    @JvmStatic
    fun init(@Suppress("UNUSED_PARAMETER") context: Context): RxTool = this

    fun crashProfile() = CrashProfile()

    /** Crash reporting settings: the app turns it off, and no crash handler is installed here. */
    class CrashProfile {
        fun enabled(@Suppress("UNUSED_PARAMETER") enabled: Boolean) = this

        fun apply() {}
    }
}

object RxSPTool {
    private fun prefs(context: Context) = context.getSharedPreferences("RxSPTool", Context.MODE_PRIVATE)

    @JvmStatic
    fun getBoolean(context: Context, key: String) = prefs(context).getBoolean(key, false)

    @JvmStatic
    fun putBoolean(context: Context, key: String, value: Boolean) {
        prefs(context).edit().putBoolean(key, value).apply()
    }
}

object RxAppTool {
    @Suppress("DEPRECATION")
    @JvmStatic
    fun getAppVersionCode(context: Context): Int = context.packageManager.getPackageInfo(context.packageName, 0).versionCode
}

object RxDeviceTool {
    @JvmStatic
    fun getScreenWidth(context: Context) = context.resources.displayMetrics.widthPixels

    @JvmStatic
    fun getScreenHeight(context: Context) = context.resources.displayMetrics.heightPixels
}
