/*
 * Fills one order row per OrderDataEntity through BaseQuickAdapter, which inflates item_order_list
 * and calls convert for each bound position, with LoadMoreModule adding the library's load-more
 * support. convert sets the price badge and unit from orderType, then the goods, spec, count and
 * address views, and finally the status tag and buttons from type. The type step runs last because
 * it can override the address visibility chosen just before it.
 */
package com.lanlefen.mangheapp.ui.activity.order.fragment

import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import com.agx.jetpackmvvm.ext.gone
import com.agx.jetpackmvvm.ext.invisible
import com.agx.jetpackmvvm.ext.visible
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.drarimex.xianshiame.extend.load
import com.lanlefen.mangheapp.R

class OrderListAdapter : BaseQuickAdapter<OrderEntity.OrderDataEntity, BaseViewHolder>(R.layout.item_order_list),
    LoadMoreModule {
    /**
     * Row views are recycled, so each branch sets visibility both ways instead of relying on the
     * layout defaults.
     */
    override fun convert(holder: BaseViewHolder, item: OrderEntity.OrderDataEntity) {
        holder.run {
            itemView.apply {
                // The icon and the unit suffix both come from orderType; for example orderPrice
                // "10" with orderType 2 shows "10雪花".
                when (item.orderType) {
                    1 -> {
                        findViewById<ImageView>(R.id.imgJb).load(R.mipmap.ic_mangheshangping)
                        findViewById<TextView>(R.id.tvPrice).text = item.orderPrice + "币"
                    }
                    2 -> {
                        findViewById<ImageView>(R.id.imgJb).load(R.mipmap.ic_zhulishangping)
                        findViewById<TextView>(R.id.tvPrice).text = item.orderPrice + "雪花"

                    }
                    3 -> {
                        findViewById<ImageView>(R.id.imgJb).load(R.mipmap.ic_goumaishangp)
                        findViewById<TextView>(R.id.tvPrice).text = item.orderPrice + "币"

                    }
                    4 -> {

                        findViewById<ImageView>(R.id.imgJb).load(R.mipmap.ic_huanggoushangping)
                        findViewById<TextView>(R.id.tvPrice).text = item.orderPrice + "积分"
                    }
                }

                findViewById<ImageView>(R.id.ivGoodsImg1).load(item.goodsImg)
                findViewById<TextView>(R.id.tvGoodsName1).text = item.goodsName
                // isNullOrEmpty treats null and "" alike, so a blank spec hides tvGg entirely
                // rather than showing a bare label.
                if (item.goodsSpecsName.isNullOrEmpty()) {
                    findViewById<TextView>(R.id.tvGg).gone()
                } else {
                    findViewById<TextView>(R.id.tvGg).visible()
                    findViewById<TextView>(R.id.tvGg).text = "规格：" + item.goodsSpecsName
                }

                findViewById<TextView>(R.id.tvNumber).text = "X" + item.goodsNumber

                // The text is built even when userAddress is null, and would then contain "null".
                // The null check below hides the view in that case.
                findViewById<TextView>(R.id.tvAddress).text = "收货地址：" + item.userAddress + "\r\r" +item.userAddressName +
                        "\r\r"  +  item.userAddressPhone

                // Only null hides the address; an empty string still shows the row with its label.
                if (item.userAddress == null) {
                    findViewById<View>(R.id.viewAddress).gone()
                    findViewById<TextView>(R.id.tvAddress).gone()

                } else {
                    findViewById<View>(R.id.viewAddress).visible()
                    findViewById<TextView>(R.id.tvAddress).visible()

                }
                // type sets the status tag and the action button. invisible keeps the button's
                // space, unlike gone. tvDeliverGoods shows the picture, except for type 2.
                findViewById<Button>(R.id.tvDeliverGoods).text = "查看图片"
                // type 1 and type 2 re-show tvRecovery because a recycled row may carry invisible
                // from type 3 or 4.
                when (item.type) {

                    1 -> {
                        findViewById<Button>(R.id.tvRecovery).visible()
                        findViewById<Button>(R.id.tvRecovery).text = "修改地址"
                        findViewById<TextView>(R.id.tvNowTag).text = "待发货"



                    }
                    2 -> {
                        findViewById<Button>(R.id.tvRecovery).text = "查看物流"
                        findViewById<Button>(R.id.tvRecovery).visible()
                        findViewById<TextView>(R.id.tvNowTag).text = "待收货"
                        // This replaces the text reset above, which has to stay ahead of the when
                        // so that rows of other types drop this label.
                        findViewById<Button>(R.id.tvDeliverGoods).text = "确认收货"


                    }
                    3 -> {
                        findViewById<Button>(R.id.tvRecovery).invisible()
                        findViewById<TextView>(R.id.tvNowTag).text = "已回收"
                        // This runs after the userAddress check, so recovered orders hide the
                        // address even when one is present.
                        findViewById<View>(R.id.viewAddress).gone()
                        findViewById<TextView>(R.id.tvAddress).gone()
                    }
                    4 -> {
                        findViewById<Button>(R.id.tvRecovery).invisible()
                        findViewById<TextView>(R.id.tvNowTag).text = "已收货"
                    }
                }
            }
        }
    }


}
