/*
 * Robolectric tests of the order list screen, plus a base class of helpers that the other me-tab
 * test classes share. Each test logs in with its own phone number and builds orders through the
 * API helpers and the test server. It then opens OrderInfoActivity on one tab and polls the
 * resumed fragment's RecyclerView until the expected rows appear. Row actions are clicked, and
 * each result is checked by the next started intent, the dialog shown, the toast, or a later API
 * call for the order list. list() requires that the pager is already on the requested tab before
 * it reads any rows.
 */
package com.lanlefen.mangheapp

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.chad.library.adapter.base.loadmore.LoadMoreStatus
import com.flyco.tablayout.SlidingTabLayout
import com.lanlefen.mangheapp.ui.activity.order.LogisticsActivity
import com.lanlefen.mangheapp.ui.activity.order.OrderInfoActivity
import com.lanlefen.mangheapp.ui.activity.order.fragment.OrderListAdapter
import com.lanlefen.mangheapp.ui.activity.order.fragment.OrderListFragment
import com.lanlefen.mangheapp.ui.activity.selfSale.SelfSaleInfoActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import java.time.Duration
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** Helpers for the tests of the me tab's screens (orders, history, feedback, settings, pages) and the answer rules. */
abstract class MeTabTest : AppTest() {
    /** Boxes drawn, then sent to be shipped, as setup; their order ids. */
    fun toShip(n: Int) = draw(n = n).map { it.first }.onEach { deliver(it) }

    /** Logs in as [phone] after [friend] has filled in its invite code (one snowflake); returns the code. */
    fun invited(phone: String, friend: String): String {
        loginAs(phone)
        // The login order matters: the code is read as phone, friend then submits it, and phone
        // logs back in so the caller continues as the inviter. The !! fails the test if the answer
        // has no shareCode field.
        val code = Regex("\"shareCode\":\"(\\w+)\"").find(api("app-share-history/getSnowflake"))!!.groupValues[1]
        loginAs(friend)
        api("app-share/shareCode", "shareCode" to code)
        loginAs(phone)
        return code
    }

    /**
     * Order tabs, agreement pages, history kinds and address edits all read their mode from the
     * "type" extra built here.
     */
    fun intent(c: Class<*>, type: Int) = Intent(RuntimeEnvironment.getApplication(), c).putExtra("type", type)

    fun orders(tab: Int) = launch<OrderInfoActivity>(intent(OrderInfoActivity::class.java, tab))

    /**
     * The pager keeps several OrderListFragments alive, so the list is taken from the one that is
     * resumed. The tab assertion stops rows of another tab from being read.
     */
    fun OrderInfoActivity.list(tab: Int): RecyclerView {
        assertEquals(tab, findViewById<ViewPager>(R.id.vpOrder).currentItem)
        return supportFragmentManager.fragments.filterIsInstance<OrderListFragment>().first { it.isResumed }.requireView().findViewById(R.id.rlOrder)
    }

    /**
     * Only children that are attached and that contain tvNowTag count as order rows, so rows that
     * are not laid out are missed.
     */
    fun RecyclerView.rows() = (0 until childCount).map { getChildAt(it) }.filter { it.findViewById<View>(R.id.tvNowTag) != null }

    fun Activity.texts() = window.decorView.all<TextView>().map { it.text.toString() }

    /**
     * This relies on the title TextView being the second child of the title bar; the first child
     * is clicked as the back button in PagesTest.
     */
    fun Activity.title() = (findViewById<ViewGroup>(R.id.title_bar).getChildAt(1) as TextView).text.toString()

    /**
     * Throws if the current dialog has no button whose text is exactly "确定".
     */
    fun confirm() = dialog().window!!.decorView.all<Button>().first { it.text == "确定" }.click()
}

/**
 * The tall screen lets every order row be attached at once, so rows() can see all of them. For
 * example, the all tab needs five rows.
 */
@Config(qualifiers = "w360dp-h2000dp")
class OrderTest : MeTabTest() {
    /**
     * The click goes to the parent of tab i's title view, not to the title text itself.
     */
    private fun OrderInfoActivity.tab(i: Int) = (findViewById<SlidingTabLayout>(R.id.tabOrder).getTitleView(i).parent as View).click()

