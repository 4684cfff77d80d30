// Stand-in for the XPopup library (not served here): XPopup.Builder shows the app's popups, and
// its own confirm and input popups: a title, the text (and a text field), cancel and confirm
// buttons; the listener is called only on confirm.
package com.lxj.xpopup

import android.content.Context
import android.view.Gravity
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.core.CenterPopupView

object XPopup {
    class Builder(private val context: Context?) {
        private var touchOutside = true
        private var backPressed = true

        fun dismissOnTouchOutside(dismiss: Boolean): Builder = apply { touchOutside = dismiss }

        fun dismissOnBackPressed(dismiss: Boolean): Builder = apply { backPressed = dismiss }

        fun asCustom(popup: BasePopupView): BasePopupView = popup.also {
            it.dismissOnTouchOutside = touchOutside
            it.dismissOnBackPressed = backPressed
        }

        fun asConfirm(title: CharSequence?, content: CharSequence?, confirmListener: OnConfirmListener): BasePopupView =
            asCustom(ConfirmPopupView(context!!, title, content, false) { confirmListener.onConfirm() })

        fun asInputConfirm(title: CharSequence?, content: CharSequence?, inputListener: OnInputConfirmListener): BasePopupView =
            asCustom(ConfirmPopupView(context!!, title, content, true) { inputListener.onConfirm(it) })
    }
}

fun interface OnConfirmListener {
    fun onConfirm()
}

fun interface OnInputConfirmListener {
    fun onConfirm(text: String)
}

/**
 * Built from plain views with no ids, unlike the library's confirm popup, which inflates its own
 * layout. Here its buttons can only be found by their text, 取消 and 确定.
 */
class ConfirmPopupView internal constructor(
    context: Context,
    private val title: CharSequence?,
    private val content: CharSequence?,
    private val withInput: Boolean,
    private val onConfirm: (String) -> Unit
) : CenterPopupView(context) {
    private lateinit var input: EditText

    override fun onCreate() {
        val pad = (16 * resources.displayMetrics.density).toInt()
        val box = LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            setPadding(pad, pad, pad, pad)
            setBackgroundColor(0xFFFFFFFF.toInt())
            minimumWidth = resources.displayMetrics.widthPixels * 4 / 5
        }
        box.addView(TextView(context).apply { text = title; textSize = 18f; gravity = Gravity.CENTER })
        box.addView(TextView(context).apply { text = content; setPadding(0, pad, 0, pad) })
        input = EditText(context)
        if (withInput) box.addView(input)
        val buttons = LinearLayout(context).apply { gravity = Gravity.END }
        buttons.addView(Button(context).apply { text = "取消"; setOnClickListener { dismiss() } })
        buttons.addView(Button(context).apply {
            text = "确定"
            setOnClickListener {
                dismiss()
                onConfirm(input.text.toString())
            }
        })
        box.addView(buttons)
        addView(box)
    }
}
