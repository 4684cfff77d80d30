/*
 * Tests of the settings area: money history for each kind, feedback, profile and avatar editing,
 * agreements, logout and account deletion, and the address form checks. row() finds a TextView by
 * its exact text and uses its parent when the text itself has no click listener. submit() clicks
 * the third child of a title bar. Each test starts from its own login, drives the screen, and
 * checks the toast, the next intent, saved preferences or the server's answer.
 */
package com.lanlefen.mangheapp

import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import com.blankj.utilcode.util.SPUtils
import com.lanlefen.mangheapp.ui.activity.login.LoginActivity
import com.lanlefen.mangheapp.ui.activity.me.AgreementActivity
import com.lanlefen.mangheapp.ui.activity.me.MoneyHistoryActivity
import com.lanlefen.mangheapp.ui.activity.me.OpinionActivity
import com.lanlefen.mangheapp.ui.activity.me.SetUpUserActivity
import com.lanlefen.mangheapp.ui.activity.me.UpdateUserActivity
import com.luck.picture.lib.config.SelectorProviders
import com.luck.picture.lib.entity.LocalMedia
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.io.File
import java.time.Duration
import java.net.URL

@Config(qualifiers = "w360dp-h1000dp")
class SettingsTest : MeTabTest() {
    /**
     * Climbs one level only, so a label nested deeper inside its clickable row would be returned
     * unclickable.
     */
    private fun Activity.row(label: String) = window.decorView.all<TextView>().first { it.text == label }.let { if (it.hasOnClickListeners()) it else it.parent as View }

    /**
     * Child index 2 is the submit action in both title bars used here.
     */
    private fun Activity.submit(bar: Int) = (findViewById<ViewGroup>(bar).getChildAt(2)).click()

    @Test
    fun moneyHistoryOfEachKind() {
        // The invite gives a snowflake, recycling gives points and the draw spends coins. Type 1,
        // for example, expects "-9.9" for opening the box and "+300.0" for the new-user gift.
        invited("13700000022", "13700000023")
        api("user-order/recoveryGoods", "orderId" to draw().single().first, "price" to "1")
        listOf(Triple(1, "金币记录", listOf("-9.9" to "开启盲盒：超值福袋 x1", "+300.0" to "新用户赠送金币")),
            Triple(2, "积分记录", listOf("+" to "回收商品：")), Triple(3, "雪花记录", listOf("+1.0" to "邀请好友：用户0023"))).forEach { (type, title, rows) ->
            val a = launch<MoneyHistoryActivity>(intent(MoneyHistoryActivity::class.java, type))
            waitUntil { a.window.decorView.all<TextView>().count { it.id == R.id.sremark } == rows.size }
            assertEquals(title, a.title())
            val shown = a.window.decorView.all<TextView>().filter { it.id == R.id.sremark || it.id == R.id.integral }.map { it.text.toString() }
            // Remarks and amounts alternate in shown, so row i's remark is at 2i and its amount at
            // 2i+1. This needs each row to lay out its remark before its amount.
            rows.forEachIndexed { i, (money, remark) -> assertTrue(shown[2 * i].startsWith(remark) && shown[2 * i + 1].startsWith(money)) }
        }
    }

    @Test
    fun feedbackRefusesEmptyTextThenReachesTheBackend() {
        loginAs("13700000024")
        val a = launch<OpinionActivity>()
        // An empty submit is refused with a toast, and the screen stays open.
        a.submit(R.id.tlMeOpinion)
        assertEquals("请输入反馈内容", toast())
        assertFalse(a.isFinishing)
        a.findViewById<EditText>(R.id.et1).setText("希望多上新款盲盒")
        a.submit(R.id.tlMeOpinion)
        waitUntil { a.isFinishing }
        assertEquals("我们已经收到意见，谢谢您的反馈", toast())
        // The server's private opinions field is read by reflection to prove the text arrived.
        assertTrue(server.javaClass.getDeclaredField("opinions").apply { isAccessible = true }.get(server).toString().contains("希望多上新款盲盒"))
    }

