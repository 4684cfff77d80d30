/*
 * Bottom sheet showing a product's main image, name and price plus a vertical list of detail
 * images. The detail images come from goodsInfo.info parsed as a JSON array of strings and are fed
 * to SelfSaleGoodsImgAdapter; the sheet's height is kept between half and the full screen height.
 */
package com.lanlefen.mangheapp.ui.dialog

import android.content.Context
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.lxj.xpopup.core.BottomPopupView
import com.tamsiree.rxkit.RxDeviceTool
import com.drarimex.xianshiame.extend.load
import com.lanlefen.mangheapp.R
import com.lanlefen.mangheapp.model.GoodsInfo
import com.lanlefen.mangheapp.ui.activity.selfSale.SelfSaleGoodsImgAdapter

/**
 * 查看商品详情
 */
class DialogGoodsInfo(
    context: Context,
    val goodsInfo: GoodsInfo.GoodsInfoList
) : BottomPopupView(context) {
    /**
     * Created lazily on first access in onCreate and reused for the popup's lifetime.
     */
    private val mAdapter: SelfSaleGoodsImgAdapter by lazy {
        SelfSaleGoodsImgAdapter()
    }

    override fun onCreate() {
        super.onCreate()
        findViewById<ImageView>(R.id.ivGoodsLoad).load(goodsInfo.img)
        findViewById<TextView>(R.id.tvTitle).text = goodsInfo.name
        findViewById<TextView>(R.id.tvPrice).text = "${goodsInfo.price}元"
        findViewById<ImageView>(R.id.ivChoose).setOnClickListener {
            dismiss()
        }
        findViewById<RecyclerView>(R.id.rlInfoImgS).layoutManager = LinearLayoutManager(context)
        findViewById<RecyclerView>(R.id.rlInfoImgS).adapter = mAdapter
        // Gson returns null when info is null, which the check below treats like an empty array;
        // text that is not a JSON array of strings makes fromJson throw JsonSyntaxException.
        var list: ArrayList<String>? = Gson().fromJson(
            goodsInfo.info,
            object : TypeToken<ArrayList<String>>() {}.type
        )
        // 没有详情图时用主图代替
        if (list.isNullOrEmpty()) {
            list = arrayListOf(goodsInfo.img)
        }
        mAdapter.setList(list)
    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_goods_info
    }

    override fun getMinimumHeight() = RxDeviceTool.getScreenHeight(context) / 2

    override fun getMaxHeight() = RxDeviceTool.getScreenHeight(context)
}
