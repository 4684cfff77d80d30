/*
 * Starts activities from a context or fragment with an Intent set up by a block, runs actions only
 * when AppConfig reports a login and opens the login page otherwise, and opens the system share
 * chooser. The Fragment and top-level Java-named variants all forward to the Context versions.
 */
package com.drarimex.xianshiame.extend

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.fragment.app.Fragment
import com.lanlefen.mangheapp.app.AppConfig
import com.lanlefen.mangheapp.ui.activity.login.LoginActivity

/**
 * 打开页面，block 里设置 Intent 的参数
 */
fun Context.activityTo(clazz: Class<*>, block: Intent.() -> Unit = {}) {
    val intent = Intent(this, clazz).apply(block)
    // A context that is not an activity, such as the application, has no task to start into, so
    // Android requires NEW_TASK for it.
    if (this !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    startActivity(intent)
}

/**
 * requireContext throws when the fragment is not attached.
 */
fun Fragment.activityTo(clazz: Class<*>, block: Intent.() -> Unit = {}) =
    requireContext().activityTo(clazz, block)

inline fun <reified T : Activity> Context.activityTo(noinline block: Intent.() -> Unit = {}) =
    activityTo(T::class.java, block)

inline fun <reified T : Activity> Fragment.activityTo(noinline block: Intent.() -> Unit = {}) =
    activityTo(T::class.java, block)

/**
 * Both overloads share the Java name startFrom; their parameter types tell them apart.
 */
@JvmName("startFrom")
fun activityTo(context: Context, clazz: Class<*>, block: Intent.() -> Unit = {}) =
    context.activityTo(clazz, block)

@JvmName("startFrom")
fun activityTo(fragment: Fragment, clazz: Class<*>, block: Intent.() -> Unit = {}) =
    fragment.activityTo(clazz, block)

/**
 * 已登录时执行 block，否则打开登录页
 */
fun Context.isLogin(block: () -> Unit) {
    if (AppConfig.isLogin()) block() else activityTo(LoginActivity::class.java)
}

fun Fragment.isLogin(block: () -> Unit) = requireContext().isLogin(block)

/**
 * 调用系统分享，分享文字内容
 */
fun Context.toShareSystemUrl(text: String) {
    val intent = Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, text)
    startActivity(Intent.createChooser(intent, "分享"))
}

@JvmName("shareFrom")
fun toShareSystemUrl(context: Context, text: String) = context.toShareSystemUrl(text)
