/*
 * Paints a TextView's text with a horizontal two-colour gradient. The gradient's width is taken
 * from the text's measured width.
 */
package com.lanlefen.mangheapp.utils

import android.graphics.LinearGradient
import android.graphics.Shader
import android.widget.TextView
import androidx.core.content.ContextCompat

object TextViewUtil {
    /**
     * 文字颜色从左到右由 startColor 渐变到 endColor（颜色资源 id）
     */
    fun setTextColorGradient(textView: TextView, startColor: Int, endColor: Int) {
        // The width comes from the current text, so this must run after the text is set. Text
        // drawn past that width keeps endColor because of CLAMP.
        val width = textView.paint.measureText(textView.text.toString())
        textView.paint.shader = LinearGradient(
            0f, 0f, width, 0f,
            ContextCompat.getColor(textView.context, startColor),
            ContextCompat.getColor(textView.context, endColor),
            Shader.TileMode.CLAMP
        )
        textView.invalidate()
    }
}
