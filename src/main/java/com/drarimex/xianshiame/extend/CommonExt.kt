/*
 * Small UI helpers: short toasts, Glide image loading, money formatting, a button countdown and a
 * click throttle.
 */
package com.drarimex.xianshiame.extend

import android.os.CountDownTimer
import android.widget.ImageView
import android.widget.TextView
import com.blankj.utilcode.util.ToastUtils
import com.bumptech.glide.Glide
import java.math.BigDecimal
import java.math.RoundingMode

@JvmName("toast")
fun showToast(text: String?) = ToastUtils.showShort(text)

fun String?.showToast() = ToastUtils.showShort(this)

/**
 * 用 Glide 加载图片（网址或资源 id）
 */
fun ImageView.load(url: Any?) {
    Glide.with(this).load(url).into(this)
}

@JvmName("loadInto")
fun load(imageView: ImageView, url: Any?) = imageView.load(url)

/**
 * 金额显示：最多两位小数（四舍五入），去掉末尾的 0，空值或非数字显示 0。
 * 例如 29.700000000000003 -> "29.7"，"100" -> "100"
 */
fun String?.money(): String =
    (this?.toBigDecimalOrNull() ?: BigDecimal.ZERO).setScale(2, RoundingMode.HALF_UP)
        .stripTrailingZeros().toPlainString()

/**
 * Goes through toString, so the Double 29.7 gives "29.7" and null gives "0".
 */
fun Number?.money() = this?.toString().money()

@JvmName("moneyOf")
fun money(value: String?) = value.money()

@JvmName("moneyOf")
fun money(value: Number?) = value.money()

/**
 * 倒计时：total 毫秒内每 step 毫秒显示剩余秒数，期间不可点击，结束后恢复为 text
 */
fun countDown(textView: TextView, total: Long, step: Long, text: String) {
    textView.isEnabled = false
    object : CountDownTimer(total, step) {
        override fun onTick(millisUntilFinished: Long) {
            // Rounds the remaining milliseconds up to whole seconds: 59400 shows 60s, 1 shows 1s,
            // so any positive remainder shows at least 1s.
            textView.text = "${(millisUntilFinished + 999) / 1000}s"
        }

        override fun onFinish() {
            textView.isEnabled = true
            textView.text = text
        }
    }.start()
}

/**
 * One timestamp shared by every caller, so a click on one button also blocks a different button
 * for the interval.
 */
private var lastClickTime = 0L

/**
 * 防重复点击：距上次执行不足 interval 毫秒时忽略
 */
fun onclickNoRepeat(interval: Long = 500, action: () -> Unit) {
    val now = System.currentTimeMillis()
    // With the default 500, clicks at t and t+300 run only the first, and a click at t+600 runs
    // again, because ignored clicks leave lastClickTime unchanged.
    if (now - lastClickTime >= interval) {
        lastClickTime = now
        action()
    }
}
