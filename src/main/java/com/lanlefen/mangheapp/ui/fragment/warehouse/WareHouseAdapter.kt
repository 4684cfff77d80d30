/*
 * Binds each warehouse row to its goods title and image, plus a nested vertical list of sku
 * groups. Each group shows its classify entries as tags in a flow layout. Tapping a tag flips that
 * entry's isChooseClassify flag on the model object. The outer adapter also mixes in
 * LoadMoreModule.
 */
package com.lanlefen.mangheapp.ui.fragment.warehouse

import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.drarimex.xianshiame.extend.load
import com.zhy.view.flowlayout.FlowLayout
import com.zhy.view.flowlayout.TagAdapter
import com.zhy.view.flowlayout.TagFlowLayout
import com.lanlefen.mangheapp.R
import com.lanlefen.mangheapp.extend.init
import com.lanlefen.mangheapp.model.WarehouseEntity

class WareHouseAdapter : BaseQuickAdapter<WarehouseEntity.WarehouseListData, BaseViewHolder>(R.layout.item_warehouse), LoadMoreModule {

    override fun convert(holder: BaseViewHolder, item: WarehouseEntity.WarehouseListData) {
        val itemView = holder.itemView
        item.goodsInfo?.also {
            // A null goods name is shown as empty text rather than left unset.
            itemView.findViewById<TextView>(R.id.tvTitle).text = it.name ?: ""
            itemView.findViewById<ImageView>(R.id.ivImg).apply {
                load(it.img)
            }
        }

        // A fresh SkuAdapter is created and attached on every bind, so a recycled row never keeps
        // the previous item's sku list.
        SkuAdapter().apply {
            itemView.findViewById<RecyclerView>(R.id.rlTag).init(LinearLayoutManager(itemView.context), this, false)
            setList(item.sku)
        }
    }

    inner class SkuAdapter : BaseQuickAdapter<WarehouseEntity.Sku, BaseViewHolder>(R.layout.item_warehouse_two) {
        override fun convert(holder: BaseViewHolder, item: WarehouseEntity.Sku) {
            val itemView = holder.itemView
            itemView.findViewById<TextView>(R.id.tvTag).text = (item.name + "：")
            itemView.findViewById<TagFlowLayout>(R.id.tagFlowLayout).apply {
                // The tag list is rebuilt from this sku's classify entries each time the group is
                // bound.
                adapter = object : TagAdapter<WarehouseEntity.Classify>(item.classify) {
                    override fun getView(parent: FlowLayout, position: Int, t: WarehouseEntity.Classify?): View {

                        return LayoutInflater.from(
                            itemView.context
                        )
                            .inflate(R.layout.view_category, parent, false).run {
                                // Assumes the root of view_category is a TextView; any other root
                                // type would throw at this cast.
                                this as TextView
                                text = t?.tag
                                this
                            }
                    }
                }
            }

            // Toggles the selection state of the tapped classify entry
            itemView.findViewById<TagFlowLayout>(R.id.tagFlowLayout).setOnTagClickListener { _, position, _ ->
                item.classify?.get(position)?.also {
                    // A null flag counts as false, so the first tap sets it to true and the next
                    // sets it back to false.
                    it.isChooseClassify = !(item.classify?.get(position)?.isChooseClassify ?: false)
                }
                true
            }
        }
    }
}
