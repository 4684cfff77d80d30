/*
 * Binds one history record per row: the remark and time are copied as text, and the amount gets a
 * sign and a colour chosen by status.
 */
package com.lanlefen.mangheapp.ui.activity.me

import android.graphics.Color
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lanlefen.mangheapp.R

class MoneyHistoryAdapter :
    BaseQuickAdapter<MoneyHistoryEntity.MoneyHistoryEntityData, BaseViewHolder>(R.layout.item_money_history) {
    override fun convert(
        holder: BaseViewHolder,
        item: MoneyHistoryEntity.MoneyHistoryEntityData) {
        val view = holder.itemView
        view.findViewById<TextView>(R.id.sremark).text = item.remark
        view.findViewById<TextView>(R.id.inserttime).text = item.careatTime
        // Only status 1 counts as an increase, with a plus sign. Every other status, including
        // unknown values, is shown as a deduction in a fixed hex colour. For example, money 5.0
        // with status 2 becomes "-5.0".
        if(item.status == 1){
            view.findViewById<TextView>(R.id.integral).text =  "+"+item.money
            view.findViewById<TextView>(R.id.integral).setTextColor(view.context.resources.getColor(com.qmuiteam.qmui.R.color.qmui_config_color_red))
        }else{
            view.findViewById<TextView>(R.id.integral).text =  "-"+item.money
            view.findViewById<TextView>(R.id.integral).setTextColor(Color.parseColor("#48CE70"))
        }
    }
}
