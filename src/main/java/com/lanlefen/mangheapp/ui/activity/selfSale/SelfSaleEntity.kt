/*
 * Holds one goods entry parsed by Gson from JSON keys of the same names; all fields are nullable
 * and type defaults to 1.
 */
package com.lanlefen.mangheapp.ui.activity.selfSale

import com.google.gson.annotations.SerializedName

data class SelfSaleEntity(
@SerializedName("goodsId") var goodsId : String? = null,
@SerializedName("img") var img : String? = null,
@SerializedName("name") var name : String? = null,
@SerializedName("price") var price : String? = null,
@SerializedName("salesVolume") var salesVolume : String? = null,
@SerializedName("type") var type : Int? = 1
)
