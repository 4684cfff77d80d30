/*
 * Checks SMS-code login. Sending a code starts a countdown; a correct code stores the token and
 * opens the main screen. Empty inputs are refused before any request is sent or dialog is shown.
 */
package com.lanlefen.mangheapp

import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.blankj.utilcode.util.SPUtils
import com.lanlefen.mangheapp.ui.activity.login.LoginActivity
import com.lanlefen.mangheapp.ui.activity.main.MainActivity
import com.lanlefen.mangheapp.ui.activity.me.AgreementActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.shadows.ShadowDialog

class LoginTest : AppTest() {
    /**
     * Finds the first TextView in the window whose text matches, used for the login button and the
     * agreement links.
     */
    private fun LoginActivity.view(text: String): View = window.decorView.all<TextView>().first { it.text == text }

    @Test
    fun smsCodeLoginKeepsTokenAndOpensMain() {
        SPUtils.getInstance().remove("token")
        val a = launch<LoginActivity>()
        // The first two edit fields in layout order are the phone field and the code field.
        val (phone, code) = a.window.decorView.all<EditText>()
        phone.setText("13800000201")
        val sms = a.findViewById<TextView>(R.id.tvSmsCode)
        sms.click()
        // A sent code switches the button to a 60s countdown and disables it.
        waitUntil { sms.text == "60s" }
        assertFalse(sms.isEnabled)
        // The stub backend keeps the last code it issued for each phone, so the test reads it
        // back.
        code.setText(server.lastCode("13800000201"))
        a.view("登录").click()
        waitUntil { a.isFinishing }
        assertEquals(MainActivity::class.java.name, a.next()!!.component!!.className)
        val token = SPUtils.getInstance().getString("token")
        // The stored token must be one the backend accepts for this phone.
        assertTrue(api("user-info/getUserInfo", t = token).contains("\"phone\":\"13800000201\""))

        val b = launch<LoginActivity>()
        listOf("《用户协议》" to 1, "《隐私政策》" to 2).forEach { (link, type) ->
            b.view(link).click()
            val next = b.next()!!
            assertEquals(AgreementActivity::class.java.name, next.component!!.className)
            // 《用户协议》 opens the agreement screen with type 1, and 《隐私政策》 with type 2.
            assertEquals(type, next.getIntExtra("type", 0))
        }
    }

    @Test
    fun emptyPhoneOrCodeRefused() {
        SPUtils.getInstance().remove("token")
        val a = launch<LoginActivity>()
        val (phone, _) = a.window.decorView.all<EditText>()
        val sms = a.findViewById<TextView>(R.id.tvSmsCode)
        // With no phone entered, the code button only toasts; it neither counts down nor sends a
        // code.
        sms.click()
        assertEquals("请输入正确的手机号", toast())
        assertEquals("发送验证码", sms.text)
        assertTrue(sms.isEnabled)

        a.view("登录").click()
        assertEquals("请输入正确的手机号", toast())
        phone.setText("13800000202")
        a.view("登录").click()
        assertEquals("请输入正确的验证码", toast())
        // Null proves that no code request for this phone reached the backend.
        assertNull(server.lastCode("13800000202"))
        assertFalse(a.isFinishing)
        assertNull(a.next())
        assertEquals("", SPUtils.getInstance().getString("token"))
        assertTrue(ShadowDialog.getShownDialogs().isEmpty())
    }
}
