package com.lanlefen.mangheapp

import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.RadioButton
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.lanlefen.mangheapp.model.GoodsList.GoodsListData
import com.lanlefen.mangheapp.ui.activity.good.search.SearchGoodsActivity
import com.lanlefen.mangheapp.ui.activity.selfSale.SelfSaleEntity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.RuntimeEnvironment

class SearchTest : AppTest() {
    private fun search(block: Intent.() -> Unit = {}) =
        launch<SearchGoodsActivity>(Intent(RuntimeEnvironment.getApplication(), SearchGoodsActivity::class.java).apply(block))

    private fun SearchGoodsActivity.shown(id: Int) = (findViewById<RecyclerView>(id).adapter as BaseQuickAdapter<*, *>).data
        .map { (it as? GoodsListData)?.name ?: (it as SelfSaleEntity).name }

    @Test
    fun keywordHotCollectionsAndFootprints() {
        val a = search()
        val keyword = a.window.decorView.all<EditText>().single()
        keyword.setText("耳机")
        waitUntil { a.shown(R.id.rlSearch) == listOf("数码盲盒", "超值福袋") }
        keyword.setText("手办")
        waitUntil { a.shown(R.id.rlSearch) == listOf("潮玩盲盒") }
        assertEquals("手办", a.mViewModel.keyWords.value)

        val hot = search { putExtra("isHot", true) }
        waitUntil { hot.shown(R.id.rlSearch).size == 4 }
        assertEquals(View.GONE, hot.findViewById<View>(R.id.llKeywords).visibility)

        loginAs("13800000701")
        api("app-history/setCollection", "type" to "1", "bingBoxId" to "3")
        api("goods-collection/saveGoodsCollection", "goodsId" to "101")
        api("bing-box-info/finBingBoxInfo", "bingBoxId" to "2")
        val mine = search { putExtra("type", 1) }
        waitUntil { mine.shown(R.id.rlSearch) == listOf("美妆盲盒") }
        mine.findViewById<RadioButton>(R.id.rbGoods).click()
        waitUntil { mine.shown(R.id.rlGoods) == listOf("无线蓝牙耳机") }
        assertEquals(View.VISIBLE, mine.findViewById<View>(R.id.rlGoods).visibility)

        val steps = search { putExtra("type", 2) }
        waitUntil { steps.shown(R.id.rlSearch) == listOf("潮玩盲盒") }
    }
}
