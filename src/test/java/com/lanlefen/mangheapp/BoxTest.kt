/*
 * Exercises the blind-box detail and draw-result screens against the stub backend. Each test logs
 * in a user, launches a screen with an intent and runs the main looper until views show what the
 * backend answered. Gold, points and order lists are then read back through the API to check that
 * each UI action reached the server. Each test uses its own phone number, so every test starts
 * with a fresh user.
 */
package com.lanlefen.mangheapp

import android.content.Intent
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.lanlefen.mangheapp.model.WarehouseEntity.WarehouseListData
import com.lanlefen.mangheapp.ui.activity.good.GoodInfoActivity
import com.lanlefen.mangheapp.ui.activity.good.end.GoodsEndActivity
import com.zhy.view.flowlayout.TagFlowLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowDialog

class BoxTest : AppTest() {
    /**
     * Reads a quoted string field from the current user's getUserInfo reply by regex; for example
     * "gold" gives "210.3". It fails if the field is absent or not a string.
     */
    private fun user(key: String) =
        Regex("\"$key\":\"([^\"]+)\"").find(api("user-info/getUserInfo"))!!.groupValues[1]

    private fun data(rl: RecyclerView) = rl.quick.data

    /**
     * Opens box 1 and waits until the price shows 29.9币, the unit price at a count of 1, so later
     * clicks act on a loaded screen.
     */
    private fun openBox(phone: String): GoodInfoActivity {
        loginAs(phone)
        val app = RuntimeEnvironment.getApplication()
        val a = launch<GoodInfoActivity>(Intent(app, GoodInfoActivity::class.java).putExtra("bingBoxId", "1"))
        waitUntil { a.findViewById<TextView>(R.id.tvNowMoney).text == "29.9币" }
        return a
    }

    private fun GoodInfoActivity.confirmDraw() {
        findViewById<View>(R.id.btnPrice).click()
        dialog().window!!.decorView.all<Button>().first { it.text == "确定" }.click()
    }

    /**
     * Returns the newest dialog that is still showing and holds the given view id, or null. This
     * tells the recharge, address and recovery popups apart.
     */
    private fun shownWith(id: Int) = ShadowDialog.getShownDialogs().lastOrNull { it.isShowing && it.findViewById<View>(id) != null }

    @Test
    fun boxDetailDrawsAfterConfirmAndCollects() {
        val a = openBox("13800000401")
        val contents = a.findViewById<RecyclerView>(R.id.rlGoods)
        waitUntil { data(contents).size == 5 }
        // Two increments take the count from 1 to 3, so the total is 3 × 29.9 = 89.7.
        repeat(2) { a.findViewById<View>(R.id.ivUpper).click() }
        assertEquals("3", a.findViewById<TextView>(R.id.tvNowPosition).text)
        assertEquals("89.7币", a.findViewById<TextView>(R.id.tvNowMoney).text)
        a.confirmDraw()
        var next: Intent? = null
        waitUntil { a.next()?.also { next = it } != null }
        assertEquals(GoodsEndActivity::class.java.name, next!!.component!!.className)
        assertEquals(3, next!!.getStringArrayListExtra("orderIds")!!.size)
        // The user starts with 300 gold, as the short-gold test shows; 300 − 89.7 leaves 210.3.
        assertEquals("210.3", user("gold"))

        val collect = a.findViewById<TextView>(R.id.tvCollection)
        collect.click()
        waitUntil { collect.text == "取消收藏" }
        assertTrue(api("app-history/getHistoryList", "type" to "1").contains("\"boxId\":\"1\""))
        collect.click()
        waitUntil { collect.text == "收藏" }
        assertFalse(api("app-history/getHistoryList", "type" to "1").contains("\"boxId\":\"1\""))
    }

