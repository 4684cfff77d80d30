/*
 * Fetches paged search, hot, history and collection lists from the server and publishes them to
 * LiveData for the search screen. Callers set keyWords and page first, since every request reads
 * them when it is made. Three requests write into the same bingBoxLV, so whichever finishes last
 * decides what observers see. Each request runs inside needLoadingLaunch, passing the optional
 * flag through where one is given.
 */
package com.lanlefen.mangheapp.ui.activity.good.search

import android.app.Application

import androidx.lifecycle.MutableLiveData

import com.agx.jetpackmvvm.base.viewmodel.BaseViewModel
import com.lanlefen.mangheapp.http.AppAPI
import com.lanlefen.mangheapp.http.ResponseParser
import com.lanlefen.mangheapp.model.GoodsList
import com.lanlefen.mangheapp.ui.activity.selfSale.SelfSaleEntity

import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp

class SearchVM(application: Application) : BaseViewModel(application) {
    val keyWords: MutableLiveData<String> = MutableLiveData()
    val bingBoxLV = MutableLiveData<List<GoodsList.GoodsListData>>()
    /**
     * Starts at 1 and is shared by all four requests; no method here changes it, so paging forward
     * or resetting is the caller's job.
     */
    var page = 1
    val goodsList: MutableLiveData<List<SelfSaleEntity>> = MutableLiveData()

    /**
     * 搜索界面数据请求
     */
    fun search(isShowDialog:Boolean = false) {
        needLoadingLaunch({
            // Assigning replaces the whole list rather than appending, so each page of 20 arrives
            // on its own.
            bingBoxLV.value = RxHttp.get(AppAPI.getSearchBingBox)
                .add("keywords", keyWords.value)
                .add("page", page)
                .add("size", "20")
                .toParser(object : ResponseParser<List<GoodsList.GoodsListData>>() {})
                .await()
        }, isShowDialog)
    }

    /**
     * 獲得宾盒列表
     */
    fun getGoodsList() {
        needLoadingLaunch({
            bingBoxLV.value =
                RxHttp.get(AppAPI.finHotBingBoxList).add("category", "").add("page", page).add("size", 20)
                    .toParser(object : ResponseParser<List<GoodsList.GoodsListData>>() {})
                    .await()
        })
    }

    /**
     * 获得历史接口
     */
    fun getHistoryList(type: Int,isShowDialog: Boolean = false) {
        needLoadingLaunch({
            bingBoxLV.value =
                RxHttp.get(AppAPI.getHistoryList).add("type",type).add("page", page).add("size", "20")
                    .toParser(object : ResponseParser<List<GoodsList.GoodsListData>>() {})
                    .await()
        }, isShowDialog)
    }

    /**
     * 获得自购列表
     */
    fun findCollections(type: Int,isShowDialog: Boolean=false) {
        needLoadingLaunch({
            // Unlike the other requests, this one parses SelfSaleEntity items and fills goodsList
            // instead of bingBoxLV.
            goodsList.value = RxHttp.get(AppAPI.findCollections).add("type",type).add("page", page).add("size", "20")
                .toParser(object : ResponseParser<List<SelfSaleEntity>>() {})
                .await()
        },isShowDialog)
    }
}
