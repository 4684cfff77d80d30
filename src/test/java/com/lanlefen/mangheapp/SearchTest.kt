/*
 * Tests of SearchGoodsActivity in its modes: keyword search, the hot list (isHot extra),
 * collections (type 1) and footprints (type 2). search() launches the activity with optional
 * extras. shown() turns an adapter's items into names for whichever of the two item types it
 * holds. Each test polls a list until it holds the expected names, sometimes over data seeded
 * through withSeed.
 */
package com.lanlefen.mangheapp

import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.RadioButton
import androidx.recyclerview.widget.RecyclerView
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog
import com.lanlefen.mangheapp.model.GoodsList.GoodsListData
import com.lanlefen.mangheapp.ui.activity.good.search.SearchGoodsActivity
import com.lanlefen.mangheapp.ui.activity.selfSale.SelfSaleEntity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowDialog

class SearchTest : ShopTest() {
    private fun search(block: Intent.() -> Unit = {}) =
        launch<SearchGoodsActivity>(Intent(RuntimeEnvironment.getApplication(), SearchGoodsActivity::class.java).apply(block))

    /**
     * The cast throws if an item is neither GoodsListData nor SelfSaleEntity.
     */
    private fun SearchGoodsActivity.shown(id: Int) = findViewById<RecyclerView>(id).quick.data
        .map { (it as? GoodsListData)?.name ?: (it as SelfSaleEntity).name }

    @Test
    fun keywordHotCollectionsAndFootprints() {
        val a = search()
        val keyword = a.window.decorView.all<EditText>().single()
        keyword.setText("手")
        // Two quick edits start overlapping searches.
        keyword.setText("手办")
        // two searches under way at once: neither loading dialog is left showing
        waitUntil { ShadowDialog.getShownDialogs().none { it is QMUITipDialog && it.isShowing } }
        keyword.setText("耳机")
        waitUntil { a.shown(R.id.rlSearch) == listOf("数码盲盒", "超值福袋") }
        keyword.setText("手办")
        waitUntil { a.shown(R.id.rlSearch) == listOf("潮玩盲盒") }
        // The view model keeps the last keyword typed.
        assertEquals("手办", a.mViewModel.keyWords.value)

        val hot = search { putExtra("isHot", true) }
        waitUntil { hot.shown(R.id.rlSearch).size == 4 }
        // The keyword area is hidden in hot mode.
        assertEquals(View.GONE, hot.findViewById<View>(R.id.llKeywords).visibility)

        loginAs("13800000701")
        // Box 3 and goods 101 are collected and box 2 is viewed. Type 1 lists 美妆盲盒, rbGoods
        // switches to the collected goods, and type 2 lists 潮玩盲盒.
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

    @Test
    fun aBoxOfFourPrizesShowsNoPreviewsOfTheRowBefore() = withSeed("boxes", "超值福袋", 1, { json, _ ->
        json.replace("超值福袋", "小福袋").replace("\"boxId\":4", "\"boxId\":9").replace("{\"goodsId\":103,\"probability\":0.01},", "")
    }) {
        val a = search()
        val keyword = a.window.decorView.all<EditText>().single()
        // The drawable of row 0's first preview icon, or null if that row or view is absent.
        fun preview() = a.findViewById<RecyclerView>(R.id.rlSearch).findViewHolderForAdapterPosition(0)?.itemView?.findViewById<ImageView>(R.id.ivIcon1)?.drawable
        keyword.setText("超值")
        waitUntil { a.shown(R.id.rlSearch) == listOf("超值福袋") && preview() != null }
        keyword.setText("小福袋")
        waitUntil { a.shown(R.id.rlSearch) == listOf("小福袋") }
        idle()
        // The reused row that now shows the four-prize box must not keep the image from the row
        // shown before.
        assertNull(preview())
    }

    @Test
    fun switchingCollectionTabsStartsAgainFromTheFirstPage() = withSeed("goods", "无线蓝牙耳机", 20, gifts) {
        loginAs("13800000702")
        (listOf(101) + (901..920)).forEach { api("goods-collection/saveGoodsCollection", "goodsId" to "$it") }
        val mine = search { putExtra("type", 1) }
        val goods = mine.findViewById<RecyclerView>(R.id.rlGoods)
        mine.findViewById<RadioButton>(R.id.rbGoods).click()
        waitUntil { mine.shown(R.id.rlGoods).size == 20 }
        passTime()
        goods.scrollToPosition(goods.quick.itemCount - 1)
        waitUntil { mine.shown(R.id.rlGoods).size == 21 }
        mine.findViewById<RadioButton>(R.id.rdBinBox).click()
        // The value is read after leaving the goods tab, so the wait detects the reload on return
        // by identity.
        val answer = mine.mViewModel.goodsList.value
        mine.findViewById<RadioButton>(R.id.rbGoods).click()
        waitUntil { mine.mViewModel.goodsList.value !== answer }
        // After the return only the first page shows, 礼品20 down to 礼品01, with the newest first.
        assertEquals((20 downTo 1).map { "礼品%02d".format(it) }, mine.shown(R.id.rlGoods))
    }
}
