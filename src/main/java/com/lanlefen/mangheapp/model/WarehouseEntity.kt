/*
 * Defines Gson-mapped data classes for warehouse list entries, where each WarehouseListData pairs
 * one GoodsInfo with a list of Sku groups and each Sku holds its Classify values. Every
 * JSON-backed property is nullable and defaults to null, so keys missing from the response are
 * left null. The isChooseSku and isChooseClassify flags have no @SerializedName and default to
 * false, which lets them hold local selection state. RequestGoodsSku has no defaults and pairs one
 * specId with one specValueId, and Gson names those keys after the property names.
 */
package com.lanlefen.mangheapp.model

import com.google.gson.annotations.SerializedName

/**
 * The outer class has no fields or methods of its own, so it only groups the nested types under
 * one name.
 */
class WarehouseEntity {

    //仓库-列表数据
    data class WarehouseListData(
        @SerializedName("goodsInfo")
        var goodsInfo: GoodsInfo? = null,
        @SerializedName("sku")
        var sku: List<Sku>? = null
    )

    //商品信息
    data class GoodsInfo(
        @SerializedName("bingBoxId")
        var bingBoxId: String? = null,
        @SerializedName("bingBoxName")
        var bingBoxName: String? = null,
        @SerializedName("createTime")
        var createTime: String? = null,     //创建时间
        @SerializedName("goodsId")
        var goodsId: Int? = null,
        @SerializedName("img")
        var img: String? = null,    //图片地址
        @SerializedName("logisticsNo")
        var logisticsNo: String? = null,   //快递码
        @SerializedName("logisticsType")
        var logisticsType: String? = null,
        @SerializedName("name")
        var name: String? = null,  //商品名称
        @SerializedName("orderId")
        var orderId: String? = null,
        @SerializedName("orderNo")
        var orderNo: String? = null,
        @SerializedName("orderType")
        var orderType: String? = null,
        @SerializedName("price")
        var price: String? = null,  //价格
        @SerializedName("type")
        var type: Int? = null,
        @SerializedName("userAddress")
        var userAddress: String? = null,
        @SerializedName("userAddressId")
        var userAddressId: String? = null,
        @SerializedName("userAddressName")
        var userAddressName: String? = null,
        @SerializedName("userAddressPhone")
        var userAddressPhone: String? = null,
        @SerializedName("userId")
        var userId: String? = null,
    )

    //属性
    data class Sku(
        @SerializedName("classify")
        var classify: List<Classify>? = null,
        @SerializedName("name") var name: String? = null,
        @SerializedName("specId") var specId: String? = null,
        var isChooseSku: Boolean = false,    //是否选中
    )

    //细分属性
    data class Classify(
        @SerializedName("specValueId") var specValueId: String? = null,
        @SerializedName("stock") var stock: String? = null,
        @SerializedName("tag") var tag: String? = null,
        var isChooseClassify: Boolean = false,   //是否选中
    )

    //上报商品信息
    data class RequestGoodsSku(
        var specId: String?,
        var specValueId: String?,
    )
}
