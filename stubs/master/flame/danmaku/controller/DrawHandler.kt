// Stand-in for DanmakuFlameMaster (not served here): the callback a DanmakuView reports to.
package master.flame.danmaku.controller

import master.flame.danmaku.danmaku.model.BaseDanmaku
import master.flame.danmaku.danmaku.model.DanmakuTimer

class DrawHandler {
    interface Callback {
        /** The view is ready to start, on the main thread. */
        fun prepared()

        fun updateTimer(timer: DanmakuTimer?)

        fun danmakuShown(danmaku: BaseDanmaku?)

        fun drawingFinished()
    }
}
