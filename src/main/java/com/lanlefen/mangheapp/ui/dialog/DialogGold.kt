/*
 * Centered popup for entering a gold amount: a TextWatcher mirrors the typed value into a gold
 * preview, and confirm converts the value to an Int and passes it to back before closing. The
 * close button dismisses without calling back.
 */
package com.lanlefen.mangheapp.ui.dialog

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.widget.Button
import android.widget.EditText
import android.widget.ImageButton
import android.widget.TextView
import com.lxj.xpopup.core.CenterPopupView
import com.drarimex.xianshiame.extend.money
import com.drarimex.xianshiame.extend.showToast
import com.lanlefen.mangheapp.R
import com.lanlefen.mangheapp.utils.BigDecimalUtils

/**
 * 金币金额输入框
 */
class DialogGold(
    context: Context,
    val back: (Int) -> Unit
) : CenterPopupView(context){
    override fun getImplLayoutId() = R.layout.dialog_gold

    override fun onCreate() {
        super.onCreate()
        findViewById<ImageButton>(R.id.imgBtnChoose).setOnClickListener {
            dismiss()
        }
        findViewById<Button>(R.id.tvDialogAction).setOnClickListener {
            val str = findViewById<EditText>(R.id.et_exchange).text.toString().trim()
            if (str.isEmpty()) {
                showToast("请输入正确的金额")
                return@setOnClickListener
            }
            val divide = BigDecimalUtils.getDivide(
                if (str.isEmpty()) {
                    0.0
                } else {
                    str.toDouble()
                }, 1.0
            )
            // back receives the value before dismiss runs, so the caller gets it while the popup
            // is still showing.
            back(divide.toInt())
            dismiss()
        }
        findViewById<EditText>(R.id.et_exchange).addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                val str = findViewById<EditText>(R.id.et_exchange).text.toString().trim()
                // Same conversion as on confirm, but empty text is treated as 0.0 instead of
                // showing a toast, so an emptied field still produces a preview.
                val divide = BigDecimalUtils.getDivide(
                    if (str.isEmpty()) {
                        0.0
                    } else {
                        str.toDouble()
                    }, 1.0
                )
                findViewById<TextView>(R.id.tvGold).text = "金币" + divide.money()
            }

        })
    }
}
