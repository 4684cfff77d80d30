/*
 * Renders goods rows by loading each item's img into the row's image view; no other field is
 * bound.
 */
package com.lanlefen.mangheapp.ui.activity.good

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.drarimex.xianshiame.extend.load
import com.lanlefen.mangheapp.R
import com.lanlefen.mangheapp.model.GoodsInfo
import kotlinx.android.synthetic.main.item_goods_info_goods.view.*

class GoodsListAdapter : BaseQuickAdapter<GoodsInfo.GoodsInfoList, BaseViewHolder>(R.layout.item_goods_info_goods){
    override fun convert(holder: BaseViewHolder, item: GoodsInfo.GoodsInfoList) {
        // convert runs on every bind, so each recycled row receives its current item's image.
        holder.itemView.ivGoodsImg.load(item.img)
    }

}
