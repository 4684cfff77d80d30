// Stand-in for DanmakuFlameMaster (not served here): display settings and the danmaku factory.
// The view uses the text scale, the line count and the overlap prevention; the speed and merging
// settings are taken but this plain renderer doesn't use them.
package master.flame.danmaku.danmaku.model.android

import master.flame.danmaku.danmaku.model.BaseDanmaku
import master.flame.danmaku.danmaku.model.IDanmakus

class DanmakuContext private constructor() {
    @JvmField
    val mDanmakuFactory = DanmakuFactory()

    @JvmField
    var scrollSpeedFactor = 1f
    internal var scaleTextSize = 1f
    internal var maximumLines: Map<Int, Int> = emptyMap()
    internal var overlapping: Map<Int, Boolean> = emptyMap()

    fun setScaleTextSize(scale: Float) = apply { scaleTextSize = scale }

    fun setScrollSpeedFactor(factor: Float) = apply { scrollSpeedFactor = factor }

    fun setMaximumLines(lines: Map<Int, Int>) = apply { maximumLines = lines }

    fun setDuplicateMergingEnabled(@Suppress("UNUSED_PARAMETER") enabled: Boolean) = this

    fun preventOverlapping(pairs: Map<Int, Boolean>) = apply { overlapping = pairs }

    companion object {
        @JvmStatic
        fun create() = DanmakuContext()
    }
}

class DanmakuFactory {
    fun createDanmaku(type: Int): BaseDanmaku? = BaseDanmaku(type)
}

/** A set of danmaku (the parsers' output). */
class Danmakus : IDanmakus
