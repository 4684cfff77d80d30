/*
 * Binds each string item into the row's ivGoodsInfoImg view through the load extension.
 */
package com.lanlefen.mangheapp.ui.activity.selfSale

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.drarimex.xianshiame.extend.load
import com.lanlefen.mangheapp.R

/**
 * 商品详情图列表，每行一张图片（网址）
 */
class SelfSaleGoodsImgAdapter : BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_goods_info_img) {
    override fun convert(holder: BaseViewHolder, item: String) {
        holder.getView<ImageView>(R.id.ivGoodsInfoImg).load(item)
    }
}
