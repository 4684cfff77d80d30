package com.lanlefen.mangheapp

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.loadmore.LoadMoreStatus
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog
import org.junit.Assert.assertEquals
import org.robolectric.shadows.ShadowDialog

/** Helpers for the shop tests (points, helping hand, mall, goods, warehouse, messages, me tab). */
abstract class ShopTest : AppTest() {
    /** For [withSeed] on the goods: copies of 无线蓝牙耳机 named 礼品01, 礼品02, ... with ids 901, 902, ... */
    val gifts = { json: String, i: Int -> json.replace("无线蓝牙耳机", "礼品%02d".format(i)).replace("101", "${900 + i}") }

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

    fun RecyclerView.ended() = quick.loadMoreModule.loadMoreStatus == LoadMoreStatus.End

    fun TextView.clickSpan() = (text as Spanned).getSpans(0, text.length, ClickableSpan::class.java).single().onClick(this).also { idle() }
}
