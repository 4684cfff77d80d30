/*
 * Bottom popup where the user picks one value for each spec and a quantity for the goods held in
 * vm.info. GoodsSkuAdapter binds the spec rows and writes each tap into the same Sku and Classify
 * objects that this dialog reads later. The quantity lives in vm.chooseNumber: the plus and minus
 * buttons write it, and an observer mirrors it into the label. On confirm the dialog checks that
 * every spec has a choice, stores the chosen ids as JSON in vm.requestList, hands the joined label
 * to back and closes.
 */
package com.lanlefen.mangheapp.ui.activity.selfSale

import android.content.Context
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.lxj.xpopup.core.BottomPopupView
import com.tamsiree.rxkit.RxDeviceTool
import com.drarimex.xianshiame.extend.load
import com.drarimex.xianshiame.extend.money
import com.drarimex.xianshiame.extend.showToast
import com.lanlefen.mangheapp.R
import com.lanlefen.mangheapp.extend.init
import com.lanlefen.mangheapp.model.WarehouseEntity

class ChooseSpecsDialog(
    val vm: SelfSaleVM,
    context: Context,
    val back: (String) -> Unit
) :
    BottomPopupView(context) {

    private val mSkuAdapter: GoodsSkuAdapter by lazy {
        GoodsSkuAdapter()
    }

    override fun onCreate() {
        super.onCreate()

        findViewById<RecyclerView>(R.id.rlGoodsSku)
            .init(LinearLayoutManager(context), mSkuAdapter)

        // If vm.info has no value yet, the image, price and spec list are left as laid out.
        vm.info.value?.let {
            findViewById<ImageView>(R.id.ivGoodsImg).load(it.goodsInfo?.img)
            findViewById<TextView>(R.id.tvGoodsMoney).text = it.goodsInfo?.price.money() + "币"

            mSkuAdapter.setList(it.sku)
        }
        findViewById<TextView>(R.id.tvChooseNumber).text = vm.chooseNumber.value.toString()

        vm.chooseNumber.observe(this) {
            findViewById<TextView>(R.id.tvChooseNumber).text = it.toString()
        }
        findViewById<LinearLayout>(R.id.tvJian).setOnClickListener {
            var number = vm.chooseNumber.value ?: 1

            number -= 1

            // Keeps the count at one or more: a missing value counts as 1, and decrementing from 1
            // gives 0, which is reset to 1.
            if (number == 0) {
                number = 1
            }
            vm.chooseNumber.value = number
        }
        findViewById<LinearLayout>(R.id.tvJia).setOnClickListener {
            var number = vm.chooseNumber.value ?: 1

            number += 1

            vm.chooseNumber.value = number
        }

        findViewById<TextView>(R.id.tvSure).setOnClickListener {
            val sb = StringBuffer()
            val list = arrayListOf<WarehouseEntity.RequestGoodsSku>()
            // Collect the chosen value of every spec and mark specs that have one
            vm.info.value?.sku?.forEach { sku ->
                sku.isChooseSku = false
                // Because isChooseSku was just reset, a spec with no chosen value counts as
                // unchosen even if it was confirmed earlier. Each chosen value adds one request
                // pair.
                sku.classify?.forEach { classify ->
                    if (classify.isChooseClassify) {
                        sku.isChooseSku = true
                        list.add(
                            WarehouseEntity.RequestGoodsSku(
                                sku.specId.toString(),
                                classify.specValueId.toString()
                            )
                        )
                    }
                }
            }

            vm.info.value?.sku?.forEach {
                if (!it.isChooseSku) {
                    showToast("请选择${it.name}的规格")
                    // Returning from the listener stops at the first unchosen spec, so requestList
                    // is not written, back is not called and the popup stays open.
                    return@setOnClickListener
                }
            }
            // Build the label shown to the user, specs joined with "+"
            vm.info.value?.sku?.forEachIndexed { index: Int, sku: SelfSaleInfoEntity.Sku ->
                val number = index + 1
                if (sku.isChooseSku) {
                    sb.append(sku.name)
                    sku.classify?.forEach {
                        if (it.isChooseClassify) {
                            sb.append(it.tag)
                        }
                    }
                    // Compares against the full spec count, so "+" goes between specs only. With
                    // two specs, index 0 gives number 1 and appends "+", index 1 does not, giving
                    // name1 tag1 + name2 tag2.
                    val isLast = vm.info.value?.sku?.size == number

                    if (!isLast) {
                        sb.append("+")
                    }

                }
            }

            // Holds a JSON array of the specId and specValueId pairs gathered above, one for each
            // chosen value.
            vm.requestList = Gson().toJson(list)
            back(sb.toString())

            dismiss()
        }
        findViewById<ImageView>(R.id.tvBack).setOnClickListener {
            dismiss()
        }
    }

    /**
     * Stretches the bottom popup to the full screen width.
     */
    override fun getMinimumWidth(): Int {
        return RxDeviceTool.getScreenWidth(context)
    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_specs
    }
}
