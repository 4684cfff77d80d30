package com.lanlefen.mangheapp.ui.fragment.msg

import com.agx.jetpackmvvm.ext.invisible
import com.agx.jetpackmvvm.ext.visible
import com.blankj.utilcode.util.TimeUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lanlefen.mangheapp.R
import com.lanlefen.mangheapp.utils.DateUtils
import kotlinx.android.synthetic.main.item_msg.view.*
import java.text.SimpleDateFormat
import java.util.Locale

/**
 * readId 0 shows the unread marker; any other value hides it.
 */
class MsgAdapter : BaseQuickAdapter<MsgEntity.MsgEntityData, BaseViewHolder>(
    R.layout.item_msg,
), LoadMoreModule {
    /**
     * 列表样式
     */
    override fun convert(holder: BaseViewHolder, item: MsgEntity.MsgEntityData) {
        holder.itemView.apply {
            tvTitle.text = item.title
            tvContent.text = item.content
            tvTime.text = item.createTime
            // createTime must follow this pattern for string2Millis to give a real time.
            val sdf = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
            val time = TimeUtils.string2Millis(item.createTime, sdf)
            val currentTime = System.currentTimeMillis()
            tvTime.text = DateUtils.getNowTime(time, currentTime, item.createTime)
            if (item.readId == 0) {
                tvRead.visible()
            } else {
                // invisible rather than gone, so the row layout keeps its space for the marker.
                tvRead.invisible()
            }
        }
    }
}
