/*
 * Binds each SelfSaleEntity into an item_goods row: image, name, then price and sales text whose
 * suffixes depend on the goods type, with a color gradient on the price. LoadMoreModule turns on
 * the load-more support of BaseQuickAdapter for paged lists.
 */
package com.lanlefen.mangheapp.ui.activity.selfSale

import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.drarimex.xianshiame.extend.load
import com.drarimex.xianshiame.extend.money
import com.lanlefen.mangheapp.R
import com.lanlefen.mangheapp.utils.TextViewUtil

class GoodsAdapter : BaseQuickAdapter<SelfSaleEntity, BaseViewHolder>(R.layout.item_goods),
    LoadMoreModule {
    override fun convert(holder: BaseViewHolder, item: SelfSaleEntity) {
        holder.itemView.apply {
            findViewById<ImageView>(R.id.ivGoodsImg).load(item.img)
            findViewById<TextView>(R.id.tvGoodsName).text = item.name
            // Type 3 goods are paid with points instead of coins
            if (item.type != 3) {
                findViewById<TextView>(R.id.tvGoodsMoney).text =
                    item.price.money() + "币"
                // A null salesVolume shows as zero, giving "0+购买"; a salesVolume of "12" gives
                // "12+购买".
                findViewById<TextView>(R.id.tvGoodsSalesVolume).text =
                    (item.salesVolume ?: "0") + "+购买"
            } else {
                findViewById<TextView>(R.id.tvGoodsMoney).text =
                    item.price.money() + "积分"
                findViewById<TextView>(R.id.tvGoodsSalesVolume).text =
                    (item.salesVolume ?: "0") + "+兑换"

            }
            // Runs on every bind and in both branches, so recycled rows get the gradient again.
            TextViewUtil.setTextColorGradient(
                findViewById<TextView>(R.id.tvGoodsMoney),
                R.color.color_4ccd9b,
                R.color.color_f3c740
            )
        }
    }
}
