/*
 * Binds each blind box row's checkbox to the item's isCheck flag.
 */
package com.lanlefen.mangheapp.ui.activity.good

import com.agx.jetpackmvvm.ext.gone
import com.agx.jetpackmvvm.ext.visible
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lanlefen.mangheapp.R
import kotlinx.android.synthetic.main.item_blind_box.view.*

class GoodsInfoAdapter : BaseQuickAdapter<CheckBlindBox.CheckBlindBoxData, BaseViewHolder>(R.layout.item_blind_box){
    override fun convert(holder: BaseViewHolder, item: CheckBlindBox.CheckBlindBoxData) {

        // The checkbox's visibility follows its checked state: unchecked rows hide it entirely
        // with gone, so only selected rows show a checkbox.
        holder.itemView.itemCheck.isChecked = item.isCheck

        if (!item.isCheck){
            holder.itemView.itemCheck.gone()
        }else{
            holder.itemView.itemCheck.visible()
        }

    }

}
