/*
 * Shows a centered confirmation popup whose message has a colored, underlined clickable span.
 * Tapping that span closes the popup and then runs the back callback supplied by the caller.
 */
package com.lanlefen.mangheapp.ui.activity.selfSale

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.text.SpannableString
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView
import com.lxj.xpopup.core.CenterPopupView
import com.lanlefen.mangheapp.R

class BuyGoodsSureDialog(context: Context, val back: () -> Unit) :
    CenterPopupView(context) {

    @SuppressLint("WrongConstant")
    override fun onCreate() {
        super.onCreate()
        // Indices 2 to 6 are start-inclusive and end-exclusive, so the span covers four
        // characters; changing the message text means shifting these bounds.
        val span = SpannableString(
            "请在我的订单中查看"
        )
        // "我的订单" is the clickable part
        span.setSpan(
            TextOrderClick(),
            2, 6,
            0
        )
        val tvShow =
            findViewById<TextView>(R.id.tvShow)
        // Without LinkMovementMethod the TextView does not route taps to the ClickableSpan, so
        // onClick would never fire.
        tvShow.movementMethod = LinkMovementMethod.getInstance()
        tvShow.setHighlightColor(Color.TRANSPARENT)
        tvShow.text = span

    }

    /**
     * Declared inner so that onClick can reach the popup's dismiss.
     */
    inner class TextOrderClick : ClickableSpan() {
        override fun updateDrawState(ds: TextPaint) {
            super.updateDrawState(ds)
            ds.color = Color.parseColor("#FFBB12")
            ds.isUnderlineText = true
        }

        override fun onClick(view: View) {
            dismiss()
            back()
        }

    }
    override fun getImplLayoutId(): Int {
        return  R.layout.dialog_buy_goods_sure
    }
}
