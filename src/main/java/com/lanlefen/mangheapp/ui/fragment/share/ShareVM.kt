/*
 * Fetches a user snowflake record, a paged list of exchange goods and the default address, and
 * submits a goods exchange, each as an RxHttp GET parsed by a ResponseParser inside
 * needLoadingLaunch. The snowflake and goods results go into LiveData for observers, while the
 * exchange and address calls hand their results to a caller-supplied callback. page and size are
 * read only when getExchangeGoods runs, so callers set them first.
 */
package com.lanlefen.mangheapp.ui.fragment.share

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.agx.jetpackmvvm.base.viewmodel.BaseViewModel
import com.lanlefen.mangheapp.http.AppAPI
import com.lanlefen.mangheapp.http.ResponseParser
import com.lanlefen.mangheapp.model.UserAddressEntity
import com.lanlefen.mangheapp.ui.activity.order.fragment.OrderEntity
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp

class ShareVM(application: Application) : BaseViewModel(application){
    val snowflakeLV = MutableLiveData<ExchangeGoodsEntity.UserSnowflakeData>()

    /**
     * isShowDialog defaults to false here but to true in getExchangeGoods; either way it is only
     * passed on to needLoadingLaunch.
     */
    fun getSnowflake(isShowDialog: Boolean = false) {
        needLoadingLaunch({
            snowflakeLV.value = RxHttp.get(AppAPI.getSnowflake)
                .toParser(object : ResponseParser<ExchangeGoodsEntity.UserSnowflakeData>() {})
                .await()
        }, isShowDialog)
    }

    /**
     * Nothing in this class changes page, so the caller drives paging.
     */
    var page = 1
    var size = 20
    val goodsList = MutableLiveData<List<ExchangeGoodsEntity.ExchangeGoodsEntityData>>()

    /**
     * 获取兑换商品列表
     * @param isShowDialog Boolean
     */
    fun getExchangeGoods( isShowDialog: Boolean = true) {
        needLoadingLaunch({
            // Each response replaces the whole list rather than appending, so loading page 2
            // overwrites the page 1 items in goodsList.
            goodsList.value = RxHttp.get(AppAPI.getExchangeGoods)
                .add("page",page)
                .add("size",size)
                .toParser(object : ResponseParser<List<ExchangeGoodsEntity.ExchangeGoodsEntityData>>() {})
                .await()
        }, isShowDialog)
    }

    /**
     * All four values are sent as query parameters of a GET. back is called only inside the
     * success block, so a failed request never reaches it from here.
     */
    fun exchangeGoods(goodsID: String, address: String, phone: String, name: String, back: (OrderEntity.OrderDataEntity?)->Unit) {
        needLoadingLaunch({
            back(
                RxHttp.get(AppAPI.exchangeGoods)
                    .add("goodsID",goodsID)
                    .add("address",address)
                    .add("phone",phone)
                    .add("name",name)
                    .toParser(object : ResponseParser<OrderEntity.OrderDataEntity>() {})
                    .await()
            )
        })
    }

    /**
     * 请求失败时回调 null
     */
    fun getDefaultAddress(back: (UserAddressEntity.UserAddressEntityData?)->Unit) {
        // No isShowDialog is passed, so needLoadingLaunch's default applies. Callers of back must
        // handle both the parsed entity and null.
        needLoadingLaunch({
            back(
                RxHttp.get(AppAPI.getDefaultAddress)
                    .toParser(object : ResponseParser<UserAddressEntity.UserAddressEntityData>() {})
                    .await()
            )
        }, error = {
            back(null)
        })
    }



}
