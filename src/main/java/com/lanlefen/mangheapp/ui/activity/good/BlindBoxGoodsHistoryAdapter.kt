/*
 * Binds blind-box opening history records to rows of item_blind_box_goods, filling each row in
 * convert when the adapter binds it. Each row loads the goods and user images, shows the price
 * through money() with a 元 suffix, and shows the opening time. It also builds one styled line:
 * user name, then the verb, then goods name.
 */
package com.lanlefen.mangheapp.ui.activity.good

import android.graphics.Color
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.drarimex.xianshiame.extend.load
import com.drarimex.xianshiame.extend.money
import com.lanlefen.mangheapp.R
import com.lanlefen.mangheapp.model.BlindBoxHistory
import kotlinx.android.synthetic.main.item_blind_box_goods.view.*

class BlindBoxGoodsHistoryAdapter : BaseQuickAdapter<BlindBoxHistory.BlindBoxHistoryData, BaseViewHolder> (R.layout.item_blind_box_goods) {
    override fun convert(holder: BaseViewHolder, item: BlindBoxHistory.BlindBoxHistoryData) {
        holder.itemView.ivGoodsIcon.load(item.img)
        holder.itemView.ivItemUserIcon.load(item.userImg)
        holder.itemView.tvGoodsPrice.text = "${item.price.money()}元"
        // User name and goods name in gold, the verb between them in black
        val sbUserName = SpannableStringBuilder(item.userName)
        val textViewSpan = ForegroundColorSpan(Color.parseColor("#DDBC7E"))
        // The span covers the whole name, so "Tom" gets 0..3, and exclusive bounds keep text
        // appended later from taking the gold colour.
        sbUserName.setSpan(textViewSpan, 0, item.userName.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

        val sbOpenBox = SpannableStringBuilder("开出")
        val openBoxSpan = ForegroundColorSpan(Color.parseColor("#000000"))
        // The end index 2 matches the two-character literal, so changing the text needs this bound
        // changed too.
        sbOpenBox.setSpan(openBoxSpan, 0, 2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        // Appending carries the spans along, shifted to their new offsets; after "Tom", the black
        // span sits at 3..5.
        sbUserName.append(sbOpenBox)

        val sbName = SpannableStringBuilder(item.name)
        val nameSpan = ForegroundColorSpan(Color.parseColor("#DDBC7E"))
        sbName.setSpan(nameSpan, 0, item.name.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        sbUserName.append(sbName)

        // For "Tom" and goods "X", the text is "Tom开出X", coloured gold, black, gold.
        holder.itemView.tvItemUserName.text = sbUserName
        holder.itemView.tvCreateTime.text = "开箱时间：${item.createTime}"
    }

}
