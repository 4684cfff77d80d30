/*
 * Robolectric tests for stand-alone pages: agreement texts, title bars, the share and home list
 * fragments, and the WeChat pay result. Fragments run inside a bare FragmentActivity that
 * hosting() builds and sets up. It commits the fragment synchronously into android.R.id.content,
 * so its views exist before the test reads them. hosting() returns the controller so a test can
 * drive the lifecycle, while host() returns only the activity. Tests poll for server answers, then
 * check texts, toasts, the clipboard and the next started intent.
 */
package com.lanlefen.mangheapp

import android.content.ClipboardManager
import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.lanlefen.mangheapp.ui.activity.action.integral.IntegralSwapActivity
import com.lanlefen.mangheapp.ui.activity.commodity.CommodityListActivity
import com.lanlefen.mangheapp.ui.activity.good.GoodInfoActivity
import com.lanlefen.mangheapp.ui.activity.good.search.SearchGoodsActivity
import com.lanlefen.mangheapp.ui.activity.helpingHand.HelpingHandActivity
import com.lanlefen.mangheapp.ui.activity.login.LoginActivity
import com.lanlefen.mangheapp.ui.activity.me.AgreementActivity
import com.lanlefen.mangheapp.ui.activity.order.OrderInfoActivity
import com.lanlefen.mangheapp.ui.activity.welfare.WelfareInfoActivity
import com.lanlefen.mangheapp.ui.fragment.list.HomeListOneFragment
import com.lanlefen.mangheapp.ui.fragment.share.ShareFragment
import com.lanlefen.mangheapp.utils.Pay
import com.lanlefen.mangheapp.wxapi.WXPayEntryActivity
import com.tamsiree.rxkit.interfaces.OnSuccessAndErrorListener
import com.tamsiree.rxpay.wechat.pay.WechatPay
import com.tencent.mm.opensdk.modelpay.PayResp
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@Config(qualifiers = "w360dp-h1000dp")
class PagesTest : MeTabTest() {
    private fun host(f: Fragment): FragmentActivity = hosting(f).get()

    private fun hosting(f: Fragment) = Robolectric.buildActivity(FragmentActivity::class.java).setup()
        .also { it.get().supportFragmentManager.beginTransaction().add(android.R.id.content, f).commitNow() }

    /**
     * Matches the exact text only, and throws if no TextView carries it.
     */
    private fun View.label(text: String) = all<TextView>().first { it.text == text }

    @Test
    fun agreementAndPrivacyPagesShowTheirHtml() {
        // Type 1 is expected to show the service agreement and type 2 the privacy policy, each
        // with its title and a known sentence.
        listOf(Triple(1, "服务协议", "欢迎使用本应用"), Triple(2, "隐私政策", "我们仅收集提供服务所需的信息")).forEach { (type, title, text) ->
            val a = launch<AgreementActivity>(intent(AgreementActivity::class.java, type))
            waitUntil { a.window.decorView.textOf(R.id.tvInfo).contains(text) }
            assertEquals(title, a.title())
            // The HTML must be rendered, not shown with its raw tags.
            assertFalse(a.window.decorView.textOf(R.id.tvInfo).contains("<p>"))
        }
    }

    @Test
    fun welfareAndCommodityPagesShowAndGoBack() {
        listOf(launch<WelfareInfoActivity>() to "活动专区", launch<CommodityListActivity>() to "商品列表").forEach { (a, title) ->
            assertEquals(title, a.title())
            // The first child of the title bar acts as back, so clicking it finishes the activity.
            a.findViewById<ViewGroup>(R.id.title_bar).getChildAt(0).click()
            assertTrue(a.isFinishing)
        }
    }

