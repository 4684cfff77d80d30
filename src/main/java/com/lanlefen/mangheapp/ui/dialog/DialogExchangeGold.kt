/*
 * Centered popup for exchanging points into gold: as the user types points, a TextWatcher shows a
 * live gold preview, and on confirm the text goes to MeVM.exchangeGold. The dialog closes and back
 * runs only inside the callback passed to exchangeGold, so the popup stays open until the view
 * model invokes it; the close button dismisses without calling back.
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
import com.lanlefen.mangheapp.ui.fragment.me.MeVM
import com.lanlefen.mangheapp.utils.BigDecimalUtils

/**
 * 兑换金币
 */
class DialogExchangeGold(
    context: Context,
    val vm: MeVM,
    val back: () -> Unit
) : CenterPopupView(context) {
    override fun getImplLayoutId() = R.layout.dialog_exchange_gold

    override fun onCreate() {
        super.onCreate()
        findViewById<ImageButton>(R.id.imgBtnChoose).setOnClickListener {
            dismiss()
        }
        findViewById<Button>(R.id.tvDialogAction).setOnClickListener {
            val str = findViewById<EditText>(R.id.et_exchange).text.toString().trim()
            // Only emptiness is checked here; the trimmed text is sent as a string without
            // parsing.
            if (str.isEmpty()) {
                showToast("请输入正确的积分")
                return@setOnClickListener
            }
            vm.exchangeGold(str) {
                dismiss()
                back()
            }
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
                val divide = BigDecimalUtils.getDivide(
                    if (str.isEmpty()) {
                        0.0
                    } else {
                        str.toDouble()
                    }, 10.0
                )
                findViewById<TextView>(R.id.tvGold).text = "金币" + divide.money()
            }

        })
    }
}
