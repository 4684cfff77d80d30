/*
 * Binds each tracking entry to an item_logistics row, showing its context and time. The row at
 * position 0 is drawn green and every other row dark grey.
 */
package com.lanlefen.mangheapp.ui.activity.order

import android.graphics.Color
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lanlefen.mangheapp.R
import kotlinx.android.synthetic.main.item_logistics.view.*

/**
 * 物流详情 适配器
 */
class LogisticsAdapter :
    BaseQuickAdapter<LogisticsEntity.LogisticsDataDataX, BaseViewHolder>(R.layout.item_logistics) {
    override fun convert(
        holder: BaseViewHolder,
        item: LogisticsEntity.LogisticsDataDataX
    ) = holder.itemView.run {
        tvTitle.text = item.context
        tvTime.text = item.time
        // Both branches set a colour because a recycled row would otherwise keep the colour from
        // its previous position.
        if(holder.layoutPosition==0) {
            tvTitle.setTextColor(Color.parseColor("#4CCD9B"))
            tvTime.setTextColor(Color.parseColor("#4CCD9B"))
        }else {
            tvTitle.setTextColor(Color.parseColor("#333333"))
            tvTime.setTextColor(Color.parseColor("#333333"))
        }
    }

}
