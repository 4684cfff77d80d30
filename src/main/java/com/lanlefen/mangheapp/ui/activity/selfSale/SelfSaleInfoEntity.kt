/*
 * Models a JSON payload holding a delivery address, goods info, a collection flag and a list of
 * sku specs, each with its classify values, mapped by Gson through the SerializedName keys. Every
 * constructor parameter has a default, so Kotlin gives each data class a no-arg constructor that
 * Gson can call, and keys missing from the JSON keep those defaults.
 */
package com.lanlefen.mangheapp.ui.activity.selfSale

import com.google.gson.annotations.SerializedName

/**
 * The outer class only groups the nested types and holds no state of its own.
 */
class SelfSaleInfoEntity {
    data class SelfSaleInfoDataEntity(
        @SerializedName("address")
        var address: Address? = Address(),
        @SerializedName("goodsInfo")
        var goodsInfo: GoodsInfo? = GoodsInfo(),
        @SerializedName("isCollection")
        var isCollection: Int? = 0,
        @SerializedName("sku")
        var sku: List<Sku>? = emptyList()
    )

    /**
     * isChooseSku has no SerializedName, so Gson matches it only by its field name and it
     * otherwise stays false.
     */
    data class Sku(
        @SerializedName("classify")
        var classify: List<Classify>? = emptyList(),
        @SerializedName("name")
        var name: String? = "",
        @SerializedName("specId")
        var specId: Int? = 0,
        //选择规格
        var isChooseSku: Boolean = false
    )

    /**
     * stock is a String, so any numeric check on it needs parsing first.
     */
    data class Classify(
        @SerializedName("specValueId")
        var specValueId: Int? = 0,
        @SerializedName("stock")
        var stock: String? = "",
        @SerializedName("tag")
        var tag: String? = "",
        //选择分类
        var isChooseClassify: Boolean = false
    )

    data class Address(
        @SerializedName("address")
        var address: String? = "",
        @SerializedName("creatTime")
        var creatTime: String? = "",
        @SerializedName("defaultValue")
        var defaultValue: Int? = 0,
        @SerializedName("id")
        var id: Int? = 0,
        @SerializedName("name")
        var name: String? = "",
        @SerializedName("phone")
        var phone: String? = ""
    )

    /**
     * label and specs are typed Any, so Gson fills them with its generic form of whatever JSON
     * arrives; type defaults to 1, not 0, when its key is absent.
     */
    data class GoodsInfo(
        @SerializedName("category")
        var category: Int? = 0,
        @SerializedName("creatTime")
        var creatTime: String? = "",
        @SerializedName("goodsId")
        var goodsId: Int? = 0,
        @SerializedName("img")
        var img: String? = "",
        @SerializedName("info")
        var info: String? = "",
        @SerializedName("label")
        var label: Any? = Any(),
        @SerializedName("name")
        var name: String? = "",
        @SerializedName("price")
        var price: Double? = 0.0,
        @SerializedName("probability")
        var probability: String? = "",
        @SerializedName("salesVolume")
        var salesVolume: Long = 0,
        @SerializedName("specs")
        var specs: Any? = Any(),
        @SerializedName("state")
        var state: String? = "",
        @SerializedName("type")
        var type: Int? = 1
    )
}
