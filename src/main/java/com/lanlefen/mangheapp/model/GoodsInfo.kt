/*
 * Nested immutable records for one box's details: the box with its list of goods, the user's
 * cards, and an integer collection flag.
 */
package com.lanlefen.mangheapp.model

class GoodsInfo {

    data class GoodsInfoData(
        val bingBoxInfo: BingBoxInfo,
        val userCard: List<UserCard>,
        val isCollection: Int
    )

    data class BingBoxInfo(
        val boxId: Int,
        val boxInfo: String,
        val category: String,
        val goodsInfos: List<GoodsInfoList>,
        val name: String,
        val picture: String,
        val price: String,
        val salesVolume: String,
    )

    data class UserCard(
        val carType: String,
        val cardId: Int,
        val num: Int,
    )

    data class GoodsInfoList(
        val goodsId: String,
        val img: String,
        val name: String,
        val price: String,
        val probability: Double,
        val info:String
    )
}