    @Test
    fun countStaysWithin1To99AndShortGoldOpensRecharge() {
        val a = openBox("13800000402")
        val count = a.findViewById<TextView>(R.id.tvNowPosition)
        // The count floors at 1: decreasing from 1 keeps it at 1 and shows a toast.
        a.findViewById<View>(R.id.ivLower).click()
        assertEquals("1", count.text)
        assertEquals("最少选择一个盲盒", toast())
        // 99 increments from 1 would reach 100; the cap holds the count at 99, and the total is 99
        // × 29.9 = 2960.1.
        repeat(99) { a.findViewById<View>(R.id.ivUpper).performClick() }
        idle()
        assertEquals("99", count.text)
        assertEquals("最多选择99个盲盒", toast())
        assertEquals("2960.1币", a.findViewById<TextView>(R.id.tvNowMoney).text)

        a.confirmDraw()
        // 2960.1 is more than the 300 gold balance, so the draw opens the recharge popup instead
        // of a result screen, and no gold is taken.
        waitUntil { shownWith(R.id.et_exchange) != null }
        assertEquals("300", user("gold"))
        assertNull(a.next())
    }

    @Test
    fun drawResultsShipWithEverySpecOrRecoverForPoints() {
        var n = 0
        var ids: ArrayList<String>
        // Draws ten from box 1 with a new phone each round, until the reply holds a prize with
        // goods id 101, 102, 103 or 105. The order ids of that last draw feed the result screen.
        do {
            loginAs("1380000050${n++}")
            val body = api("user-order/luckDraw", "bingBoxId" to "1", "number" to "10")
            ids = ArrayList(Regex("\"orderId\":\"(\\d+)\"").findAll(body).map { it.groupValues[1] }.toList())
        } while (!Regex("\"goodsId\":\"10[1235]\"").containsMatchIn(body))
        val app = RuntimeEnvironment.getApplication()
        val a = launch<GoodsEndActivity>(Intent(app, GoodsEndActivity::class.java).putExtra("orderIds", ids))
        val rl = a.findViewById<RecyclerView>(R.id.rlGoods)
        waitUntil { data(rl).size == 10 }
        assertEquals("离喜欢的物品更近一步，已开10个盲盒", a.findViewById<TextView>(R.id.tvTips).text)
        // Scrolls a row into view and waits for its holder, because rows off screen have none.
        fun row(p: Int): View {
            rl.scrollToPosition(p)
            var v: View? = null
            waitUntil { rl.findViewHolderForAdapterPosition(p)?.itemView.also { v = it } != null }
            return v!!
        }

        // Picks the first prize that has specs; shipping it needs a value for each spec.
        val p = data(rl).indexOfFirst { !(it as WarehouseListData).sku.isNullOrEmpty() }
        val item = data(rl)[p] as WarehouseListData
        row(p).findViewById<View>(R.id.tvSpecificationsSelection).click()
        assertEquals("请选择${item.sku!![0].name}的规格", toast())
        assertNull(shownWith(R.id.tvAddress))
        // Choosing the first value of every spec group lets the same button open the address popup
        // instead of toasting.
        row(p).all<TagFlowLayout>().forEach { it.getChildAt(0).performClick() }
        row(p).findViewById<View>(R.id.tvSpecificationsSelection).click()
        waitUntil { shownWith(R.id.tvAddress) != null }
        val address = shownWith(R.id.tvAddress)!!
        mapOf(R.id.tvAddress to "上海市浦东新区1号", R.id.tvPhone to "13800000500", R.id.tvName to "张三").forEach { (id, v) ->
            address.findViewById<EditText>(id).setText(v)
        }
        address.findViewById<View>(R.id.tvDialogAction).click()
        // Shipping removes the prize's row, so the list goes from 10 to 9.
        waitUntil { data(rl).size == 9 }
        val shipped = api("user-order/getOrderList", "type" to "1")
        assertTrue(shipped.contains("\"orderId\":\"${item.goodsInfo!!.orderId}\""))

        row(0).findViewById<View>(R.id.tvDeliverGoods).click()
        waitUntil { shownWith(R.id.tvIntegral) != null }
        val recovery = shownWith(R.id.tvIntegral)!!
        // The recovery popup states the points as 您将获得N积分. Once the recovery completes, the new
        // user's balance equals N.
        val points = recovery.findViewById<TextView>(R.id.tvIntegral).text.removePrefix("您将获得").removeSuffix("积分")
        recovery.findViewById<View>(R.id.tvDialogAction).click()
        waitUntil { data(rl).size == 8 }
        assertEquals(points, user("integral"))
    }
}
