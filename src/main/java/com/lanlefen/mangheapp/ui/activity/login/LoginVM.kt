/*
 * Holds the phone number and SMS code as LiveData, checks them, and posts form requests to send a
 * code, log in and fetch version data. Each request runs inside needLoadingLaunch and hands its
 * parsed result to the caller's callback.
 */
package com.lanlefen.mangheapp.ui.activity.login

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.agx.jetpackmvvm.base.viewmodel.BaseViewModel
import com.drarimex.xianshiame.extend.showToast
import com.lanlefen.mangheapp.http.AppAPI
import com.lanlefen.mangheapp.http.ResponseParser
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp

class LoginVM(application: Application) : BaseViewModel(application) {
    /**
     * Read by sendMsg and newLogin, which show a toast and return early when it is null or empty.
     */
    val mobile = MutableLiveData<String>()
    val smsCode = MutableLiveData<String>()

    fun sendMsg(back: () -> Unit) {
        if (mobile.value.isNullOrEmpty()) {
            "请输入正确的手机号".showToast()
            return
        }
        val map = HashMap<String, Any>()
        map["mobile"] = mobile.value ?: ""
        needLoadingLaunch({
            RxHttp.postForm(AppAPI.sendMsgNew)
                .addAll(map)
                .toParser(object : ResponseParser<String>() {})
                .await()
            // Runs only after await returns; if the request throws, the callback is skipped.
            back.invoke()
        })
    }

    fun newLogin(back: (String) -> Unit) {
        if (mobile.value.isNullOrEmpty()) {
            "请输入正确的手机号".showToast()
            return
        }
        if (smsCode.value.isNullOrEmpty()) {
            "请输入正确的验证码".showToast()
            return
        }

        val map = HashMap<String, Any>()
        // Login sends the number under the phone key, while sendMsg uses mobile.
        map["phone"] = mobile.value ?: ""
        map["code"] = smsCode.value ?: ""
        needLoadingLaunch({
            // The callback receives the String that ResponseParser extracts from the login
            // response.
            back.invoke(
                RxHttp.postForm(AppAPI.sendLoginNew)
                    .addAll(map)
                    .toParser(object : ResponseParser<String>() {})
                    .await()
            )
        })
    }


    /**
     * Calls back with the parsed update data on success, or with null from the error handler.
     */
    fun getVersion(back: (UpdateEntity.updateData?) -> Unit) {
        needLoadingLaunch({
            back.invoke(
                RxHttp.postForm(AppAPI.getVersion2)
                    .toParser(object : ResponseParser<UpdateEntity.updateData>() {})
                    .await()
            )
        }, error = {
            // A failed version request reports no update data
            back.invoke(null)
        })
    }
}
