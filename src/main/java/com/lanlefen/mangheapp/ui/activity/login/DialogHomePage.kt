/*
 * Shows a centered consent popup whose text has two clickable links and two buttons, and reports
 * every user choice through the back callback. onCreate builds the linked text once the popup is
 * created, and getImplLayoutId supplies the layout holding the views it looks up. Each inner span
 * class colours its link and sends its own code.
 */
package com.lanlefen.mangheapp.ui.activity.login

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

// back codes: 1 = service agreement, 2 = privacy policy, 3 = declined, 4 = accepted
class DialogHomePage(context: Context,val back:(type:Int)->Unit) : CenterPopupView(context) {

    private val baseString = "您可以查看完整版《服务协议》和《隐私政策》"

    override fun onCreate() {
        super.onCreate()

        val spannableString = SpannableString(baseString).apply {
            // Each span runs from its opening bracket to just before the next character: the
            // agreement covers [8,14) up to "和" and the privacy link covers [15,21) to the end; if
            // a marker is missing, indexOf gives -1 and setSpan throws.
            setSpan(TextAgreementClick(), baseString.indexOf("《服务协议》"),baseString.indexOf("和"),0)
            setSpan(TextPrivacyClick(), baseString.indexOf("《隐私政策》"),baseString.length,0)
        }

        findViewById<TextView>(R.id.tv_context).apply {
            // Spans only get taps with LinkMovementMethod, and the transparent highlight hides the
            // tap flash.
            movementMethod = LinkMovementMethod.getInstance()
            highlightColor = Color.TRANSPARENT
            text = spannableString
        }

        findViewById<TextView>(R.id.tvNo).setOnClickListener {
            // Unlike the accept button, this one reports 3 without dismissing the popup.
            back(3)
        }

        findViewById<TextView>(R.id.tvYse).setOnClickListener {
            dismiss()
            back(4)
        }


    }


    override fun getImplLayoutId(): Int {
        return R.layout.dialog_homepage
    }


    private inner class TextAgreementClick : ClickableSpan() {
        override fun updateDrawState(ds: TextPaint) {
            super.updateDrawState(ds)
            // Both links share this colour with no underline.
            ds.color = Color.parseColor("#FFB141")
            ds.isUnderlineText = false
        }

        override fun onClick(widget: View) {
            back(1)

        }
    }

    private inner class TextPrivacyClick : ClickableSpan() {
        override fun updateDrawState(ds: TextPaint) {
            super.updateDrawState(ds)
            ds.color = Color.parseColor("#FFB141")
            ds.isUnderlineText = false
        }

        override fun onClick(widget: View) {
            back(2)

        }
    }


}
