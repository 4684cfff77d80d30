/*
 * Sends a user's order actions to the server and returns the results: taking goods off sale for
 * points, confirming shipping, asking for the point value, fetching the default address, and
 * loading warehouse items. Each method passes a block to needLoadingLaunch, in which an RxHttp
 * request is awaited and its body parsed through ResponseParser. Most results go back through a
 * callback, while searchMyGoodsList publishes into warehouseList. That LiveData is the only state
 * the class keeps, so the methods need no order of calls.
 */
package com.lanlefen.mangheapp.ui.activity.good.end

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.agx.jetpackmvvm.base.viewmodel.BaseViewModel
import com.google.gson.Gson
import com.drarimex.xianshiame.extend.showToast
import com.lanlefen.mangheapp.http.AppAPI
import com.lanlefen.mangheapp.http.ResponseParser
import com.lanlefen.mangheapp.model.UserAddressEntity
import com.lanlefen.mangheapp.model.WarehouseEntity
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp

class GoodsEndVM(application: Application) : BaseViewModel(application) {

    /**
     * Holds the list from the last searchMyGoodsList call, so observers get each new list as a
     * whole.
     */
    val warehouseList: MutableLiveData<List<WarehouseEntity.WarehouseListData>> =
        MutableLiveData()

    /**
     * 下架选中商品
     */
    fun recoveryGoods(price: String, orderId: String, back: () -> Unit) {
        // The parsed String response is dropped, and back follows the awaited call, so it runs
        // only once the request has returned without throwing.
        needLoadingLaunch({
            RxHttp.postForm(AppAPI.recoveryGoods)
                .add("price", price)
                .add("orderId", orderId)
                .toParser(object : ResponseParser<String>() {})
                .await()
            back()
        })
    }

    /**
     * 确认发货
     */
    fun deliverGoods(
        orderId: String,
        address: String,
        phone: String,
        name: String,
        goodsSku: String,
        back: () -> Unit
    ) {
        needLoadingLaunch({
            val goodsSkuInfo = RxHttp.postForm(AppAPI.deliverGoods)
                .add("orderId", orderId)
                .add("address", address)
                .add("phone", phone)
                .add("name", name)
                .add("goodsSku", goodsSku)
                .toParser(object : ResponseParser<String>() {})
                .await()
            // The server's response string is used as the toast text as it is, before back runs.
            showToast(goodsSkuInfo)
            back()
        })
    }

    /**
     * 获取可下架积分
     */
    fun getGoodsIntegral(orderId: String, back: (price: String) -> Unit) {
        needLoadingLaunch({
            // The string the server returns goes to back unchanged, as the price argument.
            back(
                RxHttp.get(AppAPI.getGoodsIntegral)
                    .add("orderId", orderId)
                    .toParser(object : ResponseParser<String>() {})
                    .await()
            )
        })
    }


    fun getDefaultAddress(back: (item: UserAddressEntity.UserAddressEntityData?) -> Unit) {
        needLoadingLaunch({
            // The parser accepts null data, so back can get null after a successful call too; the
            // error block also passes null, so callers see one null case for both.
            back(
                RxHttp.get(AppAPI.getDefaultAddress)
                    .toParser(object : ResponseParser<UserAddressEntity.UserAddressEntityData?>() {})
                    .await()
            )
        }, error = {
            back(null)
        })
    }

    fun searchMyGoodsList(orderIds: MutableList<String>?) {
        needLoadingLaunch({
            // The id list travels as one form field holding a JSON array string, not as repeated
            // fields. The answer replaces the whole list rather than appending; LiveData.setValue
            // must run on the main thread.
            warehouseList.value = RxHttp.postForm(AppAPI.searchMyBinBox)
                .add("orderIds", Gson().toJson(orderIds))
                .toParser(object : ResponseParser<List<WarehouseEntity.WarehouseListData>>() {})
                .await()
        })
    }
}
