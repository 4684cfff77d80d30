/*
 * Binds each order entry to the item_goods_blind_box row, setting its name text and loading its
 * image through the load extension.
 */
package com.lanlefen.mangheapp.ui.activity.good.end

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.drarimex.xianshiame.extend.load
import com.lanlefen.mangheapp.R
import com.lanlefen.mangheapp.ui.activity.order.fragment.OrderEntity
import kotlinx.android.synthetic.main.item_goods_blind_box.view.*

class GoodsEndAdapter :
    BaseQuickAdapter<OrderEntity.OrderDataEntity, BaseViewHolder>(R.layout.item_goods_blind_box) {
    // Only name and image are bound, so the row's other views keep their layout defaults.
    override fun convert(holder: BaseViewHolder, item: OrderEntity.OrderDataEntity) {
        holder.itemView.run {
            tvGoodsName1.text = item.goodsName
            ivGoodsImg.load(item.goodsImg)
        }
    }
}
