/*
 * Binds exchangeable goods to list rows and styles each row by whether the user's snowflake
 * balance covers that item's price. The balance is read from the given ShareVM's snowflakeLV on
 * every bind, and LoadMoreModule lets the list take more pages.
 */
package com.lanlefen.mangheapp.ui.fragment.share

import android.graphics.Color
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.drarimex.xianshiame.extend.load
import com.lanlefen.mangheapp.R
import kotlinx.android.synthetic.main.item_exchange_goods.view.*

class ExchangeGoodsAdapter(val vm: ShareVM):
    BaseQuickAdapter<ExchangeGoodsEntity.ExchangeGoodsEntityData, BaseViewHolder>(R.layout.item_exchange_goods),LoadMoreModule{
    override fun convert(holder: BaseViewHolder, item: ExchangeGoodsEntity.ExchangeGoodsEntityData) {
        val userSnowflakeData=vm.snowflakeLV.value
        // With no balance loaded yet the balance counts as zero, so any item with a positive price
        // shows as not affordable.
        val snowflakeNumber=userSnowflakeData?.snowflakeNumber ?: 0.toBigDecimal()
        holder.itemView.tvPrice.text="${item.price}片"
        holder.itemView.ivGoods.load(item.img)
        holder.itemView.tvGoodsName.text=item.name
        //判断雪花是否足够
        if (snowflakeNumber.toInt()>=item.price){
            holder.itemView.tvExchange.text="立即兑换"
            holder.itemView.tvPrice.setBackgroundResource(R.drawable.bg_xuehua1)
            holder.itemView.tvExchange.setBackgroundResource(R.drawable.ic_base_btn)
            holder.itemView.tvExchange.setTextColor(holder.itemView.context.resources.getColor(R.color.white))
        }else{
            // Both branches set the text, both backgrounds and the text color, so a recycled row
            // never keeps the other state's look.
            holder.itemView.tvExchange.text="雪花不足"
            holder.itemView.tvPrice.setBackgroundResource(R.drawable.bg_xuehua2)
            holder.itemView.tvExchange.setBackgroundResource(R.drawable.ic_base_btn_no)
            holder.itemView.tvExchange.setTextColor(Color.parseColor("#929292"))
        }
    }

}
