/*
 * Centered popup that collects an address, phone number and name, pre-filling the fields from the
 * constructor values so the same dialog serves both adding and editing. On confirm it validates
 * the three fields in order, hands the trimmed text to back and then closes; the close button
 * dismisses without calling back.
 */
package com.lanlefen.mangheapp.ui.dialog

import android.content.Context
import android.widget.Button
import android.widget.EditText
import android.widget.ImageButton
import com.lxj.xpopup.core.CenterPopupView
import com.drarimex.xianshiame.extend.showToast
import com.lanlefen.mangheapp.R

/**
 * 添加/编辑地址
 */
class DialogAddress(
    context: Context,
    val address: String = "",
    val phone: String = "",
    val name: String = "",
    val back: (String, String, String) -> Unit
) : CenterPopupView(context) {
    override fun getImplLayoutId() = R.layout.dialog_address

    override fun onCreate() {
        super.onCreate()
        // A non-empty address means edit mode, so only the address, not phone or name, decides the
        // button label.
        if (address.isNotEmpty()) {
            findViewById<Button>(R.id.tvDialogAction).text = "确认"
        } else {
            findViewById<Button>(R.id.tvDialogAction).text = "确认添加"
        }
        findViewById<EditText>(R.id.tvAddress).setText(address)
        findViewById<EditText>(R.id.tvPhone).setText(phone)
        findViewById<EditText>(R.id.tvName).setText(name)
        findViewById<ImageButton>(R.id.imgBtnChoose).setOnClickListener {
            dismiss()
        }
        findViewById<Button>(R.id.tvDialogAction).setOnClickListener {
            // Checks run address, phone, name; the first empty one shows its toast and keeps the
            // dialog open, so back never receives a blank value.
            val strAddress = findViewById<EditText>(R.id.tvAddress).text.toString().trim()
            if (strAddress.isEmpty()) {
                showToast("请输入地址")
                return@setOnClickListener
            }
            val strPhone = findViewById<EditText>(R.id.tvPhone).text.toString().trim()
            if (strPhone.isEmpty()) {
                showToast("请输入手机号")
                return@setOnClickListener
            }
            val strName = findViewById<EditText>(R.id.tvName).text.toString().trim()
            if (strName.isEmpty()) {
                showToast("请输入姓名")
                return@setOnClickListener
            }
            back(strAddress, strPhone, strName)
            dismiss()
        }
    }
}
