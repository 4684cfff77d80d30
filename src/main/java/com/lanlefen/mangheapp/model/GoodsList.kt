/*
 * Immutable data holders for a box listing: GoodsListData holds a box's fields plus its list of
 * GoodsInfo entries.
 */
package com.lanlefen.mangheapp.model

class GoodsList {
    data class GoodsListData(
        val boxId: String,
        val boxInfo: String,
        val category: Int,
        val goodsInfos: List<GoodsInfo>,
        val name: String,
        val picture: String,
        val price: String,
        val salesVolume: String
    )

    /**
     * Here the price is a Double, while the box-level price is a String.
     */
    data class GoodsInfo(
        val goodsId: Int,
        val img: String,
        val name: String,
        val price: Double
    )
}
