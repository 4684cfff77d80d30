/*
 * Holds response shapes for goods bought with snowflakes and for a user's share code with its
 * balance, which is kept as a BigDecimal.
 */
package com.lanlefen.mangheapp.ui.fragment.share

import java.math.BigDecimal

class ExchangeGoodsEntity {
    /**
     * 兑换的商品数据
     */
    data class ExchangeGoodsEntityData(
        val goodsId: String,
        val img: String,
        val name: String,
        val price: Int,
    )

    /**
     * 用户雪花数据
     */
    data class UserSnowflakeData(
        val shareCode:String,
        val snowflakeNumber: BigDecimal
    )
}
