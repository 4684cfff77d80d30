/*
 * Loads one page of messages into msgLV and marks a single message read, both through
 * needLoadingLaunch. getMsgList also passes isShowDialog on to needLoadingLaunch.
 */
package com.lanlefen.mangheapp.ui.fragment.msg

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.agx.jetpackmvvm.base.viewmodel.BaseViewModel
import com.lanlefen.mangheapp.http.AppAPI
import com.lanlefen.mangheapp.http.ResponseParser
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp

class MsgVM(application: Application) : BaseViewModel(application) {
    val msgLV = MutableLiveData<List<MsgEntity.MsgEntityData>>()
    /**
     * Sent as the page query value. getMsgList never changes it, so callers must set page before
     * asking for another page.
     */
    var page = 1
    var size = 20
    fun getMsgList(isShowDialog: Boolean = true) {
        needLoadingLaunch({
            msgLV.value = RxHttp.get(AppAPI.getMsgList)
                .add("page", page)
                .add("size", size)
                .toParser(object : ResponseParser<List<MsgEntity.MsgEntityData>>() {}).await()
        }, isShowDialog, {
            // The extra block given to needLoadingLaunch sets an empty list rather than leaving
            // the old one, so observers always get a list.
            msgLV.value = ArrayList()
        })
    }

    /**
     * 已读消息
     */
    fun readMsg(msgId: String, msgUserId: Int, back: () -> Unit) {
        needLoadingLaunch({
            RxHttp.postForm(AppAPI.readMsg)
                .add("msgId", msgId)
                .add("msgUserId", msgUserId)
                .toParser(object : ResponseParser<String>() {}).await()
            // Runs only after await returns, since a thrown request error ends the block before
            // this line.
            back.invoke()
        })
    }
}
