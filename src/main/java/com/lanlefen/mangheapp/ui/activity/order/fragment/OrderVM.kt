/*
 * Wraps the order screen's server calls, each an RxHttp request parsed by a ResponseParser and run
 * inside the base class's needLoadingLaunch. The order list and logistics tracking publish their
 * results into LiveData that the UI observes, while the other calls hand their results to a
 * callback passed in by the caller once the await returns. getOrderList reads the shared page
 * field, which callers set before calling it.
 */
package com.lanlefen.mangheapp.ui.activity.order.fragment

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.agx.jetpackmvvm.base.viewmodel.BaseViewModel
import com.drarimex.xianshiame.extend.showToast
import com.lanlefen.mangheapp.http.AppAPI
import com.lanlefen.mangheapp.http.ResponseParser
import com.lanlefen.mangheapp.model.UserAddressEntity
import com.lanlefen.mangheapp.ui.activity.order.LogisticsEntity
import com.lanlefen.mangheapp.ui.fragment.me.ResultString
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp

class OrderVM(application: Application) : BaseViewModel(application) {
    /**
     * Page number sent with each list request; nothing in this class changes it, so paging code
     * elsewhere must increment it or reset it to 1.
     */
    var page = 1
    /**
     * Holds only the latest fetched page; each call replaces the value rather than appending, so
     * merging pages is up to the observer.
     */
    val orderLV by lazy { MutableLiveData<List<OrderEntity.OrderDataEntity>>() }

    /**
     * isShowDialog goes to needLoadingLaunch so silent refreshes can skip the loading dialog; type
     * is sent unchanged as a query parameter.
     */
    fun getOrderList(type:String,isShowDialog:Boolean=true){
        needLoadingLaunch({
            // Page size is fixed at 20, and assigning value directly assumes needLoadingLaunch
            // runs this block on the main thread.
            orderLV.value = RxHttp.get(AppAPI.getOrderList).add("type",type).add("size",20).add("page",page).toParser(object : ResponseParser<List<OrderEntity.OrderDataEntity>>() {}).await()
        },isShowDialog)
    }

    /**
     * 修改地址
     */
    fun updateAddress(orderId: String, address: String, phone: String, name: String, back: () -> Unit) {
        needLoadingLaunch({
            RxHttp.postForm(AppAPI.updateAddress)
                .add("orderId", orderId)
                .add("address", address)
                .add("phone", phone)
                .add("name", name)
                .toParser(object : ResponseParser<String>() {})
                .await()
                .also { result ->
                    showToast(result)
                    // If await throws, the toast and back are both skipped, so back only signals a
                    // successful update.
                    back()
                }
        })
    }

    /**
     * 订单发货
     */
    fun deliverGoods(orderId: String, address: String, phone: String, name: String, back: () -> Unit){
        // Sends the same four fields as updateAddress, but to the deliverGoods endpoint.
        needLoadingLaunch({
            RxHttp.postForm(AppAPI.deliverGoods)
                .add("orderId", orderId)
                .add("address", address)
                .add("phone", phone)
                .add("name", name)
                .toParser(object : ResponseParser<String>() {})
                .await()
                .also { result ->
                    showToast(result)
                    back()
                }
        })
    }

    /**
     * 获取实物的积分
     */
    fun getGoodsIntegral(price: String, back: (String) -> Unit){
        // The integral arrives as a String and is passed to back unparsed.
        needLoadingLaunch({
            RxHttp.get(AppAPI.getGoodsIntegral)
                .add("price", price)
                .toParser(object : ResponseParser<String>() {})
                .await()
                .also { result ->
                    back(result)
                }
        })
    }

    /**
     * 回收商品
     */
    fun recoveryGoods(price: String, orderId: String, back: () -> Unit){
        // Unlike updateAddress, no toast is shown; the response is ignored and back only signals
        // success.
        needLoadingLaunch({
            RxHttp.postForm(AppAPI.recoveryGoods)
                .add("price", price)
                .add("orderId", orderId)
                .toParser(object : ResponseParser<String>() {})
                .await()
                .also { back() }
        })
    }

    /**
     * 获取默认的地址
     */
    fun getDefaultAddress( back: (UserAddressEntity.UserAddressEntityData?) -> Unit){
        // The error handler calls back with null, so the caller gets null instead of an address
        // when the request fails.
        needLoadingLaunch({
            RxHttp.get(AppAPI.getDefaultAddress)
                .toParser(object : ResponseParser<UserAddressEntity.UserAddressEntityData>() {})
                .await()
                .also { result ->
                    back(result)
                }
        }, error = { back(null) })
    }

    /**
     * 获取系统配置的图片
     */
    fun getImg(back: (String) -> Unit){
        // The type value 214 selects the config entry, and the callback receives the list field of
        // ResultString.
        needLoadingLaunch({
            RxHttp.postForm(AppAPI.systemConfig)
                .add("type", 214)
                .toParser(object : ResponseParser<ResultString>() {})
                .await().also { result -> back(result.list) }
        })
    }

    val logisticsDataLv by lazy { MutableLiveData<LogisticsEntity.LogisticsData>() }
    /**
     * Nullable arguments go straight into add, so RxHttp's handling of null values decides what
     * the server receives.
     */
    fun getQueryTrack(logisticsNo:String?, logisticsType:String?, phone: String?){
        needLoadingLaunch({
            logisticsDataLv.value = RxHttp.get(AppAPI.getQueryTrack).add("logisticsNo",logisticsNo).add("logisticsType",logisticsType).add("phone",phone).toParser(object : ResponseParser<LogisticsEntity.LogisticsData>() {}).await()
        })
    }

    /**
     * 确认收货
     */
    fun sureOrder(orderId: String,back:()->Unit){
        // Confirms receipt with a GET request carrying only orderId; the response is discarded and
        // back signals success.
        needLoadingLaunch({
            RxHttp.get(AppAPI.sureOrder)
                .add("orderId", orderId)
                .toParser(object : ResponseParser<String>() {})
                .await()
                .also { back() }
        })
    }
}
