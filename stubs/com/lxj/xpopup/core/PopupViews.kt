// Stand-in for the XPopup library (not served here): the popup views the app subclasses. A popup
// inflates getImplLayoutId() into itself, shows in a Dialog over the activity (centred, four fifths
// of the screen wide, or along the bottom), calls onCreate() the first time it is shown, and is a
// LifecycleOwner that is resumed while shown and destroyed when dismissed. Size hooks:
// getMinimumWidth/Height and getMaxHeight.
package com.lxj.xpopup.core

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.view.Window
import android.widget.FrameLayout
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry

abstract class BasePopupView(context: Context) : FrameLayout(context), LifecycleOwner {
    private val registry = LifecycleRegistry(this)
    private var dialog: Dialog? = null
    internal var dismissOnTouchOutside = true
    internal var dismissOnBackPressed = true

    override fun getLifecycle(): Lifecycle = registry

    /** The layout shown in the popup; 0 when the popup builds its views itself. */
    protected open fun getImplLayoutId(): Int = 0

    protected open fun getMaxHeight(): Int = 0

    protected open fun onCreate() {}

    internal open val atBottom = false

    fun show(): BasePopupView {
        val shown = dialog ?: Dialog(context).also { d ->
            d.requestWindowFeature(Window.FEATURE_NO_TITLE)
            if (getImplLayoutId() != 0) LayoutInflater.from(context).inflate(getImplLayoutId(), this, true)
            d.setContentView(this)
            d.setCancelable(dismissOnBackPressed)
            d.setCanceledOnTouchOutside(dismissOnTouchOutside)
            d.setOnDismissListener { registry.handleLifecycleEvent(Lifecycle.Event.ON_DESTROY) }
            d.window?.run {
                setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                // A centre popup takes four fifths of the screen's width, as the confirm popup does.
                setLayout(if (atBottom) MATCH_PARENT else context.resources.displayMetrics.widthPixels * 4 / 5, WRAP_CONTENT)
                setGravity(if (atBottom) Gravity.BOTTOM else Gravity.CENTER)
            }
            dialog = d
        }
        shown.show()
        if (registry.currentState == Lifecycle.State.INITIALIZED) {
            registry.handleLifecycleEvent(Lifecycle.Event.ON_CREATE)
            onCreate()
        }
        registry.handleLifecycleEvent(Lifecycle.Event.ON_RESUME)
        return this
    }

    fun dismiss() {
        dialog?.dismiss()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        val width = maxOf(measuredWidth, minimumWidth)
        var height = maxOf(measuredHeight, minimumHeight)
        if (getMaxHeight() > 0) height = minOf(height, getMaxHeight())
        if (width != measuredWidth || height != measuredHeight) {
            super.onMeasure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY))
        }
    }
}

abstract class CenterPopupView(context: Context) : BasePopupView(context)

abstract class BottomPopupView(context: Context) : BasePopupView(context) {
    override val atBottom = true
}
