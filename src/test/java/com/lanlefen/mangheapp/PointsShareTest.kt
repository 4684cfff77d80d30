/*
 * Tests of the points exchange screen and the helping-hand invite screen, built on ShopTest
 * helpers. Each test sets up a balance through API calls: a recycled box for points, or an
 * accepted invite for a snowflake. It then launches the screen and polls until both the balance
 * text and the list have loaded. Rows, the clickable span, opened intents, toasts and the server's
 * state after an exchange are checked in turn.
 */
package com.lanlefen.mangheapp

import android.content.ClipboardManager
import android.content.Context
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.lanlefen.mangheapp.ui.activity.action.integral.IntegralSwapActivity
import com.lanlefen.mangheapp.ui.activity.helpingHand.HelpingHandActivity
import com.lanlefen.mangheapp.ui.activity.me.MoneyHistoryActivity
import com.lanlefen.mangheapp.ui.activity.order.OrderInfoActivity
import com.lanlefen.mangheapp.ui.activity.selfSale.SelfSaleInfoActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import java.math.BigDecimal

class PointsShareTest : ShopTest() {
    @Test
    fun pointsExchangeShowsBalanceAndGoods() {
        loginAs("13908140801")
        // Recycling the one drawn box gives the points that the balance line must show.
        api("user-order/recoveryGoods", "orderId" to draw().single().first)
        val a = launch<IntegralSwapActivity>()
        val tv = a.findViewById<TextView>(R.id.tvIntegral)
        val rv = a.findViewById<RecyclerView>(R.id.rlGoods)
        waitUntil { tv.text.isNotEmpty() && rv.quick.data.isNotEmpty() }
        assertEquals("用积分直接兑换产品，您当前有${user("integral")}积分", tv.text.toString())
        // The span in the balance line opens MoneyHistoryActivity with type 2, which SettingsTest
        // shows as the points history.
        tv.clickSpan()
        assertEquals(2, a.opened(MoneyHistoryActivity::class.java).getIntExtra("type", 0))
        assertEquals(listOf("保温杯", "帆布包", "折叠雨伞"), (0..2).map { rv.row(it).textOf(R.id.tvGoodsName) })
        assertEquals("500积分", rv.row(0).textOf(R.id.tvGoodsMoney))
        // Three goods fit in one short page, so the list is already at its end.
        assertTrue(rv.ended())
        rv.row(1).click()
        assertEquals("402", a.opened(SelfSaleInfoActivity::class.java).getStringExtra("goodsId"))
    }

    @Test
    fun pointsGoodsStartAgainFromTheFirstPageOnReturn() = withSeed("goods", "保温杯", 20, { json, i ->
        json.replace("保温杯", "保温杯%02d".format(i)).replace("401", "${700 + i}")
    }) {
        loginAs("13908140802")
        val screen = Robolectric.buildActivity(IntegralSwapActivity::class.java).setup()
        val rv = screen.get().findViewById<RecyclerView>(R.id.rlGoods)
        waitUntil { rv.quick.data.size == 20 }
        passTime()
        rv.scrollToPosition(rv.quick.itemCount - 1)
        waitUntil { rv.quick.data.size == 23 }
        val answer = screen.get().mViewModel.goodsList.value
        // A full stop and restart cycle, not just a pause, must send the list back to page one.
        screen.pause().stop().restart().start().resume()
        waitUntil { screen.get().mViewModel.goodsList.value !== answer }
        assertEquals(20, rv.quick.data.size)
    }

    @Test
    fun helpingHandCopiesCodeAndExchangesForSnowflakes() {
        loginAs("13908140901")
        // The code is built from the inviter's userId, read before switching to the friend.
        val code = "MH" + user("userId")
        loginAs("13908140902")
        api("app-share/shareCode", "shareCode" to code)
        loginAs("13908140901")
        val a = launch<HelpingHandActivity>()
        val rv = a.findViewById<RecyclerView>(R.id.rlExchangeGoods)
        waitUntil { rv.quick.data.size == 4 && a.text(R.id.tvShareCode) == code }
        idle()
        // One accepted invite gives one snowflake.
        assertEquals("已获得雪花1片", a.text(R.id.tvSnowflake))
        a.findViewById<TextView>(R.id.tvCopy).click()
        assertEquals(code, (a.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager).primaryClip!!.getItemAt(0).text)
        assertEquals("复制成功", toast())

        assertEquals("雪花不足", rv.row(1).textOf(R.id.tvExchange))
        rv.row(1).findViewById<TextView>(R.id.tvExchange).click()
        assertEquals("雪花不足，无法兑换，快去赚取雪花吧！", toast())

        assertEquals("立即兑换", rv.row(0).textOf(R.id.tvExchange))
        rv.row(0).findViewById<TextView>(R.id.tvExchange).click()
        // The confirm popup comes first, then the address popup, as in the share fragment.
        popup().text("确定").click()
        popup(R.id.tvAddress).fillAddress()
        waitUntil { toast() == "兑换成功" }
        a.opened(OrderInfoActivity::class.java)
        // The exchange spent the only snowflake on the server as well.
        assertEquals("0", user("snowflake"))
        assertTrue(api("user-order/getOrderList", "type" to "1").contains("\"goodsName\":\"贴纸套装\""))
        waitUntil { a.text(R.id.tvSnowflake) == "已获得雪花0片" }
        assertEquals("雪花不足", rv.row(0).textOf(R.id.tvExchange))

        // a balance with a fraction: the 1-flake goods can be had
        a.mViewModel.snowflakeLV.value = a.mViewModel.snowflakeLV.value!!.copy(snowflakeNumber = BigDecimal("1.5"))
        idle()
        assertEquals(listOf("立即兑换", "雪花不足"), (0..1).map { rv.row(it).textOf(R.id.tvExchange) })
        rv.row(0).findViewById<TextView>(R.id.tvExchange).click()
        // The confirm popup must still open for a fractional balance.
        popup().text("确定")
    }
}
