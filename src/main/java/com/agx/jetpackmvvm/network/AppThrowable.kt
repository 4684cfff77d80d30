package com.agx.jetpackmvvm.network

/**
 * 需要登录时的异常
 */
class LoginThrowable(message: String?) : Throwable(message)

/**
 * 由 setOnOtherThrowableListener 换成提示文字的异常
 */
class OtherThrowable(message: String?) : Throwable(message)
