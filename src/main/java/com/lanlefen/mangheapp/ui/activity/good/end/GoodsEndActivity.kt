/*
 * Shows the items just obtained from opened orders and lets the user either ship each one or trade
 * it back. The order ids come from the intent and go to searchMyGoodsList. The warehouseList
 * result, observed in createObserver, fills mAdapter. Each row has two child-click actions, and
 * each action's success callback removes that row. The title bar's right button opens a rules
 * dialog, and the left button closes the screen.
 */
package com.lanlefen.mangheapp.ui.activity.good.end

import android.os.Bundle
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.Gson
import com.hjq.bar.OnTitleBarListener
import com.hjq.bar.TitleBar
import com.lxj.xpopup.XPopup
import com.drarimex.xianshiame.extend.showToast
import com.lanlefen.mangheapp.R
import com.lanlefen.mangheapp.app.base.BaseActivity
import com.lanlefen.mangheapp.extend.init
import com.lanlefen.mangheapp.model.WarehouseEntity
import com.lanlefen.mangheapp.ui.dialog.DialogAddress
import com.lanlefen.mangheapp.ui.dialog.DialogRecovery
import com.lanlefen.mangheapp.ui.dialog.TipsDialog
import com.lanlefen.mangheapp.ui.fragment.warehouse.WareHouseAdapter
import kotlinx.android.synthetic.main.activity_goods_end.*
import org.koin.androidx.viewmodel.ext.android.getViewModel

class GoodsEndActivity : BaseActivity<GoodsEndVM>() {

    /**
     * Built lazily on first access, which happens in initView.
     */
    private val mAdapter: WareHouseAdapter by lazy { WareHouseAdapter() }

    override fun initVM(): GoodsEndVM = getViewModel()

    override fun layoutId(): Int = R.layout.activity_goods_end

    override fun initData() {
        // This can be null. The tip then shows 0, and null is passed on to searchMyGoodsList.
        val orderIds = intent.getStringArrayListExtra("orderIds")
        // isGoods defaults to false, and only the noun at the end of the tip text differs between
        // the two branches.
        if (!intent.getBooleanExtra("isGoods", false)) {
            findViewById<TextView>(R.id.tvTips).text =
                "离喜欢的物品更近一步，已开${orderIds?.size ?: 0}个盲盒"
        } else {
            findViewById<TextView>(R.id.tvTips).text =
                "离喜欢的物品更近一步，已开${orderIds?.size ?: 0}个商品"
        }
        // The result is not returned here; it arrives through warehouseList.
        mViewModel.searchMyGoodsList(orderIds)
        findViewById<TitleBar>(R.id.tlMyBar).setOnTitleBarListener(object : OnTitleBarListener {
            override fun onLeftClick(titleBar: TitleBar?) {
                finish()
            }

            override fun onRightClick(titleBar: TitleBar?) {
                XPopup.Builder(this@GoodsEndActivity).asCustom(
                    TipsDialog(
                        this@GoodsEndActivity,
                        "盲盒规则：您可以购买一个或者多个盲盒，购买后盲盒自动开启。您可以在仓库看到您盲盒内的商品是否是您所需要的，如若需要则点击发货，不需要则按照盲盒价值的80%回收。回收后的积分您可以在积分换购专区换取商品，也可以兑换成金币购买其他盲盒或者在购物专区进行购物。\n发货规则：盲盒内所有商品都是包邮发货的，如您处在新疆等偏远地区请联系客服是否能够正常发货。\n商品选择：因为盲盒商品不支持退款也不能兑换现金提现，所以当您抽到鞋/服/包等商品发货的时候请选择正确的尺码或者颜色再进行发货，如果您因为其他原因选择错了，请您及时与客服联系，我们将为您及时处理！"
                    )
                ).show()
            }

        })
    }

    override fun initView(savedInstanceState: Bundle?) {
        mAdapter.apply {
            rlGoods.init(LinearLayoutManager(this@GoodsEndActivity), this)
            // BaseQuickAdapter only reports child clicks for ids registered here, so a new
            // clickable view in the row must be added to this list.
            addChildClickViewIds(R.id.tvSpecificationsSelection, R.id.tvDeliverGoods)
            setOnItemChildClickListener { adapter, view, position ->
                val item = getItem(position)
                when (view.id) {
                    // Despite its id, this view starts shipping the item, not recovery.
                    R.id.tvSpecificationsSelection -> {
                        // Collects one (specId, specValueId) pair per chosen value, and it is sent
                        // to deliverGoods as JSON. If the item has no sku, it stays empty and "[]"
                        // is sent.
                        val sku = arrayListOf<WarehouseEntity.RequestGoodsSku>()
                        // every spec of the item needs a chosen value before it can be shipped
                        if (!item.sku.isNullOrEmpty()) {
                            // The flag is reset first so that a choice from an earlier click does
                            // not count. For example, a spec with three values where the second is
                            // chosen ends true and adds one pair. Each chosen value in a spec adds
                            // its own pair.
                            item?.sku?.forEach {
                                it.isChooseSku = false
                                it?.classify?.forEach { item ->
                                    if (item != null && item.isChooseClassify) {
                                        it.isChooseSku = true
                                        sku.add(
                                            WarehouseEntity.RequestGoodsSku(
                                                it.specId,
                                                item.specValueId
                                            )
                                        )
                                    }
                                }
                            }
                            // The first spec with no chosen value shows a toast naming it and ends
                            // the click, so no address dialog opens.
                            item?.sku?.forEach {
                                if (!it.isChooseSku) {
                                    showToast("请选择${it.name}的规格")
                                    return@setOnItemChildClickListener
                                }
                            }
                        }
                        // Null address fields become empty strings in the prefilled dialog, which
                        // returns the values the user confirms.
                        mViewModel.getDefaultAddress {
                            XPopup.Builder(context).asCustom(
                                DialogAddress(
                                    context,
                                    it?.address ?: "",
                                    it?.phone ?: "",
                                    it?.name ?: ""
                                ) { address, phone, name ->
                                    mViewModel.deliverGoods(
                                        item.goodsInfo?.orderId ?: "",
                                        address,
                                        phone,
                                        name,
                                        Gson().toJson(sku)
                                    ) {
                                        // Uses the position captured when the row was clicked.
                                        removeAt(position)
                                    }
                                }
                            ).show()
                        }
                    }
                    // Despite its id, this view starts recovery. It fetches the integral value
                    // first for DialogRecovery to display, and only confirmation calls
                    // recoveryGoods with the item's price and orderId, empty when missing.
                    R.id.tvDeliverGoods -> {
                        mViewModel.getGoodsIntegral(item.goodsInfo?.orderId ?: "") {
                            XPopup.Builder(this@GoodsEndActivity).asCustom(
                                DialogRecovery(this@GoodsEndActivity, it) {
                                    mViewModel.recoveryGoods(
                                        item.goodsInfo?.price ?: "",
                                        item.goodsInfo?.orderId ?: ""
                                    ) {
                                        removeAt(position)
                                    }
                                }
                            ).show()

                        }
                    }
                }
            }
        }
    }

    override fun createObserver() {
        mViewModel.warehouseList.observe(this, {
            // Replaces the whole list on each emission.
            mAdapter.setList(it)
        })
    }
}
