package com.agx.jetpackmvvm.network

/**
 * 接口返回的外层结构 {code, message, data}
 */
class ApiResponse<T>(val code: Int, val message: String, val data: T?)
