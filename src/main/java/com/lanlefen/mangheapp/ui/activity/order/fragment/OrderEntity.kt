/*
 * Holds the order record that OrderListAdapter binds to one list row, kept as a nested data class
 * inside an otherwise empty wrapper class.
 */
package com.lanlefen.mangheapp.ui.activity.order.fragment

import java.io.Serializable

class OrderEntity {


    /**
     * Prices, counts and logistics fields are plain Strings that the adapter concatenates straight
     * into text; only goodsSpecsName and userAddress may be null, defaulting to null. Serializable
     * allows Java serialization of whole instances.
     */
    data class OrderDataEntity(
        val bingBoxId: String,
        val bingBoxName: String,
        val bingBoxPrice: String,
        val createTime: String,
        val goodsId: String,
        val goodsName: String,
        val goodsNumber: String,
        val goodsSpecsName: String? = null,
        val goodsPrice: String,
        val orderId: String,
        val orderNo: String,
        val type: Int,
        val orderType: Int,
        val orderPrice: String,
        val userAddress: String? = null,
        val userAddressId: String,
        val userAddressName: String,
        val userAddressPhone: String,
        val goodsImg: String,
        val logisticsType:String,
        val logisticsName:String,
        val logisticsTime:String,
        val logisticsNo:String,
    ): Serializable

}
