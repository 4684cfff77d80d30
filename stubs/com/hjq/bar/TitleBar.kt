// Stand-in for the TitleBar library (not served here): a bar with a back arrow, a title and a
// right-hand action, each reporting to the OnTitleBarListener. From XML it reads app:title
// (AppCompat's attribute) and app:rightTitle (an attribute the app declares).
package com.hjq.bar

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

class TitleBar @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {
    private val leftView = ImageView(context)
    private val titleView = TextView(context)
    private val rightView = TextView(context)
    private var listener: OnTitleBarListener? = null

    init {
        val pad = (12 * resources.displayMetrics.density).toInt()
        leftView.setImageResource(resources.getIdentifier("abc_ic_ab_back_material", "drawable", context.packageName))
        leftView.setPadding(pad, 0, pad, 0)
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18f)
        // Only title and rightTitle are read from XML, and the left view is always the AppCompat
        // back arrow. The library's TitleBar also takes attributes such as a left title or left
        // icon, which this stub ignores.
        titleView.text = attr(attrs, "title")
        rightView.setPadding(pad, 0, pad, 0)
        rightView.gravity = Gravity.CENTER
        rightView.text = attr(attrs, "rightTitle")
        addView(leftView, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT, Gravity.START))
        addView(titleView, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER))
        addView(rightView, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT, Gravity.END))
        leftView.setOnClickListener { listener?.onLeftClick(this) }
        titleView.setOnClickListener { listener?.onTitleClick(this) }
        rightView.setOnClickListener { listener?.onRightClick(this) }
        if (minimumHeight == 0) minimumHeight = (48 * resources.displayMetrics.density).toInt()
    }

    private fun attr(attrs: AttributeSet?, name: String): CharSequence? {
        val id = resources.getIdentifier(name, "attr", context.packageName)
        if (attrs == null || id == 0) return null
        val a = context.obtainStyledAttributes(attrs, intArrayOf(id))
        return a.getText(0).also { a.recycle() }
    }

    fun setTitle(title: CharSequence?): TitleBar = apply { titleView.text = title }

    fun setOnTitleBarListener(listener: OnTitleBarListener): TitleBar = apply { this.listener = listener }
}
