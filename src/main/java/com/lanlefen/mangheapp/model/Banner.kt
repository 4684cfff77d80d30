/*
 * Plain immutable holders for banner entries and home-page order lines, with every field a
 * non-null string.
 */
package com.lanlefen.mangheapp.model

class Banner {

    data class BannerData(
        val id: String,
        val action: String,
        val actionTag: String,
        val url: String,
    )

    data class HomeOrder(
        val goodsPrice: String,
        val userName: String,
        val goodsName: String,
    )
}
