/*
 * Tests of how server answers become results or failures, and what the screens then do.
 * ResponseParser is fed either a real answer from the test server or a hand-built OkHttp Response.
 * Code 0 with data gives the data. Code 0 with null data gives the message when a String is asked
 * for, and fails otherwise. Other codes throw ParseException carrying the code and the message and
 * show a toast. 202 also opens login.
 */
package com.lanlefen.mangheapp

import android.view.View
import android.widget.EditText
import com.lanlefen.mangheapp.http.AppAPI
import com.lanlefen.mangheapp.http.ResponseParser
import com.lanlefen.mangheapp.ui.activity.login.LoginActivity
import com.lanlefen.mangheapp.ui.activity.me.MoneyHistoryActivity
import com.lanlefen.mangheapp.ui.activity.welfare.WelfareInfoActivity
import com.lanlefen.mangheapp.ui.fragment.me.ResultString
import okhttp3.FormBody
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Protocol
import okhttp3.Request
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.annotation.Config
import rxhttp.wrapper.exception.ParseException
import java.lang.reflect.Type

@Config(qualifiers = "w360dp-h2000dp")
class RulesTest : MeTabTest() {
    /**
     * A minimal 200 response; the parser reads the body.
     */
    private fun answer(body: String) = Response.Builder().request(Request.Builder().url(server.url()).build()).protocol(Protocol.HTTP_1_1)
        .code(200).message("OK").body(body.toResponseBody("application/json".toMediaType())).build()

    /**
     * The cast fails the test if parsing returned instead of throwing a ParseException.
     */
    private fun failure(type: Type, response: Response) = runCatching { ResponseParser<Any>(type).onParse(response) }.exceptionOrNull() as ParseException

    @Test
    fun answerWithDataOrMessageElseFailure() {
        // A real POST to the system-config endpoint; its data becomes a ResultString that holds an
        // image URL on the test server.
        val config = Request.Builder().url(AppAPI.systemConfig).post(FormBody.Builder().add("type", "214").build()).build()
        val real = OkHttpClient().newCall(config).execute()
        assertEquals(ResultString(server.url() + "/img/service/qrcode.png"), ResponseParser<Any>(ResultString::class.java).onParse(real))
        assertEquals("提交成功", ResponseParser<Any>(String::class.java).onParse(answer("""{"code":0,"message":"提交成功","data":null}""")))
        // Code 0 with null data fails when ResultString is asked for, and the error code stays
        // "0".
        assertEquals("0", failure(ResultString::class.java, answer("""{"code":0,"message":"空","data":null}""")).errorCode)

        val expired = failure(String::class.java, answer("""{"code":-102,"message":"签名已过期","data":null}"""))
        assertEquals("-102" to "签名已过期", expired.errorCode to expired.message)
        // An error code also shows its message as a toast.
        assertEquals("签名已过期", toast())
    }

    @Test
    fun code202OpensLoginAndClearsToIt() {
        val older = launch<WelfareInfoActivity>()
        // Without a login, the history request gets 202. Login opens from the newest screen, and
        // the older activity is finished while history stays.
        val history = launch<MoneyHistoryActivity>(intent(MoneyHistoryActivity::class.java, 1))
        waitUntil { toast() == "请先登录" }
        assertEquals(LoginActivity::class.java.name, history.next()!!.component!!.className)
        assertTrue(older.isFinishing)
        assertFalse(history.isFinishing)
    }

    @Test
    fun otherCodesShowTheMessageAndStop() {
        loginAs("13700000041")
        val id = toShip(1)[0]
        val a = orders(1)
        waitUntil { a.list(1).rows().size == 1 }
        a.list(1).rows()[0].findViewById<View>(R.id.tvRecovery).click()
        // The order ships after the dialog opens but before saving, so the server refuses the
        // address change.
        server.ship(id, null)
        dialog().findViewById<EditText>(R.id.tvAddress).setText("上海市浦东新区")
        dialog().findViewById<View>(R.id.tvDialogAction).click()
        waitUntil { toast() == "订单已发货，无法修改地址" }
        // The refused change leaves the row on its old address.
        assertTrue(a.list(1).rows()[0].textOf(R.id.tvAddress).startsWith("收货地址：北京市朝阳区"))
    }
}