    @Test
    fun ordersByStatusWithTheirActions() {
        loginAs("13700000015")
        // Three orders wait for shipping; two get shipped and one of those is confirmed. With the
        // recycled box and the bought goods 104 added, the all tab shows five rows: 待发货 2, 待收货 1,
        // 已收货 1, 已回收 1.
        val (_, toReceive, received) = toShip(3)
        server.ship(toReceive, null); server.ship(received, null)
        api("user-order/sureOrder", "orderId" to received)
        api("user-order/recoveryGoods", "orderId" to draw().single().first, "price" to "1")
        api("user-order/buyGoods", "goodsId" to "104", "number" to "1", "address" to "北京市朝阳区", "phone" to "13900000000", "name" to "张三")

        val a = orders(0)
        waitUntil { a.list(0).rows().size == 5 }
        listOf("待发货" to 2, "待收货" to 1, "已收货" to 1, "已回收" to 1).forEachIndexed { i, (tag, n) ->
            a.tab(i + 1)
            waitUntil { a.list(i + 1).rows().size == n }
            assertTrue(a.list(i + 1).rows().all { it.textOf(R.id.tvNowTag) == tag })
        }
        a.list(4).rows()[0].click()
        assertEquals("4", a.next()!!.getStringExtra("bingBoxId"))

        a.tab(1)
        // In the 待发货 tab, row 0 is the goods order and opens SelfSaleInfoActivity; row 1 is the
        // box order whose address is edited next.
        a.list(1).rows()[0].click()
        a.next()!!.let { assertEquals(SelfSaleInfoActivity::class.java.name, it.component!!.className); assertEquals("104", it.getStringExtra("goodsId")) }
        a.list(1).rows()[1].findViewById<View>(R.id.tvRecovery).click()
        dialog().findViewById<EditText>(R.id.tvAddress).setText("上海市浦东新区")
        dialog().findViewById<View>(R.id.tvDialogAction).click()
        waitUntil { a.list(1).rows()[1].textOf(R.id.tvAddress).startsWith("收货地址：上海市浦东新区") }
        // The new address must show both on the row and in the server's type 1 list, so it was
        // saved and not only displayed.
        assertTrue(api("user-order/getOrderList", "type" to "1").contains("上海市浦东新区"))

        a.tab(2)
        val row = a.list(2).rows()[0]
        // On a shipped row, tvRecovery opens the logistics screen, and tvDeliverGoods confirms
        // receipt after the dialog.
        row.findViewById<View>(R.id.tvRecovery).click()
        assertEquals(LogisticsActivity::class.java.name, a.next()!!.component!!.className)
        row.findViewById<View>(R.id.tvDeliverGoods).click()
        confirm()
        waitUntil { toast() == "确认收货成功" && a.list(2).rows().isEmpty() }
        assertTrue(api("user-order/getOrderList", "type" to "4").contains("\"orderId\":\"$toReceive\""))

        a.tab(3)
        // Both the confirmed order and toReceive are now received, so this tab shows two rows.
        waitUntil { a.list(3).rows().size == 2 }
        a.list(3).rows()[0].findViewById<View>(R.id.tvDeliverGoods).click()
        waitUntil { dialog().findViewById<View>(R.id.iVShopping) != null }
    }

    @Test
    fun logisticsShowsTheTrack() {
        loginAs("13700000016")
        val id = toShip(1)[0]
        // Shipping with a tracking number lets the logistics screen show that number and the track
        // lines.
        server.ship(id, "SF123456")
        val a = orders(2)
        waitUntil { a.list(2).rows().size == 1 }
        a.list(2).rows()[0].findViewById<View>(R.id.tvRecovery).click()
        val l = launch<LogisticsActivity>(a.next())
        val track = l.findViewById<RecyclerView>(R.id.rlLogistics)
        // Only the first four characters of each track line are compared with the bracketed
        // labels.
        waitUntil { track.all<TextView>().map { it.text.take(4) }.containsAll(listOf("【快递】", "【仓库】")) }
        assertEquals("物流单号：SF123456", l.window.decorView.textOf(R.id.tvLogisticsNo))
        assertEquals("物流状态：运输中", l.window.decorView.textOf(R.id.tvLogisticsState))
    }

    @Test
    fun pagingEndsOnAShortPageAndRestartsWhenShownAgain() {
        loginAs("13700000017")
        toShip(25)
        val a = orders(1)
        val list = a.list(1)
        val adapter = list.adapter as OrderListAdapter
        // 25 orders come back as a first page of 20, and the module reports Complete.
        waitUntil { adapter.data.size == 20 }
        assertEquals(LoadMoreStatus.Complete, adapter.loadMoreModule.loadMoreStatus)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)) // the adapter checks for a full page 50 ms after a page
        list.scrollToPosition(adapter.itemCount - 1)
        // Scrolling loads the remaining 5. Because that page holds fewer than 20, the status
        // becomes End.
        waitUntil { adapter.data.size == 25 && adapter.loadMoreModule.loadMoreStatus == LoadMoreStatus.End }
        // Distinct ids prove the second page did not repeat the first.
        assertEquals(25, adapter.data.map { it.orderId }.toSet().size)
        a.tab(2)
        a.tab(1) // shown again: the list reloads from the first page
        // The wait ends on any change from 25, and the next assertion then requires exactly one
        // page of 20.
        waitUntil { adapter.data.size != 25 }
        assertEquals(20, adapter.data.size)
    }
}
