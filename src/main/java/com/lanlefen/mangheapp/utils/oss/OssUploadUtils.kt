/*
 * Uploads images to an OSS bucket through the client from OssUploadHelper and turns each stored
 * object key into a URL by putting OssUploadHelper.bucketUrl in front of it. A blocking method
 * uploads a file path and returns the URL. Two asynchronous overloads upload either a file path or
 * a bitmap encoded as PNG bytes, and pass the URL to a callback on the UI thread. Every method
 * builds the key the same way: a fixed folder, today's local date as yyyy-MM-dd, then the current
 * milliseconds. An empty string reports failure instead of an exception.
 */
package com.lanlefen.mangheapp.utils.oss

import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.util.Log
import com.alibaba.sdk.android.oss.ClientException
import com.alibaba.sdk.android.oss.ServiceException
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback
import com.alibaba.sdk.android.oss.model.ObjectMetadata
import com.alibaba.sdk.android.oss.model.PutObjectRequest
import com.alibaba.sdk.android.oss.model.PutObjectResult
import com.blankj.utilcode.util.TimeUtils
import java.io.ByteArrayOutputStream
import java.io.File
import java.text.SimpleDateFormat
import java.util.Locale

object OssUploadUtils {
    /*同步上传*/
    fun uploadImg( context: Context,filePath: String): String {
        // Stays empty unless a put returns status 200, so the caller gets "" on every failure
        // path.
        var imgUrl = ""
        try {
            val imgFile = File(filePath)
            val day = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
            // For photo.jpg at millis 1700000000000 this gives
            // uploads/uploadimage/manghe/<today>/1700000000000photo.jpg; the millis and the name
            // are joined with no separator.
            val filename =
                "uploads/uploadimage/manghe/" + TimeUtils.getNowString(day) + "/" + System.currentTimeMillis() + imgFile.name
            val put = PutObjectRequest("example-bucket", filename, filePath)
            val metadata = ObjectMetadata()
            metadata.contentType = "image/jpg"
            metadata.setHeader("Pragma", "no-cache")
            put.metadata = metadata
            // putObject blocks until the upload finishes, so this method holds its calling thread
            // for the whole transfer.
            val putResult = OssUploadHelper.getClient(context).putObject(put)
            if (null != putResult) {
                // Only status 200 counts as success; any other status leaves imgUrl empty.
                if (200 == putResult.statusCode) {
                    imgUrl = "${OssUploadHelper.bucketUrl}$filename"
                }
            }
        } catch (e: Exception) {
        }
        // Exceptions from a missing file, the client or the service were swallowed above, so "" is
        // the only failure signal.
        return imgUrl
    }

    /*异步上传*/
    fun asyUploadImg( mContext: Activity,filePath: String, mBack: (String) -> Unit) {
        // The file is used only for its name in the key; its existence is checked only when the
        // SDK reads the path.
        val imgFile = File(filePath)
        val day = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
        val filename =
            "uploads/uploadimage/manghe/" + TimeUtils.getNowString(day) + "/" + System.currentTimeMillis() + imgFile.name
        val metadata = ObjectMetadata()
        metadata.contentType = "image/jpg"
        metadata.setHeader("Pragma", "no-cache")
        val put = PutObjectRequest("example-bucket", filename, filePath, metadata)
        // The SDK runs these callbacks off the UI thread, so both branches go through
        // runOnUiThread before calling mBack.
        OssUploadHelper.getClient(mContext).asyncPutObject(put, object : OSSCompletedCallback<PutObjectRequest?, PutObjectResult?> {
            override fun onSuccess(request: PutObjectRequest?, result: PutObjectResult?) {
                // Success hands back the URL without looking at the result's status code.
                mContext.runOnUiThread { mBack("${OssUploadHelper.bucketUrl}$filename") }
            }
            override fun onFailure(request: PutObjectRequest?, clientException: ClientException?,
                                   serviceException: ServiceException?) {
                Log.e("test", request.toString())
                // Failure passes "", the same failure value that uploadImg returns.
                mContext.runOnUiThread { mBack("") }
            }
        })
    }
    /*异步上传*/
    fun asyUploadImg( mContext: Activity,bitmap: Bitmap,mBack: (String) -> Unit) {
        val baos =  ByteArrayOutputStream()
        // Quality 100 has no effect for lossless PNG, and the whole encoded image is held in
        // memory as bytes.
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, baos)
        val datas = baos.toByteArray()
        val day = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
        val filename =
            "uploads/uploadimage/manghe/" + TimeUtils.getNowString(day) + "/" + System.currentTimeMillis() + ".png"
        val metadata = ObjectMetadata()
        metadata.contentType = "image/png"
        metadata.setHeader("Pragma", "no-cache")
        // Uploads from the byte array rather than a file path, so nothing is written to disk
        // first.
        val put = PutObjectRequest("example-bucket", filename, datas, metadata)
        OssUploadHelper.getClient(mContext).asyncPutObject(put, object : OSSCompletedCallback<PutObjectRequest?, PutObjectResult?> {
            override fun onSuccess(request: PutObjectRequest?, result: PutObjectResult?) {
                mContext.runOnUiThread { mBack("${OssUploadHelper.bucketUrl}$filename") }
            }
            override fun onFailure(request: PutObjectRequest?, clientException: ClientException?,
                                   serviceException: ServiceException?) {
                mContext.runOnUiThread { mBack("") }
            }
        })
    }
}
