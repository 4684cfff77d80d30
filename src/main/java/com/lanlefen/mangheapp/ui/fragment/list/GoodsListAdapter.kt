/*
 * Binds each blind-box row: name, picture, price in 币 with a colour gradient, sales count and up
 * to five preview icons taken from the box's goodsInfos entries. LoadMoreModule supplies the
 * paging footer, which HomeListFragment drives from its observer.
 */
package com.lanlefen.mangheapp.ui.fragment.list

import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.drarimex.xianshiame.extend.load
import com.lanlefen.mangheapp.R
import com.lanlefen.mangheapp.model.GoodsList.GoodsListData
import com.lanlefen.mangheapp.utils.TextViewUtil

class GoodsListAdapter : BaseQuickAdapter<GoodsListData, BaseViewHolder>(R.layout.item_goods_list), LoadMoreModule {
    override fun convert(holder: BaseViewHolder, item: GoodsListData) {
        holder.itemView.apply {
            findViewById<TextView>(R.id.tvGoodsName).text=item.name
            load(findViewById(R.id.ivBaseIMg),item.picture)
            // The raw price is shown with only the 币 unit appended, so a price of 30 reads "30币".
            findViewById<TextView>(R.id.tvGoodsMoney).text="${item.price}币"
            // The gradient is set again on every bind, using the two colour resources, after the
            // text has been set.
            TextViewUtil.setTextColorGradient(findViewById(R.id.tvGoodsMoney),R.color.color_4ccd9b,R.color.color_f3c740)
            findViewById<TextView>(R.id.tvGoodsSalesVolume).text="${item.salesVolume}+开出"
            // The five preview icons are filled only when the box has more than four entries, so
            // indexes 0 to 4 are always in range here; otherwise a recycled row's icons are cleared.
            if(item.goodsInfos.size>4){
                load(findViewById(R.id.ivIcon1),item.goodsInfos[0].img)
                load(findViewById(R.id.ivIcon2),item.goodsInfos[1].img)
                load(findViewById(R.id.ivIcon3),item.goodsInfos[2].img)
                load(findViewById(R.id.ivIcon4),item.goodsInfos[3].img)
                load(findViewById(R.id.ivIcon5),item.goodsInfos[4].img)
            } else {
                // Passing null to load for all five ids leaves no stale image when a row with four
                // or fewer entries reuses a view.
                listOf(R.id.ivIcon1, R.id.ivIcon2, R.id.ivIcon3, R.id.ivIcon4, R.id.ivIcon5).forEach { load(findViewById(it), null) }
            }
        }
    }
}
