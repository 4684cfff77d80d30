// Stand-in for DanmakuFlameMaster (not served here): one danmaku (a line of text crossing the
// view), its duration, and the types the app names.
package master.flame.danmaku.danmaku.model

class BaseDanmaku(val type: Int) {
    var text: CharSequence? = null
    var padding = 0
    var textSize = 0f
    var duration = Duration(0)
    var isLive = false
    var borderColor = 0
    var textColor = 0

    /** When it enters, on the view's play clock (ms). */
    var time = 0L

    internal var line = 0

    companion object {
        const val TYPE_SCROLL_RL = 1
        const val TYPE_FIX_TOP = 5
    }
}

class Duration(val value: Long)

class DanmakuTimer

interface IDanmakus
