/*
 * Backs a goods-buying screen. Each request runs through needLoadingLaunch and either publishes
 * its parsed result to a LiveData field or hands it to a callback. getGoodsUserInfo must run
 * before buyGoods, because buyGoods reads the loaded info to choose its order type. The screen
 * must also fill the address, phone, name and SKU fields before buying.
 */
package com.lanlefen.mangheapp.ui.activity.selfSale

import android.app.Application

import androidx.lifecycle.MutableLiveData

import com.agx.jetpackmvvm.base.viewmodel.BaseViewModel
import com.drarimex.xianshiame.extend.showToast
import com.lanlefen.mangheapp.http.AppAPI
import com.lanlefen.mangheapp.http.ResponseParser
import com.lanlefen.mangheapp.model.Banner
import com.lanlefen.mangheapp.model.CateGoryList
import com.lanlefen.mangheapp.ui.fragment.me.ResultString

import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp

class SelfSaleVM(application: Application) : BaseViewModel(application) {
    val bingBoxCategoryList = MutableLiveData<List<CateGoryList>>()
    val bannerLV = MutableLiveData<List<Banner.BannerData>>()
    var mDialogCallback = MutableLiveData<Int>()
    /**
     * Sent as goodsSku by buyGoods. If the screen never sets it, or mAddress, mPhone and mName,
     * the order goes out with empty strings.
     */
    var requestList = ""
    var mAddress = ""
    var mPhone = ""
    var mName = ""
    /**
     * Starts at 1 and is sent as the order's number parameter.
     */
    var chooseNumber = MutableLiveData<Int>(1)
    val goodsList = MutableLiveData<List<SelfSaleEntity>>()
    val info = MutableLiveData<SelfSaleInfoEntity.SelfSaleInfoDataEntity>()
    /**
     * Set to 1 only when buyGoods fails with the one message checked below.
     */
    val showPayDialog = MutableLiveData<Int>()

    fun getBingBoxCategoryList() {
        needLoadingLaunch({ bingBoxCategoryList.value = RxHttp.get(AppAPI.getBingBoxCategory).toParser(object : ResponseParser<List<CateGoryList>>() {}).await() })
    }

    fun getBanner() {
        needLoadingLaunch({
            // Passes false as needLoadingLaunch's second argument, where getGoods forwards its
            // isDialog flag.
            bannerLV.value = RxHttp.get(AppAPI.getBanner)
                .add("type", 2)
                .toParser(object : ResponseParser<List<Banner.BannerData>>() {}).await()
        }, false)
    }

    fun getGoods(category: String?, page: Int, sort: Int, isDialog: Boolean = true, keywords: String = "") {
        needLoadingLaunch({
            // Each call replaces the whole list rather than appending, so observers see only the
            // page fetched last.
            goodsList.value = RxHttp.get( AppAPI.getGoods)
                .add("page", page)
                .add("category", category)
                .add("keywords", keywords)
                .add("sort", sort)
                .toParser(object : ResponseParser<List<SelfSaleEntity>>() {}).await()
        }, isDialog)
    }

    fun getGoodsUserInfo(goodsId:String) {
        needLoadingLaunch({
            // buyGoods reads this value later to pick its order type.
            info.value = RxHttp.get( AppAPI.getGoodsUserInfo)
                .add("goodsId", goodsId)
                .toParser(object : ResponseParser<SelfSaleInfoEntity.SelfSaleInfoDataEntity>() {}).await()
        })
    }

    fun getImg(back: (filePath: String) -> Unit) {
        needLoadingLaunch({
            // The callback receives the list field of the parsed result.
            back(
                RxHttp.postForm(AppAPI.systemConfig)
                    .add("type", 214)
                    .toParser(object : ResponseParser<ResultString>() {})
                    .await().list
            )
        })
    }

    fun saveGoodsCollection(goodsId: String,back: () -> Unit) {
        needLoadingLaunch({
            RxHttp.postForm( AppAPI.saveGoodsCollection)
                .add("goodsId", goodsId)
                .toParser(object : ResponseParser<String>() {}).await()
            // Runs only after await returns, so the callback never fires ahead of the response.
            back()
        })
    }

    fun buyGoods(goodsId: String,back: () -> Unit) {
        // Read once before the launch. A loaded goods type of 3 sends 3; any other type, or no
        // info loaded yet, sends 4.
        val type = if (info.value?.goodsInfo?.type == 3) 3 else 4
        needLoadingLaunch({
            RxHttp.postForm( AppAPI.buyGoods)
                .add("goodsId", goodsId)
                .add("address", mAddress)
                .add("phone", mPhone)
                .add("name", mName)
                .add("goodsSku", requestList)
                .add("number", chooseNumber.value)
                .add("type", type)
                .toParser(object : ResponseParser<String>() {}).await()
            back()
        }, error = {
            showToast(it.message.toString())
            if(it.message=="金币不足，请充值"){
                showPayDialog.value=1
            }
        })
    }

    fun toWxPay(price: String,back: (String) -> Unit){
        needLoadingLaunch({
            back(
                RxHttp.postForm( AppAPI.wxPay)
                    .add("price", price)
                    .toParser(object : ResponseParser<String>() {}).await()
            )
        })
    }
}
