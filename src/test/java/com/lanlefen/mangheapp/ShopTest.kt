package com.lanlefen.mangheapp

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.os.Looper
import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.loadmore.LoadMoreStatus
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog
import org.junit.Assert.assertEquals
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

/** Helpers for the shop tests (jobs 8-14). */
abstract class ShopTest : AppTest() {
    /** Runs the main looper's clock on (the load-more module checks for a full page after a delay). */
    fun passTime() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))

    fun user(field: String, t: String = token) = Regex("\"$field\":\"?([^\",}]*)").find(api("user-info/getUserInfo", t = t))!!.groupValues[1]

    /** Waits for a popup showing (loading dialogs left out), one holding view [id] if given. */
    fun popup(id: Int = 0): Dialog {
        var d: Dialog? = null
        waitUntil { d = ShadowDialog.getShownDialogs().lastOrNull { it.isShowing && it !is QMUITipDialog && (id == 0 || it.findViewById<View>(id) != null) }; d != null }
        return d!!
    }

    fun Dialog.view(id: Int): View = findViewById(id)

    fun Dialog.text(id: Int) = findViewById<TextView>(id).text.toString()

    fun Dialog.text(text: String) = window!!.decorView.text(text)

    fun View.text(text: String): TextView = all<TextView>().last { it.text.toString() == text }

    fun Activity.text(id: Int) = findViewById<TextView>(id).text.toString()

    fun Activity.opened(cls: Class<*>): Intent = next()!!.also { assertEquals(cls.name, it.component!!.className) }

    val RecyclerView.quick get() = adapter as BaseQuickAdapter<*, *>

    fun RecyclerView.ended() = quick.loadMoreModule.loadMoreStatus == LoadMoreStatus.End

    fun TextView.clickSpan() = (text as Spanned).getSpans(0, text.length, ClickableSpan::class.java).single().onClick(this).also { idle() }
}
