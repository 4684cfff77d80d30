/*
 * Holds the full endpoint URLs the app requests, each made by appending a server path to a base
 * from AppConfig. Every val is computed once, when the object is first accessed, so AppConfig's
 * bases must already hold their final values by then and later changes to them are not picked up.
 * Most entries use hostUrl followed by a path with a leading slash, so with a base B, getUserInfo
 * becomes B/user-info/getUserInfo. Callers pass these strings to the RxHttp requests, whose
 * responses ResponseParser unwraps.
 */
package com.lanlefen.mangheapp.http

import com.lanlefen.mangheapp.app.AppConfig

/**
 * 描述　: API
 */
object AppAPI {
    /**
     * Box category and box listing endpoints, all under hostUrl.
     */
    val getCategoryList = "${AppConfig.hostUrl}/box-category/getCategoryList"
    val getBingBoxCategory = "${AppConfig.hostUrl}/box-category/getWarehouseType"
    val finHotBingBoxList = "${AppConfig.hostUrl}/bing-box-info/finHotBingBoxList"
    val findBingBoxList = "${AppConfig.hostUrl}/bing-box-info/findBingBoxList"
    /**
     * Verification code and login come before the user-info calls, which rely on the token header
     * RxHttpManager adds to every request.
     */
    val sendMsgNew = "${AppConfig.hostUrl}/user-info/sendVerificationCode"
    val sendLoginNew = "${AppConfig.hostUrl}/user-info/login"
    val exchangeGold = "${AppConfig.hostUrl}/user-info/exchangeGold"
    val getUserInfo = "${AppConfig.hostUrl}/user-info/getUserInfo"
    val getUserSetting = "${AppConfig.hostUrl}/user-info/getUserSetting"
    val updateUser = "${AppConfig.hostUrl}/user-info/updateUser"
    val getBanner = "${AppConfig.hostUrl}/bb-banner/getBnaner"
    val getGoodsInfo = "${AppConfig.hostUrl}/bing-box-info/finBingBoxInfo"
    /**
     * Order endpoints share the user-order prefix; several names here differ only slightly from
     * ones under other prefixes.
     */
    val getHotOrder = "${AppConfig.hostUrl}/user-order/getHotOrder"
    val getOrderStateNumber = "${AppConfig.hostUrl}/user-order/getOrderStateNumber"
    val getSearchBingBox = "${AppConfig.hostUrl}/bing-box-info/searchBingBox"
    val luckDraw = "${AppConfig.hostUrl}/user-order/luckDraw"
    val getOrderList = "${AppConfig.hostUrl}/user-order/getOrderList"
    val updateAddress = "${AppConfig.hostUrl}/user-order/updateAddress"
    val deliverGoods = "${AppConfig.hostUrl}/user-order/deliverGoods"
    val getGoodsIntegral = "${AppConfig.hostUrl}/user-order/getGoodsIntegral"
    val recoveryGoods = "${AppConfig.hostUrl}/user-order/recoveryGoods"
    val getMyGoodsList = "${AppConfig.hostUrl}/user-order/getMyGoodsList"
    val sureOrder = "${AppConfig.hostUrl}/user-order/sureOrder"
    val getQueryTrack = "${AppConfig.hostUrl}/user-order/getQueryTrack"
    val searchMyBinBox = "${AppConfig.hostUrl}/user-order/searchMyBinBox"
    /**
     * Distinct from updateAddress above: this one sits under user-receiving-address, while the
     * earlier one sits under user-order, so the two names lead to different server paths.
     */
    val updateUserAddress = "${AppConfig.hostUrl}/user-receiving-address/updateAddress"
    val saveOpinion = "${AppConfig.hostUrl}/app-opinion/saveOpinion"
    val getMsgList = "${AppConfig.hostUrl}/app-msg/getMsgList"
    val readMsg = "${AppConfig.hostUrl}/app-msg-user/readMsg"
    val shareCode = "${AppConfig.hostUrl}/app-share/shareCode"
    val getSnowflake = "${AppConfig.hostUrl}/app-share-history/getSnowflake"

    /**
     * Exchange, collection history and default address endpoints.
     */
    val getExchangeGoods = "${AppConfig.hostUrl}/goods-info/getExchangeGoods"
    val setCollection = "${AppConfig.hostUrl}/app-history/setCollection"
    val getHistoryList = "${AppConfig.hostUrl}/app-history/getHistoryList"
    val getDefaultAddress = "${AppConfig.hostUrl}/user-receiving-address/getDefaultAddress"
    val exchangeGoods = "${AppConfig.hostUrl}/app-exchange/exchangeGoods"
    val getAllOrder = "${AppConfig.hostUrl}/user-order/getAllOrder"

    /**
     * Payment, money history and account cancellation endpoints.
     */
    val wxPay = "${AppConfig.hostUrl}/pay/wxPay"
    val getMoneyHistory = "${AppConfig.hostUrl}/app-user-money/getMoneyHistory"
    val cancelAccount = "${AppConfig.hostUrl}/user-info/cancelAccount"
    val getGoods = "${AppConfig.hostUrl}/goods-info/getGoods"

    /**
     * Goods purchase and goods-collection endpoints.
     */
    val getGoodsUserInfo = "${AppConfig.hostUrl}/goods-info/getGoodsUserInfo"
    val buyGoods = "${AppConfig.hostUrl}/user-order/buyGoods"
    val saveGoodsCollection = "${AppConfig.hostUrl}/goods-collection/saveGoodsCollection"
    val findCollections = "${AppConfig.hostUrl}/goods-collection/findCollections"

    /**
     * These two use hostZxConfigUrl and a path with no leading slash, so the path is glued
     * directly onto that base; any separator has to come from the base itself.
     */
    val systemConfig = "${AppConfig.hostZxConfigUrl}config/getSystemConfig"
    val getVersion2 = "${AppConfig.hostZxConfigUrl}config/getVersion2"

}
