package com.lanlefen.mangheapp

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.Utils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.google.gson.Gson
import okhttp3.FormBody
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.After
import org.junit.Before
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.time.Duration
import server.StubServer

/** The backend stand-in, one per test JVM, started before AppAPI builds its URLs. */
object TestServer {
    val server: StubServer = StubServer.start(0).also {
        System.setProperty("app.hostUrl", it.url() + "/manghe")
        System.setProperty("app.hostZxConfigUrl", it.url() + "/")
        System.setProperty("app.ossEndpoint", it.url())
        System.setProperty("app.ossBucketUrl", it.url() + "/example-bucket/")
    }

    private val http = OkHttpClient()

    /** Logs a user in as the app does (code sent, then checked) and returns the token. */
    fun login(phone: String): String {
        post("/manghe/user-info/sendVerificationCode", "mobile" to phone)
        val body = post("/manghe/user-info/login", "phone" to phone, "code" to server.lastCode(phone))
        return Regex("\"data\":\"([^\"]+)\"").find(body)!!.groupValues[1]
    }

    fun post(path: String, vararg form: Pair<String, String>, token: String = ""): String {
        val b = FormBody.Builder().apply { form.forEach { add(it.first, it.second) } }.build()
        val req = Request.Builder().url(server.url() + path).header("token", token).post(b).build()
        return http.newCall(req).execute().use { it.body!!.string() }
    }
}

/** What the host does around the app: an app per test, the main looper run while requests answer. */
@RunWith(RobolectricTestRunner::class)
abstract class AppTest {
    val server: StubServer = TestServer.server
    var token = ""

    /** A fresh install, as a device starts one: utilcode gets the new app, no stored token. */
    @Before
    fun freshInstall() {
        Utils.init(RuntimeEnvironment.getApplication())
        SPUtils.getInstance().clear()
    }

    @After
    fun stopApp() = stopKoin()

    fun api(path: String, vararg form: Pair<String, String>, t: String = token) = TestServer.post("/manghe/$path", *form, token = t)

    /** Draws [n] of box [box] through the backend (as GoodsVM sends it), as setup; (order id, goods id) of each prize. */
    fun draw(box: String = "4", n: Int = 1) = Regex("\"goodsId\":\"(\\d+)\".*?\"orderId\":\"(\\d+)\"")
        .findAll(api("user-order/luckDraw", "bingBoxId" to box, "number" to "$n")).map { it.groupValues[2] to it.groupValues[1] }.toList()

    /** Sends a prize to be shipped (as GoodsEndVM sends it, every spec of box 4's prizes chosen), as setup. */
    fun deliver(orderId: String) = api("user-order/deliverGoods", "orderId" to orderId, "address" to "北京市朝阳区", "phone" to "13900000000",
        "name" to "张三", "goodsSku" to """[{"specId":"1","specValueId":"11"},{"specId":"3","specValueId":"31"},{"specId":"9","specValueId":"91"}]""")

    /** Runs [block] with [n] copies of the backend seed's [list] entry that holds [template] added (each made by [edit]), then takes them out. */
    fun withSeed(list: String, template: String, n: Int, edit: (json: String, i: Int) -> String, block: () -> Unit) {
        val seed = server.javaClass.getDeclaredField("seed").apply { isAccessible = true }.get(server)
        @Suppress("UNCHECKED_CAST")
        val items = seed.javaClass.getDeclaredField(list).apply { isAccessible = true }.get(seed) as MutableList<Any>
        val json = items.map { Gson().toJson(it) }.first { it.contains(template) }
        val added = (1..n).map { Gson().fromJson(edit(json, it), items[0].javaClass) }
        items.addAll(added)
        try { block() } finally { items.removeAll(added) }
    }

    fun loginAs(phone: String) {
        token = TestServer.login(phone)
        SPUtils.getInstance().put("token", token)
    }

    /** Runs the main looper until [cond] holds (requests answer on other threads). */
    fun waitUntil(timeoutMs: Long = 10_000, cond: () -> Boolean) {
        val end = System.currentTimeMillis() + timeoutMs
        while (true) {
            shadowOf(Looper.getMainLooper()).idle()
            if (cond()) return
            check(System.currentTimeMillis() < end) { "timed out" }
            Thread.sleep(20)
        }
    }

    /** Runs the main looper's clock on (the load-more module checks for a full page after a delay). */
    fun passTime() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))

    fun idle() = waitUntil { true }.also { Thread.sleep(300); shadowOf(Looper.getMainLooper()).idle() }

    inline fun <reified A : Activity> launch(intent: Intent? = null): A =
        (if (intent == null) Robolectric.buildActivity(A::class.java) else Robolectric.buildActivity(A::class.java, intent))
            .setup().get()

    fun Activity.next(): Intent? = shadowOf(this).nextStartedActivity

    /** The latest toast's text (the app shows its toasts in a view of its own). */
    fun toast(): String? = ShadowToast.getLatestToast()?.view?.all<TextView>()?.firstOrNull()?.text?.toString()

    fun dialog(): Dialog = ShadowDialog.getLatestDialog()

    fun View.click() = performClick().also { idle() }

    fun View.textOf(id: Int): String = findViewById<TextView>(id).text.toString()

    val RecyclerView.quick get() = adapter as BaseQuickAdapter<*, *>

    fun RecyclerView.row(i: Int): View = findViewHolderForAdapterPosition(i)!!.itemView

    /** Fills the address popup (DialogAddress) and confirms it. */
    fun Dialog.fillAddress() {
        findViewById<EditText>(R.id.tvAddress).setText("上海市浦东新区1号")
        findViewById<EditText>(R.id.tvPhone).setText("13912345678")
        findViewById<EditText>(R.id.tvName).setText("张三")
        findViewById<View>(R.id.tvDialogAction).click()
    }
}

/** Every view of type [T] under this one, in layout order. */
inline fun <reified T : View> View.all(): List<T> = allOf(T::class.java)

fun <T : View> View.allOf(type: Class<T>): List<T> = when {
    type.isInstance(this) -> listOf(type.cast(this))
    this is android.view.ViewGroup -> (0 until childCount).flatMap { getChildAt(it).allOf(type) }
    else -> emptyList()
}
