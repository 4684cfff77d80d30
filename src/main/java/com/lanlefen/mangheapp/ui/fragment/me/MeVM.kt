/*
 * ViewModel behind the "me" screen: every method runs one server request inside needLoadingLaunch
 * and hands the parsed result back in one of two ways. Read calls assign the result to a
 * MutableLiveData field that the screen observes, while write calls await the response and then
 * invoke a caller-supplied callback. Each request builds its parser as an anonymous ResponseParser
 * subclass, so the concrete result type is part of the subclass declaration. The methods share no
 * state beyond these LiveData fields and may be called in any order.
 */
package com.lanlefen.mangheapp.ui.fragment.me

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.agx.jetpackmvvm.base.viewmodel.BaseViewModel
import com.lanlefen.mangheapp.http.AppAPI
import com.lanlefen.mangheapp.http.ResponseParser
import com.lanlefen.mangheapp.model.OrderStateNumber
import com.lanlefen.mangheapp.model.UserInfo
import com.lanlefen.mangheapp.ui.activity.me.MoneyHistoryEntity
import com.lanlefen.mangheapp.ui.activity.selfSale.SelfSaleEntity
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp

class MeVM(application: Application) : BaseViewModel(application) {

    val userInfo = MutableLiveData<UserInfo>()
    val orderStateNumberLV = MutableLiveData<OrderStateNumber>()
    val userSetup = MutableLiveData<UserSetUpEntity.UserSetUpEntityData>()
    val moneyHistory = MutableLiveData<List<MoneyHistoryEntity.MoneyHistoryEntityData>>()
    /**
     * Both serviceAgreement and privacyPolicy write this same field, so an observer sees whichever
     * response finished last and cannot tell from the field alone which request produced it.
     */
    val listString = MutableLiveData<ResultString>()
    val goodsList = MutableLiveData<List<SelfSaleEntity>>()

    //获取用户信息
    fun getUserInfo(isShowDialog: Boolean = true) {
        // isShowDialog is passed straight through to needLoadingLaunch, so callers such as silent
        // refreshes can pass false.
        needLoadingLaunch({
            userInfo.value = RxHttp.get(AppAPI.getUserInfo)
                .toParser(object : ResponseParser<UserInfo>() {}).await()
        }, isShowDialog)
    }

    //获取订单数量
    fun getOrderStateNumber(isShowDialog: Boolean = true) {
        needLoadingLaunch({
            orderStateNumberLV.value =
                RxHttp.get(AppAPI.getOrderStateNumber)
                    .toParser(object : ResponseParser<OrderStateNumber>() {}).await()
        }, isShowDialog)
    }

    // 兑换金币
    fun exchangeGold(integral: String, back: () -> Unit) {
        needLoadingLaunch({
            RxHttp.postForm(AppAPI.exchangeGold)
                .add("integral", integral)  //	兑换积分数量
                .toParser(object : ResponseParser<String>() {}).await()
            // back runs only after await returns inside the same block, so if the request throws,
            // the callback is never reached.
            back()
        })
    }

    // 获取用户设置
    fun getUserSetting(isShowDialog: Boolean = true) {
        needLoadingLaunch({
            userSetup.value =
                RxHttp.get(AppAPI.getUserSetting)
                    .toParser(object : ResponseParser<UserSetUpEntity.UserSetUpEntityData>() {}).await()
        }, isShowDialog)
    }

    // 用户更新
    fun updateUser(hashMap: HashMap<String, Any>, back: () -> Unit) {
        needLoadingLaunch({
            // Every entry of hashMap becomes a form field under its own key, so the caller decides
            // the exact field names and values sent.
            RxHttp.postForm(AppAPI.updateUser)
                .addAll(hashMap)
                .toParser(object : ResponseParser<String>() {}).await()
            back()
        })
    }

    // 保存用户地址
    fun updateAddress(hashMap: HashMap<String, Any>, back: () -> Unit) {
        // Works like updateUser: the map becomes form fields and back runs only after the response
        // is parsed.
        needLoadingLaunch({
            RxHttp.postForm(AppAPI.updateUserAddress)
                .addAll(hashMap)
                .toParser(object : ResponseParser<String>() {}).await()
            back()
        })
    }

    // 意见反馈
    fun saveOpinion(hashMap: HashMap<String, Any>, back: () -> Unit) {
        needLoadingLaunch({
            RxHttp.postForm(AppAPI.saveOpinion)
                .addAll(hashMap)
                .toParser(object : ResponseParser<String>() {}).await()
            back()
        })
    }

    // 保存邀请码
    fun shareCode(shareCode: String, back: () -> Unit) {
        // The code is sent as the single form field shareCode, and the parsed reply is discarded
        // before back runs.
        needLoadingLaunch({
            RxHttp.postForm(AppAPI.shareCode)
                .add("shareCode", shareCode)
                .toParser(object : ResponseParser<String>() {}).await()
            back()
        })
    }

    // 微信支付
    fun toWxPay(price: String, back: (String) -> Unit) {
        needLoadingLaunch({
            // Unlike the other write calls, the parsed string body is passed to back instead of
            // being dropped.
            back(
                RxHttp.postForm(AppAPI.wxPay)
                    .add("price", price)
                    .toParser(object : ResponseParser<String>() {}).await()
            )
        })
    }

    //获取收益列表
    fun getMoneyHistory(type: Int) {
        needLoadingLaunch({
            moneyHistory.value =
                RxHttp.get(AppAPI.getMoneyHistory)
                    .add("type", type)
                    .toParser(object : ResponseParser<List<MoneyHistoryEntity.MoneyHistoryEntityData>>() {})
                    .await()
        })
    }

    // 注销账户
    fun cancelAccount(back: () -> Unit) {
        needLoadingLaunch({
            RxHttp.get(AppAPI.cancelAccount)
                .toParser(object : ResponseParser<String>() {}).await()
            back()
        })
    }

    // 获取服务协议
    fun serviceAgreement() {
        // Same endpoint as privacyPolicy and getImg; only the numeric type form field differs, and
        // it selects which configuration entry is returned.
        needLoadingLaunch({
            listString.value =
                RxHttp.postForm(AppAPI.systemConfig)
                    .add("type", 221)
                    .toParser(object : ResponseParser<ResultString>() {}).await()
        })
    }

    // 获取隐私协议
    fun privacyPolicy() {
        needLoadingLaunch({
            listString.value =
                RxHttp.postForm(AppAPI.systemConfig)
                    .add("type", 212)
                    .toParser(object : ResponseParser<ResultString>() {}).await()
        })
    }

    // 获取图片
    fun getImg(back: (String) -> Unit) {
        needLoadingLaunch({
            // Instead of going through listString, only the list property of the parsed
            // ResultString reaches the callback, so this call leaves the shared field untouched.
            back(
                RxHttp.postForm(AppAPI.systemConfig)
                    .add("type", 214)
                    .toParser(object : ResponseParser<ResultString>() {}).await().list
            )
        })
    }

    // 获取商品列表
    fun getGoods(category: String?, page: Int, sort: Int, isDialog: Boolean = true, keywords: String = "") {
        needLoadingLaunch({
            // goodsList is overwritten with the page just fetched, so callers that need a running
            // list across pages must accumulate it themselves.
            goodsList.value =
                RxHttp.get(AppAPI.getGoods)
                    .add("page", page)
                    .add("type", 3)
                    .add("category", category)
                    .add("category", category)
                    .add("keywords", keywords)
                    .add("sort", sort)
                    .toParser(object : ResponseParser<List<SelfSaleEntity>>() {}).await()
        }, isShowDialog = isDialog)
    }

}
