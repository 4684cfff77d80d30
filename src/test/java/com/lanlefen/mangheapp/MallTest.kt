/*
 * Tests the self-sale mall: the list screen's category tabs, sorting, keyword search and paging,
 * and the goods detail screen's collect, address, spec and buy flows. Screens are launched with
 * intents, driven by clicks and text, and checked against the stub backend's orders and balances.
 * withSeed adds extra goods for the paging test and removes them afterwards.
 */
package com.lanlefen.mangheapp

import android.content.Intent
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import com.lanlefen.mangheapp.ui.activity.order.OrderInfoActivity
import com.lanlefen.mangheapp.ui.activity.selfSale.SelfSaleEntity
import com.lanlefen.mangheapp.ui.activity.selfSale.SelfSaleFragment
import com.lanlefen.mangheapp.ui.activity.selfSale.SelfSaleInfoActivity
import com.lanlefen.mangheapp.ui.activity.selfSale.SelfSaleListActivity
import com.youth.banner.Banner
import com.zhy.view.flowlayout.TagFlowLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class MallTest : ShopTest() {
    /**
     * Opens a goods detail by id and waits for the title view to fill, which marks a loaded
     * screen.
     */
    private fun goods(id: String) = launch<SelfSaleInfoActivity>(Intent().putExtra("goodsId", id)).also { a ->
        waitUntil { a.text(R.id.tvGoodsTitle).isNotEmpty() }
    }

    @Test
    fun mallListsSortsSearchesAndPages() {
        val a = launch<SelfSaleListActivity>()
        val tabs = a.findViewById<TabLayout>(R.id.mHomeTab)
        waitUntil { tabs.tabCount == 5 && a.findViewById<Banner<*, *>>(R.id.banner).realCount == 2 }
        assertEquals(listOf("全部", "数码", "潮玩", "美妆", "生活"), (0 until 5).map { tabs.getTabAt(it)!!.text.toString() })
        // Only the selected tab's fragment is resumed, so its list is the one read.
        fun page() = a.supportFragmentManager.fragments.filterIsInstance<SelfSaleFragment>().first { it.isResumed }.requireView()
        fun list() = page().findViewById<RecyclerView>(R.id.rlGoods)
        fun names() = list().quick.data.map { (it as SelfSaleEntity).name }
        // The 全部 tab lists 11 goods, led by 无线蓝牙耳机, and reports no further page.
        waitUntil { names().size == 11 }
        assertEquals("无线蓝牙耳机", names().first())
        assertTrue(list().ended())
        // Each pair is a sort button and the first name expected after clicking it. A second click
        // on the same button changes the leading item, and rbZh returns to the initial order.
        listOf(R.id.rbJg to "香水", R.id.rbJg to "毛绒玩偶", R.id.rbXl to "补水面膜", R.id.rbXl to "香水", R.id.rbZh to "无线蓝牙耳机").forEach { (rb, first) ->
            page().findViewById<TextView>(rb).click()
            waitUntil { names().first() == first }
        }
        // Setting the text alone triggers the search.
        page().findViewById<EditText>(R.id.etKeyWords).setText("耳机")
        waitUntil { names() == listOf("无线蓝牙耳机") }
        tabs.getTabAt(1)!!.select()
        // Tab 1 shows its own four goods, not the keyword result of the previous tab.
        waitUntil { names() == listOf("无线蓝牙耳机", "智能手环", "机械键盘", "充电宝10000mAh") }
        assertTrue(list().ended())
        list().row(1).click()
        // The second row opens goods 102.
        assertEquals("102", a.opened(SelfSaleInfoActivity::class.java).getStringExtra("goodsId"))
    }

    @Test
    fun searchTextHoldsThroughLoadMoreAndSorting() = withSeed("goods", "无线蓝牙耳机", 25, gifts) {
        val a = launch<SelfSaleListActivity>()
        fun shown() = a.supportFragmentManager.fragments.filterIsInstance<SelfSaleFragment>().first { it.isResumed }
        fun page() = shown().requireView()
        fun list() = page().findViewById<RecyclerView>(R.id.rlGoods)
        fun names() = list().quick.data.map { (it as SelfSaleEntity).name }
        // A page holds 20 entries.
        waitUntil { names().size == 20 }
        page().findViewById<EditText>(R.id.etKeyWords).setText("礼品")
        waitUntil { names().firstOrNull() == "礼品01" }
        // The load-more module checks for a full page after a delay, so the clock must pass before
        // scrolling to the end can fetch page two.
        passTime()
        list().scrollToPosition(list().quick.itemCount - 1)
        waitUntil { names().size > 20 }
        // Both pages are kept in order under the keyword: 20 + 5 = 25 names.
        assertEquals((1..25).map { "礼品%02d".format(it) }, names())

        page().findViewById<EditText>(R.id.etKeyWords).setText("耳机")
        waitUntil { names() == listOf("无线蓝牙耳机") }
        // Keeps the current LiveData value, so the wait below can detect the sort's new answer by
        // identity even though the names stay the same.
        val answer = shown().mViewModel.goodsList.value
        page().findViewById<TextView>(R.id.rbJg).click()
        waitUntil { shown().mViewModel.goodsList.value !== answer }
        // The sort request must still carry 耳机.
        assertEquals(listOf("无线蓝牙耳机"), names())
    }

    @Test
    fun goodsDetailChoosesAddressSpecsAndBuys() {
        loginAs("13908141101")
        val a = goods("101")
        // Relative image paths come back prefixed with the stub server's URL.
        assertEquals(listOf("/img/goods/101-1.png", "/img/goods/101-2.png").map { server.url() + it }, a.findViewById<RecyclerView>(R.id.rl_info_img).quick.data)
        assertEquals("199币", a.text(R.id.tvGoodsTitle))
        val collect = a.findViewById<TextView>(R.id.tvCollection)
        collect.click()
        waitUntil { collect.text == "取消收藏" }
        assertTrue(api("goods-collection/findCollections", "type" to "1").contains("\"goodsId\":\"101\""))
        collect.click()
        waitUntil { collect.text == "收藏" }

        a.findViewById<TextView>(R.id.tvAddress).click()
        popup().fillAddress()
        // The address line is the address, then the name and phone, separated by a newline and a
        // carriage return.
        assertEquals("上海市浦东新区1号\n张三\r13912345678", a.text(R.id.tvAddress))
        a.findViewById<TextView>(R.id.tvSpecs).click()
        val specs = popup()
        specs.window!!.decorView.all<TagFlowLayout>().single().text("黑色").click()
        // One 加 from 1 gives 2; two 减 then bring it to 1, not 0.
        specs.view(R.id.tvJia).click()
        assertEquals("2", specs.text(R.id.tvChooseNumber))
        specs.view(R.id.tvJian).click()
        specs.view(R.id.tvJian).click()
        assertEquals("1", specs.text(R.id.tvChooseNumber))
        specs.view(R.id.tvSure).click()
        assertEquals("已选规格：颜色黑色\n已选数量：1", a.text(R.id.tvSpecs))

        a.findViewById<TextView>(R.id.tvBuy).click()
        popup(R.id.tvShow).findViewById<TextView>(R.id.tvShow).clickSpan()
        a.opened(OrderInfoActivity::class.java)
        // Buying goods 101 for 199 from 300 gold leaves 101.
        assertEquals("101", user("gold"))
        val order = api("user-order/getOrderList", "type" to "1")
        assertTrue(order.contains("\"goodsSpecsName\":\"颜色:黑色\"") && order.contains("\"userAddressName\":\"张三\""))
    }

    @Test
    fun buyChecksAddressThenSpecsThenGold() {
        loginAs("13908141102")
        val a = goods("101")
        // A new user has no saved address.
        assertEquals("请选择收货地址", a.text(R.id.tvAddress))
        val buy = a.findViewById<TextView>(R.id.tvBuy)
        // The buy checks run in order: address first, then spec, then gold, each stopping with its
        // own toast.
        buy.click()
        assertEquals("请选择地址", toast())
        a.findViewById<TextView>(R.id.tvAddress).click()
        // Confirming the empty address popup is refused with a toast.
        popup().view(R.id.tvDialogAction).click()
        assertEquals("请输入地址", toast())
        popup().fillAddress()
        buy.click()
        assertEquals("请选择规格", toast())
        a.findViewById<TextView>(R.id.tvSpecs).click()
        val specs = popup()
        specs.view(R.id.tvSure).click()
        // Confirming with no colour chosen keeps the spec popup open.
        assertEquals("请选择颜色的规格", toast())
        assertTrue(specs.isShowing)
        specs.text("黑色").click()
        specs.view(R.id.tvSure).click()
        a.findViewById<TextView>(R.id.tvSpecs).click()
        val again = popup()
        // 黑色 is still chosen from the previous popup, so clicking it again clears the choice.
        again.text("黑色").click()
        again.view(R.id.tvSure).click()
        assertTrue(again.isShowing) // a value unselected again is no choice

        // An address saved on the backend is shown prefilled when another goods detail opens.
        api("user-receiving-address/updateAddress", "address" to "北京市1号", "phone" to "13912345678", "name" to "李四")
        val b = goods("302")
        assertEquals("北京市1号\n李四\r13912345678", b.text(R.id.tvAddress))
        b.findViewById<TextView>(R.id.tvBuy).click()
        // Buying goods 302 costs more than the 300 gold balance, so it opens the recharge popup,
        // and neither the gold nor the orders change.
        popup(R.id.et_exchange)
        assertEquals("金币不足，请充值", toast())
        assertEquals("300", user("gold"))
        assertFalse(api("user-order/getOrderList", "type" to "0").contains("goodsName"))
    }
}
