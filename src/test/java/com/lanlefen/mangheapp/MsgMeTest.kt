/*
 * Tests the message and profile tabs of the main screen, using data made through the backend.
 * Draws, deliveries and stub-side shipping create order messages, badges and balances. The tests
 * then check what the tabs show and which screens their entries open. tab() opens the main screen
 * on one tab and hands back the resumed fragment's view for lookups.
 */
package com.lanlefen.mangheapp

import android.view.View
import android.view.ViewGroup
import android.view.ViewOverlay
import android.widget.EditText
import android.widget.ImageView
import android.widget.RadioGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.lanlefen.mangheapp.ui.activity.good.GoodInfoActivity
import com.lanlefen.mangheapp.ui.activity.good.search.SearchGoodsActivity
import com.lanlefen.mangheapp.ui.activity.main.MainActivity
import com.lanlefen.mangheapp.ui.activity.me.MoneyHistoryActivity
import com.lanlefen.mangheapp.ui.activity.me.OpinionActivity
import com.lanlefen.mangheapp.ui.activity.me.SetUpUserActivity
import com.lanlefen.mangheapp.ui.activity.order.OrderInfoActivity
import com.lanlefen.mangheapp.ui.fragment.me.MeFragment
import com.lanlefen.mangheapp.ui.fragment.msg.MsgFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import q.rorbin.badgeview.QBadgeView

class MsgMeTest : ShopTest() {
    /**
     * Checks the radio button directly, then idles so the fragment is resumed before it is
     * searched for.
     */
    private fun tab(rb: Int): Pair<MainActivity, View> {
        val main = launch<MainActivity>()
        main.findViewById<RadioGroup>(R.id.mainRad).check(rb)
        idle()
        return main to main.supportFragmentManager.fragments.first { it.isResumed && (it is MsgFragment || it is MeFragment) }.requireView()
    }

    @Test
    fun messagesShowUnreadAndTimeAndOpenTheirBox() {
        loginAs("13908141301")
        // Shipping one delivered prize adds the newest message, 订单已发货, ahead of three seeded ones.
        val order = draw().single().first
        deliver(order)
        server.ship(order, null)
        val (main, page) = tab(R.id.rbHome3)
        val rv = page.findViewById<RecyclerView>(R.id.rlMsg)
        fun read(i: Int) = rv.row(i).findViewById<View>(R.id.tvRead).visibility
        waitUntil { rv.quick.data.size == 4 }
        assertEquals(listOf("订单已发货", "数码盲盒热卖中", "超值福袋上新", "欢迎来到盲盒商城"), (0..3).map { rv.row(it).textOf(R.id.tvTitle) })
        // A message made just now shows 刚刚; older ones show their full timestamp.
        assertEquals("刚刚", rv.row(0).textOf(R.id.tvTime))
        assertEquals("2024-01-03 18:30:00", rv.row(1).textOf(R.id.tvTime))
        assertEquals(List(4) { View.VISIBLE }, (0..3).map { read(it) })
        assertTrue(rv.ended())

        // The shipping message opens nothing, and the next message opens box 1.
        rv.row(0).click()
        assertNull(main.next())
        rv.row(1).click()
        assertEquals("1", main.opened(GoodInfoActivity::class.java).getStringExtra("bingBoxId"))
        main.findViewById<RadioGroup>(R.id.mainRad).check(R.id.rbHome1)
        // Switching tabs away and back reloads the list. The two clicked messages now show as
        // read, and the third is still unread.
        main.findViewById<RadioGroup>(R.id.mainRad).check(R.id.rbHome3)
        waitUntil { read(1) == View.INVISIBLE }
        assertEquals(listOf(View.INVISIBLE, View.INVISIBLE, View.VISIBLE), (0..2).map { read(it) })
    }

    @Test
    fun messagesShownAgainReloadFromTheFirstPage() {
        loginAs("13908141303")
        // 21 shipped orders give 21 messages plus the 3 seeded ones, 24 in all: a first page of 20
        // and a second of 4.
        draw(n = 21).forEach { deliver(it.first); server.ship(it.first, null) }
        val (main, page) = tab(R.id.rbHome3)
        val rv = page.findViewById<RecyclerView>(R.id.rlMsg)
        waitUntil { rv.quick.data.size == 20 }
        // The clock must pass before load-more can fetch the second page.
        passTime()
        rv.scrollToPosition(rv.quick.itemCount - 1)
        waitUntil { rv.quick.data.size == 24 && rv.ended() }
        main.findViewById<RadioGroup>(R.id.mainRad).check(R.id.rbHome1)
        main.findViewById<RadioGroup>(R.id.mainRad).check(R.id.rbHome3)
        // Returning to the tab reloads from page one, so the 24 drop back to 20.
        waitUntil { rv.quick.data.size != 24 }
        assertEquals(20, rv.quick.data.size)
    }

