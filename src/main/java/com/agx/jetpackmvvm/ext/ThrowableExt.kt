/*
 * Keeps one process-wide listener of each kind, each replaced by the next set call;
 * dispatchAppThrowable lets the other-listener turn a failure into an OtherThrowable carrying its
 * message, then hands that or the original to the app listener.
 */
package com.agx.jetpackmvvm.ext

import com.agx.jetpackmvvm.network.OtherThrowable

private var appThrowableListener: ((Throwable) -> Unit)? = null
private var otherThrowableListener: ((Throwable) -> String?)? = null

/**
 * 全局请求错误监听：needLoadingLaunch 的请求失败时收到异常
 */
fun setOnAppThrowableListener(listener: (Throwable) -> Unit) {
    appThrowableListener = listener
}

/**
 * 其他异常的提示文字：返回非空文字时，该异常以 OtherThrowable(文字) 交给全局监听
 */
fun setOnOtherThrowableListener(listener: (Throwable) -> String?) {
    otherThrowableListener = listener
}

/**
 * 把一次请求失败交给全局监听
 */
internal fun dispatchAppThrowable(throwable: Throwable) {
    val message = otherThrowableListener?.invoke(throwable)
    appThrowableListener?.invoke(if (message != null) OtherThrowable(message) else throwable)
}
