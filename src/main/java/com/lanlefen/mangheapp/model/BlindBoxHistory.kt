/*
 * Immutable record of one blind-box history entry; price alone is numeric and every other field is
 * a string.
 */
package com.lanlefen.mangheapp.model

class BlindBoxHistory {
    data class BlindBoxHistoryData(
        val createTime: String,
        val goodsId: String,
        val img: String,
        val name: String,
        val price: Double,
        val userImg: String,
        val userName: String,
    )
}
