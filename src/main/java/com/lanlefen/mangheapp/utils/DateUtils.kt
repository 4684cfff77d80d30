/*
 * Converts the gap between two millisecond timestamps to whole minutes, truncating. For example, a
 * gap of 9,000,000 ms is 150 minutes, so the hour branch shows 2小时前.
 */
package com.lanlefen.mangheapp.utils

object DateUtils {
    /**
     * 消息的相对时间：time 到 now 不足 1 分钟为“刚刚”，再依次为“N分钟前”“N小时前”“N天前”，
     * 30 天及以上（或时间在 now 之后、无法解析）显示原文 text
     */
    fun getNowTime(time: Long, now: Long, text: String): String {
        val minutes = (now - time) / 60000
        return when {
            time <= 0 || now < time -> text
            minutes < 1 -> "刚刚"
            minutes < 60 -> "${minutes}分钟前"
            minutes < 24 * 60 -> "${minutes / 60}小时前"
            minutes < 30 * 24 * 60 -> "${minutes / (24 * 60)}天前"
            else -> text
        }
    }
}