    @Test
    fun meShowsProfileBadgesExchangesGoldAndOpensShortcuts() {
        loginAs("13908141401")
        val inviter = token
        // The invite code is MH followed by the first user's id.
        val code = "MH" + user("userId")
        loginAs("13908141402")
        // Of three prizes from box 4, one is recovered for points, one is left waiting to ship and
        // one is shipped. One more delivered prize gives 2 awaiting shipping and 1 awaiting
        // receipt, the badge numbers checked below.
        val (recovered, toShip, toReceive) = draw("4", 3).map { it.first }
        api("user-order/recoveryGoods", "orderId" to recovered)
        draw().forEach { deliver(it.first) }
        deliver(toShip)
        deliver(toReceive)
        server.ship(toReceive, null)
        val points = user("integral")
        val gold = user("gold")
        val (main, page) = tab(R.id.rbHome4)
        // Each balance's number is the first child of its label's parent.
        fun value(label: String) = (page.text(label).parent as ViewGroup).getChildAt(0) as TextView
        waitUntil { value("积分").text.toString() == points }
        assertEquals("用户1402", page.textOf(R.id.tvUserName))
        assertEquals(gold, value("金币").text.toString())
        // The badges are drawn in the overlay of tvDeliverNumber's parent. ViewOverlay keeps its
        // views in the private mOverlayViewGroup, which is read by reflection.
        val overlay = ViewOverlay::class.java.getDeclaredField("mOverlayViewGroup").apply { isAccessible = true }
            .get((page.findViewById<View>(R.id.tvDeliverNumber).parent as ViewGroup).overlay) as ViewGroup
        waitUntil { overlay.all<QBadgeView>().map { it.badgeNumber } == listOf(2, 1) }

        page.text("兑换金币").click()
        val exchange = popup()
        exchange.view(R.id.tvDialogAction).click()
        assertEquals("请输入正确的积分", toast())
        exchange.findViewById<EditText>(R.id.et_exchange).setText(points)
        // Points exchange for gold at 10 to 1; for example, 50 points give 金币5. The new balance is
        // the old gold plus that amount, without trailing zeros.
        val added = points.toBigDecimal().divide(10.toBigDecimal())
        assertEquals("金币" + added.stripTrailingZeros().toPlainString(), exchange.text(R.id.tvGold))
        exchange.view(R.id.tvDialogAction).click()
        val now = (gold.toBigDecimal() + added).stripTrailingZeros().toPlainString()
        waitUntil { value("金币").text.toString() == now }
        assertEquals(now, user("gold"))

        page.text("充值").click()
        // The recharge popup shows the entered amount as gold one to one: 50 gives 金币50.
        popup().findViewById<EditText>(R.id.et_exchange).setText("50")
        assertEquals("金币50", popup().text(R.id.tvGold))
        popup().dismiss()

        page.text("填写邀请码").click()
        popup().window!!.decorView.all<EditText>().single().setText(code)
        popup().text("确定").click()
        waitUntil { toast() == "邀请码填写成功" }
        // A filled-in code gives the inviter one snowflake, which is read with the inviter's
        // token.
        assertEquals("1", user("snowflake", inviter))

        // The order labels open the order screen with types 0 to 4, in this order.
        listOf("全部订单", "待发货", "待收货", "已完成", "已回收").forEachIndexed { type, label ->
            page.text(label).click()
            assertEquals(type, main.opened(OrderInfoActivity::class.java).getIntExtra("type", -1))
        }
        listOf("我的收藏", "我的足迹").forEachIndexed { i, label ->
            page.text(label).click()
            assertEquals(i + 1, main.opened(SearchGoodsActivity::class.java).getIntExtra("type", 0))
        }
        // The three balances open the history screen with types 1 to 3.
        listOf("金币", "积分", "雪花").forEachIndexed { i, label ->
            value(label).click()
            assertEquals(i + 1, main.opened(MoneyHistoryActivity::class.java).getIntExtra("type", 0))
        }
        page.text("意见反馈").click()
        main.opened(OpinionActivity::class.java)
        page.all<ImageView>().single { it.contentDescription == "设置" }.click()
        main.opened(SetUpUserActivity::class.java)
    }
}
