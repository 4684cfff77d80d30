/*
 * Fetches home-screen data (categories, goods pages, banners, warehouse items, orders, default
 * address) and posts delivery or recovery requests for orders, all through RxHttp. Each method
 * wraps one request in BaseViewModel's needLoadingLaunch and types the response through an
 * anonymous ResponseParser subclass. List results are written into the LiveData fields for the UI
 * to observe, while one-off results go to a caller-supplied callback. No method depends on another
 * having run first.
 */
package com.lanlefen.mangheapp.ui.fragment.home

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.agx.jetpackmvvm.base.viewmodel.BaseViewModel
import com.drarimex.xianshiame.extend.showToast
import com.lanlefen.mangheapp.http.AppAPI
import com.lanlefen.mangheapp.http.ResponseParser
import com.lanlefen.mangheapp.model.Banner
import com.lanlefen.mangheapp.model.CateGoryList
import com.lanlefen.mangheapp.model.GoodsList
import com.lanlefen.mangheapp.model.UserAddressEntity
import com.lanlefen.mangheapp.model.WarehouseEntity
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp

class HomeVM(application: Application) : BaseViewModel(application) {

     val cateGoryList= MutableLiveData<List<CateGoryList>>()
     val bingBoxCategoryList= MutableLiveData<List<CateGoryList>>()
     /**
      * Filled by both getGoodsList and findBingBoxList, so observers see whichever of the two
      * requests finished last and cannot tell which endpoint it came from.
      */
     val goodsList= MutableLiveData<List<GoodsList.GoodsListData>>()
     val warehouseList= MutableLiveData<List<WarehouseEntity.WarehouseListData>>()
     val bannerLV= MutableLiveData<List<Banner.BannerData>>()

     var page = 1

    fun getCategoryList(){
        needLoadingLaunch({
            cateGoryList.value =  RxHttp.get(AppAPI.getCategoryList)
                .toParser(object : ResponseParser<List<CateGoryList>>() {}).await()
        })
    }
    fun getBingBoxCategoryList(){
        needLoadingLaunch({
            bingBoxCategoryList.value =  RxHttp.get(AppAPI.getBingBoxCategory)
                .toParser(object : ResponseParser<List<CateGoryList>>() {}).await()
        })
    }
    fun getGoodsList(category:String?,page:Int){
        needLoadingLaunch({
            // Sends the category, the caller's page and a fixed page size of 20; the page argument
            // shadows the class-level page field.
            goodsList.value =  RxHttp.get(AppAPI.finHotBingBoxList)
                .add("category",category).add("page",page).add("size",20)
                .toParser(object : ResponseParser<List<GoodsList.GoodsListData>>() {}).await()
        })
    }
    fun findBingBoxList(category:String?,page:Int){
        needLoadingLaunch({
            goodsList.value =  RxHttp.get(AppAPI.findBingBoxList)
                .add("category",category).add("page",page).add("size",20)
                .toParser(object : ResponseParser<List<GoodsList.GoodsListData>>() {}).await()
        })
    }

    fun getBanner() {

        needLoadingLaunch({
            // The second argument false is the same flag that searchMyGoodsList exposes as
            // isDialog, here fixed so the banner load gives no dialog.
            bannerLV.value =  RxHttp.get(AppAPI.getBanner)
                .toParser(object : ResponseParser<List<Banner.BannerData>>() {}).await()
        }, false)
    }

    fun getAllOrder(back:(list: List<Banner.HomeOrder>)-> Unit) {

        needLoadingLaunch({
            // The error lambda passes an empty list to back, so the caller gets an empty result
            // rather than nothing when the order request fails.
            back (RxHttp.get(AppAPI.getAllOrder)
                .toParser(object : ResponseParser<List<Banner.HomeOrder>>() {}).await())
        }, false, { back (arrayListOf<Banner.HomeOrder>()) })

    }
    fun searchMyGoodsList(category:String?,page:Int,isDialog: Boolean = true ) {
        needLoadingLaunch({
            // isDialog defaults to true and is passed through to needLoadingLaunch as its second
            // argument.
            warehouseList.value =  RxHttp.get(AppAPI.getMyGoodsList)
                .add("category",category)
                .add("page",page)
                .add("size",20)
                .toParser(object : ResponseParser<List<WarehouseEntity.WarehouseListData>>() {}).await()
        }, isDialog)

    }

     fun getDefaultAddress(back:(data: UserAddressEntity.UserAddressEntityData?)-> Unit) {

         needLoadingLaunch({
             // The error argument passes null to back on failure, so callers must treat null as
             // both "no default address" and "request failed".
             back  (RxHttp.get(AppAPI.getDefaultAddress)
                 .toParser(object : ResponseParser<UserAddressEntity.UserAddressEntityData>() {}).await())
         }, error = { back ( null ) })

    }

    fun getGoodsIntegral(orderId:String,  back: (price: String)-> Unit) {
        needLoadingLaunch({
            back (RxHttp.get(AppAPI.getGoodsIntegral).add("orderId", orderId)
                .toParser(object : ResponseParser<String>() {}).await())
        })

    }
    fun deliverGoods(orderId:String,address:String,phone:String,name:String,goodsSku:String,back:()->Unit) {
        needLoadingLaunch({
            // The request is a form post, and the string returned by the server is shown as a
            // toast before back runs.
            val data =  RxHttp.postForm(AppAPI.deliverGoods)
                .add("orderId",orderId)
                .add("address",address)
                .add("phone",phone)
                .add("name",name)
                .add("goodsSku",goodsSku)
                .toParser(object : ResponseParser<String>() {}).await()
            showToast(data)
            back()
        })

    }
    fun recoveryGoods(price:String,orderId:String,back:()->Unit) {
        needLoadingLaunch({
             // The server's string reply is parsed and discarded; back runs only after await
             // returns, so a failed request never calls it.
             RxHttp.postForm(AppAPI.recoveryGoods)
                .add("price",price)
                .add("orderId",orderId)
                .toParser(object : ResponseParser<String>() {}).await()
            back()
        })

    }

}
