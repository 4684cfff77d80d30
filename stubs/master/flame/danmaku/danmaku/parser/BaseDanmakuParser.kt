// Stand-in for DanmakuFlameMaster (not served here): a source of preloaded danmaku.
package master.flame.danmaku.danmaku.parser

import master.flame.danmaku.danmaku.model.IDanmakus

abstract class BaseDanmakuParser {
    abstract fun parse(): IDanmakus
}