    @Test
    fun shareFragmentCopiesTheCodeAndExchangesGoodsBySnowflakes() {
        // The invite gives the inviter one snowflake, so only the first goods item is affordable.
        val code = invited("13700000031", "13700000032")
        val a = host(ShareFragment.newInstance())
        val list = a.findViewById<RecyclerView>(R.id.rlExchangeGoods)
        // The wait covers both the list and the balance, because they load separately.
        waitUntil { list.adapter!!.itemCount >= 4 && a.window.decorView.textOf(R.id.tvSnowflake) == "已获得雪花1片" }
        assertEquals("邀请码：$code", a.window.decorView.textOf(R.id.tvShareCode))
        assertEquals(listOf("贴纸套装", "折叠雨伞", "帆布包", "毛绒玩偶"), (0..3).map { list.row(it).textOf(R.id.tvGoodsName) })
        assertEquals(listOf("立即兑换", "雪花不足", "雪花不足", "雪花不足"), (0..3).map { list.row(it).textOf(R.id.tvExchange) })
        a.findViewById<View>(R.id.tvCopy).click()
        assertEquals(code, (a.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager).primaryClip!!.getItemAt(0).text)
        // An unaffordable item is refused with a toast and opens no dialog.
        list.row(1).findViewById<View>(R.id.tvExchange).click()
        assertEquals("雪花不足，无法兑换，快去赚取雪花吧！", toast())
        list.row(0).findViewById<View>(R.id.tvExchange).click()
        assertTrue(dialog().isShowing && dialog().window!!.decorView.all<TextView>().any { it.text.startsWith("是否兑换该商品") })
        // Confirming leads to an address dialog, and the exchange happens only after the address
        // is filled.
        confirm()
        waitUntil { dialog().isShowing && dialog().findViewById<EditText>(R.id.tvAddress) != null }
        dialog().fillAddress()
        waitUntil { toast() == "兑换成功" && a.window.decorView.textOf(R.id.tvSnowflake) == "已获得雪花0片" }
        // The balance is now 0, so row 0 also turns unaffordable.
        assertEquals("雪花不足", list.row(0).textOf(R.id.tvExchange))
        assertEquals(OrderInfoActivity::class.java.name, a.next()!!.component!!.className)
        assertTrue(api("user-order/getOrderList", "type" to "1").contains("\"goodsName\":\"贴纸套装\""))
    }

    @Test
    fun shareFragmentShownAgainStartsFromTheFirstPage() = withSeed("exchangeGoods", "\"goodsId\":404", 20, { json, _ -> json }) {
        loginAs("13700000034")
        val fragment = ShareFragment.newInstance()
        val host = hosting(fragment)
        val list = host.get().findViewById<RecyclerView>(R.id.rlExchangeGoods)
        waitUntil { list.quick.data.size == 20 }
        passTime()
        list.scrollToPosition(list.quick.itemCount - 1)
        waitUntil { list.quick.data.size == 24 }
        // The current LiveData value is kept so the wait below can see a fresh answer by identity,
        // even if the contents look alike.
        val answer = fragment.mViewModel.goodsList.value
        host.pause().resume()
        waitUntil { fragment.mViewModel.goodsList.value !== answer }
        // Pausing and resuming reloads from page one, so only 20 items remain.
        assertEquals(20, list.quick.data.size)
    }

    @Test
    fun homeListOneFragmentListsBoxesAndOpensShortcuts() {
        val a = host(HomeListOneFragment.newInstance())
        val list = a.findViewById<RecyclerView>(R.id.rlGoodList)
        waitUntil { list.adapter!!.itemCount >= 4 }
        // A set is compared because the order of the boxes is not fixed.
        assertEquals(setOf("数码盲盒", "潮玩盲盒", "美妆盲盒", "超值福袋"), (0..3).map { list.row(it).textOf(R.id.tvGoodsName) }.toSet())
        list.row(0).click()
        // Without a login, tapping a box opens LoginActivity; after logging in, the same tap opens
        // GoodInfoActivity.
        assertEquals(LoginActivity::class.java.name, a.next()!!.component!!.className)
        loginAs("13700000033")
        list.row(0).click()
        a.next()!!.let { assertEquals(GoodInfoActivity::class.java.name, it.component!!.className); assertTrue(it.getStringExtra("bingBoxId")!!.isNotEmpty()) }
        val root = a.window.decorView
        // Each shortcut label must open its own screen.
        listOf("积分兑换" to IntegralSwapActivity::class.java, "热销好货" to SearchGoodsActivity::class.java,
            "助力" to HelpingHandActivity::class.java, "福利" to WelfareInfoActivity::class.java).forEach { (label, target) ->
            root.label(label).click()
            assertEquals(target.name, a.next()!!.component!!.className)
        }
    }

    @Test
    fun wechatPayResultPaysOnlyOnSuccess() {
        var paid = false
        Pay.loadWxPay(RuntimeEnvironment.getApplication(), """{"prepayid":"wx1"}""") { paid = true }
        assertFalse(paid) // no WeChat on this device: unpaid

        val heard = mutableListOf<String>()
        // Of the codes -2, -1 and 0, only 0 is expected to reach onSuccess.
        for (code in listOf(-2, -1, 0)) {
            // Before each launch, reflection swaps a fresh listener into the WechatPay singleton,
            // so every response is recorded in heard.
            WechatPay::class.java.getDeclaredField("listener").apply { isAccessible = true }.set(WechatPay.getInstance(), object : OnSuccessAndErrorListener {
                override fun onSuccess(s: String?) { heard += "paid" }
                override fun onError(error: String?) { heard += "unpaid" }
            })
            val a = launch<WXPayEntryActivity>()
            a.onResp(PayResp().apply { errCode = code })
            // The result activity finishes whatever the code is.
            assertTrue(a.isFinishing)
        }
        assertEquals(listOf("unpaid", "unpaid", "paid"), heard)
    }
}
