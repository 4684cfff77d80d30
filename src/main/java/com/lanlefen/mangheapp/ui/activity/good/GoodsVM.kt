/*
 * Fetches blind-box goods data over HTTP with RxHttp and hands the parsed results to LiveData
 * fields or caller callbacks. Every request runs inside needLoadingLaunch, which takes the request
 * as its block. getGoodsInfo, getBlindBoxHistory and getLuckDraw send bingBoxId, so it must be set
 * before they run. setCollection instead reads the box id from the goods info that getGoodsInfo
 * stored.
 */
package com.lanlefen.mangheapp.ui.activity.good

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.agx.jetpackmvvm.base.viewmodel.BaseViewModel
import com.drarimex.xianshiame.extend.showToast
import com.lanlefen.mangheapp.http.AppAPI
import com.lanlefen.mangheapp.http.ResponseParser
import com.lanlefen.mangheapp.model.BlindBoxHistory
import com.lanlefen.mangheapp.model.GoodsInfo
import com.lanlefen.mangheapp.model.GoodsList
import com.lanlefen.mangheapp.ui.activity.order.fragment.OrderEntity
import com.lanlefen.mangheapp.ui.fragment.me.ResultString
import com.lanlefen.mangheapp.ui.fragment.share.ExchangeGoodsEntity
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp

class GoodsVM(application: Application) : BaseViewModel(application) {

    val goodsInfoLV = MutableLiveData<GoodsInfo.GoodsInfoData>()
    val goodsList = MutableLiveData<List<GoodsList.GoodsListData>>()
    val historyList = MutableLiveData<List<BlindBoxHistory.BlindBoxHistoryData>>()
    var page = 1
    /**
     * Starts empty; callers must assign the box id before the requests that send it.
     */
    var bingBoxId = ""
    private val luckGoodsList  = MutableLiveData<List<OrderEntity.OrderDataEntity>>()
    /**
     * Observers get this through getShowPayDialog; only getLuckDraw's error handler writes it.
     */
    private val showPayDialog = MutableLiveData<Int>()  //1 充值

    fun getGoodsInfo() {

        needLoadingLaunch(block = {
            goodsInfoLV.value = RxHttp.get(AppAPI.getGoodsInfo)
                .add("bingBoxId", bingBoxId)
                .toParser(object : ResponseParser<GoodsInfo.GoodsInfoData>() {}).await()
        })

    }

    /**
     * The page argument shadows the page field; each call asks for 20 items and replaces goodsList
     * rather than appending to it.
     */
    fun getGoodsList(category: String, page: Int) {

        needLoadingLaunch(block = {

            goodsList.value = RxHttp.get(AppAPI.finHotBingBoxList)
                .add("category", category)
                .add("page", page)
                .add("size", 20)
                .toParser(object : ResponseParser<List<GoodsList.GoodsListData>>() {}).await()

        })
    }

    fun getBlindBoxHistory() {

        needLoadingLaunch(block = {
            historyList.value = RxHttp.get(AppAPI.getHotOrder)
                .add("bingBoxId", bingBoxId)
                .toParser(object : ResponseParser<List<BlindBoxHistory.BlindBoxHistoryData>>() {}).await()

        })
    }

    fun getLuckGoodsList(): MutableLiveData<List<OrderEntity.OrderDataEntity>> {
        return luckGoodsList
    }
    fun getShowPayDialog(): MutableLiveData<Int> {
        return showPayDialog
    }

    /**
     * On failure the error message is shown as a toast; only an exact match with the server's
     * insufficient-coins text also posts 1 to showPayDialog.
     */
    fun getLuckDraw(number: Int) {
        needLoadingLaunch(block=  {
            luckGoodsList.value = RxHttp.postForm(AppAPI.luckDraw)
                .add("bingBoxId", bingBoxId)
                .add("number", number)
                .toParser(object : ResponseParser<List<OrderEntity.OrderDataEntity>>() {}).await()
       }, error = {
            showToast(it.message.toString())
            if (it.message=="金币不足,请充值"){
                showPayDialog.value=1
            }
        })
    }


    /**
     * The box id comes from goodsInfoLV, so without a loaded goods info it is null; back runs only
     * after the request returns without error.
     */
    fun setCollection(type: Int,isShowDialog :Boolean =true, back: () -> Unit) {

        needLoadingLaunch(block=  {
            RxHttp.postForm(AppAPI.setCollection)
                .add("type", type)
                .add("bingBoxId", goodsInfoLV.value?.bingBoxInfo?.boxId)
                .toParser(object : ResponseParser<String>() {}).await()
            back()
        },isShowDialog)

    }

    /**
     * The callback receives the list field of the parsed result.
     */
    fun getImg(back: (str: String?) -> Unit) {

        needLoadingLaunch(block=  {
            back(
                RxHttp.postForm(AppAPI.systemConfig)
                    .add("type", 214)
                    .toParser(object : ResponseParser<ResultString>() {}).await().list
            )
        })

    }

    /**
     * The callback receives only the shareCode of the parsed user data.
     */
    fun getSnowflake(back: (it: String) -> Unit) {
        needLoadingLaunch(block=  {
            back(RxHttp.get(AppAPI.getSnowflake).toParser(object : ResponseParser<ExchangeGoodsEntity.UserSnowflakeData>() {}).await().shareCode)
        })
    }

    /**
     * price is posted as a form field and the raw string response is passed to back.
     */
    fun toWxPay(price:String,back:(it:String)->Unit){

        needLoadingLaunch(block=  {
            back( RxHttp.postForm(AppAPI.wxPay).add("price",price).toParser(object : ResponseParser<String>() {}).await())
        })
    }

}
