/*
 * Builds OSS clients for image uploads; the endpoint and the bucket URL prefix are read from
 * system properties on every access, so a value set before getClient runs takes effect, otherwise
 * the defaults apply.
 */
package com.lanlefen.mangheapp.utils.oss

import android.content.Context
import com.alibaba.sdk.android.oss.OSSClient
import com.alibaba.sdk.android.oss.common.auth.OSSPlainTextAKSKCredentialProvider

/**
 * Fun : OSS 客户端
 */
object OssUploadHelper {

    //OSS 相关
    const val OSS_ACCESS_KEY_ID = "YOUR_OSS_ACCESS_KEY_ID"

    const val OSS_ACCESS_KEY_SECRET = "YOUR_OSS_ACCESS_KEY_SECRET"

    /**
     * 上传地址（系统属性 app.ossEndpoint 可替换）
     */
    val endpoint: String
        get() = System.getProperty("app.ossEndpoint", "https://oss.example")

    /**
     * 上传后图片地址的前缀（系统属性 app.ossBucketUrl 可替换）
     */
    val bucketUrl: String
        get() = System.getProperty("app.ossBucketUrl", "https://example-bucket.oss.example/")

    /**
     * Uses the application context, and builds a new client on every call.
     */
    fun getClient(context: Context) = OSSClient(
        context.applicationContext,
        endpoint,
        OSSPlainTextAKSKCredentialProvider(OSS_ACCESS_KEY_ID, OSS_ACCESS_KEY_SECRET)
    )
}
