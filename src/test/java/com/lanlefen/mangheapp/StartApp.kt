package com.lanlefen.mangheapp

import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.widget.EditText
import android.widget.RadioGroup
import com.lanlefen.mangheapp.ui.activity.login.LoginActivity
import com.lanlefen.mangheapp.ui.activity.login.WelcomeActivity
import com.lanlefen.mangheapp.ui.activity.main.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.File
import java.time.Duration

/**
 * The start command (README): the host's part only. Starts the backend stand-in, launches the
 * manifest's launcher activity, accepts the welcome dialog, logs in with the code the stand-in logs,
 * and saves a picture of each of the four main tabs under target/screens/.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class StartApp : AppTest() {
    @Test
    fun start() {
        // Other shoppers have opened boxes, so the home screen's danmaku band has orders to show.
        listOf("13800000002", "13800000003").forEach { token = TestServer.login(it); draw(n = 2) }
        token = ""
        val welcome = launch<WelcomeActivity>()
        idle()
        dialog().findViewById<android.view.View>(R.id.tvYse).click()
        waitUntil { welcome.isFinishing }
        assertEquals(MainActivity::class.java.name, welcome.next()!!.component!!.className)

        val login = launch<LoginActivity>()
        val (phone, code) = login.window.decorView.all<EditText>()
        phone.setText("13800000001")
        login.findViewById<android.view.View>(R.id.tvSmsCode).click()
        waitUntil { server.lastCode("13800000001") != null }
        code.setText(server.lastCode("13800000001"))
        login.window.decorView.all<android.widget.TextView>().first { it.text == "登录" }.click()
        waitUntil { login.isFinishing }

        val main = Robolectric.buildActivity(MainActivity::class.java, login.next()).setup().get()
        val dir = File("target/screens").apply { mkdirs() }
        listOf(R.id.rbHome1, R.id.rbHome2, R.id.rbHome3, R.id.rbHome4).forEachIndexed { i, tab ->
            main.findViewById<RadioGroup>(R.id.mainRad).check(tab)
            idle()
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2)) // the danmaku scroll in
            val root = main.window.decorView
            val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
            root.draw(Canvas(bitmap))
            File(dir, "tab${i + 1}.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        }
        println("Screens saved under " + dir.absolutePath)
    }
}
