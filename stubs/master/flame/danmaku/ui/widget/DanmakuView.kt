// Stand-in for DanmakuFlameMaster (not served here): a plain renderer. prepare() reports
// prepared() on the main thread; after start() each added danmaku scrolls right to left across
// its line over its duration, on as many lines as the settings give and the view's height holds.
// Where overlapping is prevented for its type, a new danmaku takes the first line on which it
// touches none before they leave, and is dropped when no line is free. addDanmaku may be called
// from any thread; while paused (or before start, or after release) new danmaku are dropped. The
// parser's preloaded danmaku are not read (the app's parsers have none).
package master.flame.danmaku.ui.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import android.util.AttributeSet
import android.view.View
import master.flame.danmaku.controller.DrawHandler
import master.flame.danmaku.danmaku.model.BaseDanmaku
import master.flame.danmaku.danmaku.model.android.DanmakuContext
import master.flame.danmaku.danmaku.parser.BaseDanmakuParser

class DanmakuView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {
    var callback: DrawHandler.Callback? = null
    var isPrepared = false
        private set
    private var config: DanmakuContext? = null
    private val shown = ArrayList<BaseDanmaku>()
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private var playing = false
    private var clockStart = 0L
    private var pausedAt = -1L
    private var added = 0

    /** The play clock in ms: time since start(), not counting pauses. */
    val currentTime: Long
        get() = if (!playing) 0 else (if (pausedAt >= 0) pausedAt else SystemClock.uptimeMillis()) - clockStart

    fun prepare(@Suppress("UNUSED_PARAMETER") parser: BaseDanmakuParser, config: DanmakuContext?) {
        this.config = config
        Handler(Looper.getMainLooper()).post {
            isPrepared = true
            callback?.prepared()
        }
    }

    fun start() {
        playing = true
        pausedAt = -1
        clockStart = SystemClock.uptimeMillis()
        invalidate()
    }

    fun pause() {
        if (playing && pausedAt < 0) pausedAt = SystemClock.uptimeMillis()
    }

    fun resume() {
        if (pausedAt < 0) return
        clockStart += SystemClock.uptimeMillis() - pausedAt
        pausedAt = -1
        invalidate()
    }

    fun release() {
        playing = false
        isPrepared = false
        synchronized(shown) { shown.clear() }
    }

    fun addDanmaku(danmaku: BaseDanmaku) {
        if (!playing || pausedAt >= 0) return
        synchronized(shown) {
            val fit = if (height > 0) (height / lineHeight(danmaku)).toInt() else Int.MAX_VALUE
            val lines = minOf(config?.maximumLines?.get(danmaku.type) ?: 1, fit).coerceAtLeast(1)
            danmaku.line = if (config?.overlapping?.get(danmaku.type) == true) {
                (0 until lines).firstOrNull { line -> shown.none { it.line == line && overlaps(it, danmaku) } } ?: return
            } else added++ % lines
            shown += danmaku
        }
        postInvalidate()
    }

    private fun size(d: BaseDanmaku) = d.textSize * (config?.scaleTextSize ?: 1f)

    private fun lineHeight(d: BaseDanmaku) = size(d) + d.padding * 2

    /** Measured with the one paint, which is used only while [shown] is held. */
    private fun textWidth(d: BaseDanmaku) = paint.run { textSize = size(d); measureText(d.text?.toString() ?: "") }

    /** Whether [new], entering now, touches [old] (on the same line) before [old] has left the view. */
    private fun overlaps(old: BaseDanmaku, new: BaseDanmaku): Boolean {
        val w = width.toFloat()
        val oldWidth = textWidth(old)
        val oldSpeed = (w + oldWidth) / old.duration.value.coerceAtLeast(1)
        val newSpeed = (w + textWidth(new)) / new.duration.value.coerceAtLeast(1)
        // Old's tail is not yet inside the view, or new's head would reach old's tail before old is gone.
        return oldSpeed * (new.time - old.time) < oldWidth || newSpeed * (old.time + old.duration.value - new.time) > w
    }

    override fun onDraw(canvas: Canvas) {
        if (!playing) return
        val now = currentTime
        synchronized(shown) {
            shown.removeAll { now > it.time + it.duration.value }
            for (d in shown) {
                val text = d.text?.toString() ?: continue
                paint.color = d.textColor
                val width = textWidth(d)
                val done = (now - d.time).toFloat() / d.duration.value.coerceAtLeast(1)
                canvas.drawText(text, this.width - done * (this.width + width), (d.line + 1) * lineHeight(d) - d.padding, paint)
            }
            if (shown.isNotEmpty() && pausedAt < 0) postInvalidateOnAnimation()
        }
    }
}
