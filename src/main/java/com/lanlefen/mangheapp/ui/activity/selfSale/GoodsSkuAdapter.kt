/*
 * Binds each spec into an item_sku row: a header with its value count and a TagFlowLayout of its
 * values. Taps write the selection into the isChooseClassify flags of the Classify objects, which
 * are the same objects ChooseSpecsDialog reads on confirm. On rebind the flags are turned back
 * into a tag selection.
 */
package com.lanlefen.mangheapp.ui.activity.selfSale

import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zhy.view.flowlayout.FlowLayout
import com.zhy.view.flowlayout.TagAdapter
import com.zhy.view.flowlayout.TagFlowLayout
import com.lanlefen.mangheapp.R

class GoodsSkuAdapter : BaseQuickAdapter<SelfSaleInfoEntity.Sku, BaseViewHolder>(R.layout.item_sku) {
    override fun convert(holder: BaseViewHolder, item: SelfSaleInfoEntity.Sku) {
        holder.itemView.apply {
            // For a spec named Size with three values this reads Size（3类）; a null classify list
            // gives 0.
            findViewById<TextView>(R.id.tvTag).text =
                "${item.name}（${item.classify?.size ?: 0}类）"

            findViewById<TagFlowLayout>(R.id.tagFlowLayout).apply {
                // A new TagAdapter is created on each bind, so its selection starts empty and is
                // restored from the flags below.
                adapter = object : TagAdapter<SelfSaleInfoEntity.Classify>(item.classify) {
                    override fun getView(
                        parent: FlowLayout,
                        position: Int,
                        t: SelfSaleInfoEntity.Classify?
                    ): View {
                        val inflate = LayoutInflater.from(context).inflate(
                            R.layout.view_category_two,
                            parent, false
                        ) as TextView
                        inflate.text = t?.tag
                        return inflate
                    }
                }
            }

            // Mirror the tag selection into the classify flags
            findViewById<TagFlowLayout>(R.id.tagFlowLayout).setOnSelectListener {
                item.classify?.forEach {
                    it.isChooseClassify = false
                }
                it.forEach { position ->
                    item.classify?.get(position)?.let {
                        // After the reset above every flag is false, so this toggle sets it to
                        // true for each selected position.
                        it.isChooseClassify = !it.isChooseClassify
                    }
                }
            }

            item.classify?.forEachIndexed { index, classify ->

                if (classify.isChooseClassify) {
                    findViewById<TagFlowLayout>(R.id.tagFlowLayout).adapter.setSelectedList(index)
                }

            }

        }
    }
}
