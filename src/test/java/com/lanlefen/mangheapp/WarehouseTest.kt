/*
 * Tests the warehouse tab of MainActivity with a fresh user's 25 prizes. It checks that they load
 * in two pages (20, then 5), that one prize needing a spec can be shipped, and that another can be
 * recovered for points. It then tries the category tabs and uses the empty page's button to return
 * home. Each step is confirmed against the test server through api() and user().
 */
package com.lanlefen.mangheapp

import android.widget.RadioGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.lanlefen.mangheapp.model.WarehouseEntity
import com.lanlefen.mangheapp.ui.activity.main.MainActivity
import com.lanlefen.mangheapp.ui.fragment.warehouse.WarehouseChildFragment
import com.lanlefen.mangheapp.ui.fragment.warehouse.WarehouseFragment
import com.zhy.view.flowlayout.TagFlowLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class WarehouseTest : ShopTest() {
    /**
     * Goods ids that need a spec choice, each mapped to the spec name the prompt toast shows.
     */
    private val specs = mapOf("101" to "颜色", "103" to "轴体", "403" to "尺码")

    /** Logs fresh users in until one draw of 25 from box 4 holds a prize with specs; its goods ids, newest first. */
    private fun prizes(): List<String> {
        // A draw need not hold a prize with specs, so up to nine fresh users (13908141201 to
        // 13908141209) are tried, and error() fails the test if none gets one.
        for (i in 1..9) {
            loginAs("1390814120$i")
            // Reversed so the ids run newest first, which is the order the warehouse list must
            // show.
            val goods = draw("4", 25).map { it.second }.reversed()
            if (goods.any { it in specs }) return goods
        }
        error("no prize with specs")
    }

    @Test
    fun warehouseListsShipsRecoversAndGoesHomeWhenEmpty() {
        val goods = prizes()
        val main = launch<MainActivity>()
        main.findViewById<RadioGroup>(R.id.mainRad).check(R.id.rbHome2)
        idle()
        val wh = main.supportFragmentManager.fragments.filterIsInstance<WarehouseFragment>().single()
        val tabs = wh.requireView().findViewById<TabLayout>(R.id.mHomeTab)
        waitUntil { tabs.tabCount == 5 }
        assertEquals(listOf("全部", "数码", "潮玩", "美妆", "生活"), (0 until 5).map { tabs.getTabAt(it)!!.text.toString() })
        // Only the child page on screen is resumed, so every helper below reads the current tab's
        // list.
        fun page() = wh.childFragmentManager.fragments.filterIsInstance<WarehouseChildFragment>().first { it.isResumed }.requireView()
        fun list() = page().findViewById<RecyclerView>(R.id.rlCategory)
        fun data(i: Int) = (list().quick.data[i] as WarehouseEntity.WarehouseListData).goodsInfo!!
        fun ids() = list().quick.data.indices.map { data(it).goodsId.toString() }
        // The first page holds 20 rows and the list has not yet ended.
        waitUntil { ids().size == 20 }
        assertFalse(list().ended())
        passTime()
        // Scrolling to position 20, one past the last row, loads the next page, which brings the
        // last 5, giving 25 rows and an ended list.
        list().scrollToPosition(20)
        waitUntil { ids().size == 25 }
        assertEquals(goods, ids())
        assertTrue(list().ended())

        val i = ids().indexOfFirst { it in specs }
        list().scrollToPosition(i)
        idle()
        val row = list().row(i)
        // Shipping before a spec is chosen only toasts a prompt naming the spec, for example
        // 请选择颜色的规格 for goods 101.
        row.findViewById<TextView>(R.id.tvSpecificationsSelection).click()
        assertEquals("请选择${specs[goods[i]]}的规格", toast())
        // Picks the first tag in every spec group of the row.
        row.all<TagFlowLayout>().forEach { it.getChildAt(0).click() }
        row.findViewById<TextView>(R.id.tvSpecificationsSelection).click()
        popup().fillAddress()
        // Once shipped, the row leaves the list (25 → 24), and the server lists that goods among
        // type 1 orders.
        waitUntil { ids().size == 24 }
        assertEquals("发货申请已提交", toast())
        assertTrue(api("user-order/getOrderList", "type" to "1").contains("\"goodsId\":\"${goods[i]}\""))

        list().scrollToPosition(0)
        idle()
        // Asks the server ahead of time what the first row's recovery pays, reading the string
        // after "data":".
        val points = api("user-order/getGoodsIntegral", "orderId" to data(0).orderId!!).substringAfter("\"data\":\"").substringBefore("\"")
        list().row(0).findViewById<TextView>(R.id.tvDeliverGoods).click()
        val recovery = popup(R.id.tvIntegral)
        assertEquals("您将获得${points}积分", recovery.text(R.id.tvIntegral))
        recovery.view(R.id.tvDialogAction).click()
        waitUntil { ids().size == 23 }
        // After recovery the row is gone (24 → 23), and the user's integral field must equal
        // exactly the quoted points.
        assertEquals(points, user("integral"))

        val left = ids()
        tabs.getTabAt(1)!!.select()
        // Tab 1 (数码) must show only ids 101, 103 and 501 from the remaining goods, in list order.
        waitUntil { ids() == left.filter { it in listOf("101", "103", "501") } }
        tabs.getTabAt(0)!!.select()
        // Back on 全部 the list reloads its first page of 20.
        waitUntil { ids() == left.take(20) }
        tabs.getTabAt(3)!!.select()
        // Tab 3 (美妆) holds none of this user's goods, so the empty view with 仓库空空如也 shows.
        waitUntil { list().quick.hasEmptyView() && page().all<TextView>().any { it.text == "仓库空空如也" } }
        // The empty page's button must switch MainActivity to page 0 and check the first bottom
        // tab.
        page().findViewById<TextView>(R.id.ivGoAction).click()
        assertEquals(0, main.findViewById<ViewPager2>(R.id.mainViewpager).currentItem)
        assertEquals(R.id.rbHome1, main.findViewById<RadioGroup>(R.id.mainRad).checkedRadioButtonId)
    }
}
