/*
 * Binds one prize row of a box: image, name, value in 元 and a win-probability line shown as a
 * percentage.
 */
package com.lanlefen.mangheapp.ui.fragment.list

import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.drarimex.xianshiame.extend.load
import com.drarimex.xianshiame.extend.money
import com.lanlefen.mangheapp.R
import com.lanlefen.mangheapp.model.GoodsInfo.GoodsInfoList

class GoodsInfoDataAdapter : BaseQuickAdapter<GoodsInfoList, BaseViewHolder>(R.layout.item_base_good), LoadMoreModule {
    override fun convert(holder: BaseViewHolder, item: GoodsInfoList) {
        holder.itemView.apply {
            load(findViewById(R.id.ivGoodsBaseImg),item.img)
            findViewById<TextView>(R.id.ivGoodsBaseTitle).text=item.name
            findViewById<TextView>(R.id.ivGoodsMoney).text="价值：${item.price}元"
            // An exact 0.0 probability is shown as 0.01% instead of zero; any other value is a
            // fraction scaled by 100, so 0.025 reaches money as 2.5 before the percent sign.
            if(item.probability==0.00){
                findViewById<TextView>(R.id.ivGailv).text="中奖概率：0.01%"
            }else{
                findViewById<TextView>(R.id.ivGailv).text="中奖概率：${money(item.probability*100)}%"
            }
        }

    }
}
