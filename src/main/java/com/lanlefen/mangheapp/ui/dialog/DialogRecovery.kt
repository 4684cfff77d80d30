/*
 * Centered confirmation popup that shows how many points the user will get from strIntegral,
 * formatted by money(); confirming dismisses first and then calls back, while the close button
 * only dismisses.
 */
package com.lanlefen.mangheapp.ui.dialog

import android.content.Context
import android.widget.Button
import android.widget.ImageButton
import android.widget.TextView
import com.lxj.xpopup.core.CenterPopupView
import com.drarimex.xianshiame.extend.money
import com.lanlefen.mangheapp.R

/**
 * 回收积分
 */
class DialogRecovery(
    context: Context,
    val strIntegral: String,
    val back: () -> Unit
) : CenterPopupView(context) {
    override fun getImplLayoutId() = R.layout.dialog_recovery

    override fun onCreate() {
        super.onCreate()
        findViewById<TextView>(R.id.tvIntegral).text = "您将获得${strIntegral.money()}积分"
        findViewById<ImageButton>(R.id.imgBtnChoose).setOnClickListener {
            dismiss()
        }
        findViewById<Button>(R.id.tvDialogAction).setOnClickListener {
            dismiss()
            back()
        }
    }
}