    @Test
    fun settingsProfileAvatarEditsAgreementsLogoutAndClose() {
        loginAs("13700000025")
        val c = Robolectric.buildActivity(SetUpUserActivity::class.java).setup()
        val s = c.get()
        waitUntil { "用户0025" in s.texts() }
        assertEquals("男", s.window.decorView.textOf(R.id.tvSex))

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)) // the picker ignores a click within 600 ms of boot
        (s.findViewById<View>(R.id.ivMyUrl).parent as View).click()
        // The click starts another activity, the picker.
        assertTrue(s.next() != null)
        val picked = File.createTempFile("avatar", ".jpg").apply { writeBytes(byteArrayOf(1, 2, 3, 4)) }
        // The picker's result listener is called directly with a temporary file, as if the user
        // had picked it.
        SelectorProviders.getInstance().selectorConfig.onResultCallListener.onResult(arrayListOf(LocalMedia().apply { realPath = picked.path }))
        waitUntil { toast() == "修改成功" }
        val url = Regex("\"userImg\":\"([^\"]+)").find(api("user-info/getUserSetting"))!!.groupValues[1]
        // The served avatar must match the uploaded bytes exactly.
        assertArrayEquals(picked.readBytes(), URL(url).readBytes())

        // After each edit the settings controller goes through stop and restart, so the screen
        // reloads the saved values.
        fun edit(label: String, change: UpdateUserActivity.() -> Unit) {
            s.row(label).click()
            val u = launch<UpdateUserActivity>(s.next())
            u.change()
            u.submit(R.id.tlMeBar)
            waitUntil { u.isFinishing }
            c.pause().stop().restart().start().resume()
        }
        edit("名称") { assertEquals("用户0025", findViewById<EditText>(R.id.etName).text.toString()); findViewById<EditText>(R.id.etName).setText("小明") }
        // ckNv selects the value later shown as "女".
        edit("性别") { findViewById<View>(R.id.ckNv).performClick() }
        edit("收货地址") {
            findViewById<EditText>(R.id.etAddress1).setText("李四")
            findViewById<EditText>(R.id.etAddress2).setText("13911112222")
            findViewById<EditText>(R.id.etAddress3).setText("广州市天河区")
        }
        waitUntil { s.texts().containsAll(listOf("小明", "女", "广州市天河区")) }
        assertTrue(api("user-receiving-address/getDefaultAddress").contains("\"name\":\"李四\""))

        listOf("服务协议" to 1, "隐私政策" to 2).forEach { (label, type) ->
            s.row(label).click()
            // Type 1 and type 2 match the agreement types that PagesTest checks.
            s.next()!!.let { assertEquals(AgreementActivity::class.java.name, it.component!!.className); assertEquals(type, it.getIntExtra("type", 0)) }
        }
        s.row("退出登录").click()
        // Logout empties the saved token.
        assertEquals("", SPUtils.getInstance().getString("token"))
        assertEquals(LoginActivity::class.java.name, s.next()!!.component!!.className)

        loginAs("13700000025")
        val s2 = launch<SetUpUserActivity>()
        s2.row("注销账号").click()
        confirm()
        waitUntil { SPUtils.getInstance().getString("token").isEmpty() }
        assertEquals(LoginActivity::class.java.name, s2.next()!!.component!!.className)
        // After deletion, the server answers the user-info request with 202.
        assertTrue(api("user-info/getUserInfo").contains("\"code\":202"))
    }

    @Test
    fun addressChecksEmptyFieldsAndElevenDigits() {
        loginAs("13700000026")
        val u = launch<UpdateUserActivity>(intent(UpdateUserActivity::class.java, 3))
        // Address is checked first, then phone, then name, so each call below breaks only one
        // field.
        fun fill(address: String, phone: String, name: String, refusal: String) {
            u.findViewById<EditText>(R.id.etAddress3).setText(address)
            u.findViewById<EditText>(R.id.etAddress2).setText(phone)
            u.findViewById<EditText>(R.id.etAddress1).setText(name)
            u.submit(R.id.tlMeBar)
            assertEquals(refusal, toast())
        }
        fill("", "13911112222", "李四", "请输入地址名称")
        // A phone made only of a space counts as empty. Ten or twelve digits get the format
        // message, and only eleven digits pass.
        fill("广州市", " ", "李四", "请输入电话")
        fill("广州市", "1391111222", "李四", "请输入正确的号码")
        fill("广州市", "139111122223", "李四", "请输入正确的号码")
        fill("广州市", "13911112222", "", "请输入名称")
        assertFalse(u.isFinishing)
        // None of the refused forms saved an address.
        assertTrue(api("user-receiving-address/getDefaultAddress").contains("暂无收货地址"))

        toShip(1)
        val a = orders(1)
        waitUntil { a.list(1).rows().size == 1 }
        a.list(1).rows()[0].findViewById<View>(R.id.tvRecovery).click()
        val d = dialog()
        listOf(R.id.tvAddress to "请输入地址", R.id.tvPhone to "请输入手机号", R.id.tvName to "请输入姓名").forEach { (field, refusal) ->
            val before = d.findViewById<EditText>(field).text.toString()
            d.findViewById<EditText>(field).setText(" ")
            d.findViewById<View>(R.id.tvDialogAction).click()
            assertEquals(refusal, toast())
            assertTrue(d.isShowing)
            // The field is restored so that the next case fails on its own field only.
            d.findViewById<EditText>(field).setText(before)
        }
        // The refused dialog left the order's address unchanged.
        assertTrue(api("user-order/getOrderList", "type" to "1").contains("\"userAddress\":\"北京市朝阳区\""))
    }
}
