package com.lanlefen.mangheapp.ui.fragment.msg

class MsgEntity {
    /**
     * readId 0 means unread; the adapter shows a marker only then.
     */
    data class MsgEntityData(
        val action: Int,
        val actionId: String,
        val content: String,
        val createTime: String,
        val id: String, //消息id
        val readId: Int, //0:没有,1：已读
        val title: String
    )
}
