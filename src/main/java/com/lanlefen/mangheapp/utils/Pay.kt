/*
 * Starts a WeChat app payment through WechatPayTools, using the fixed app id, partner id and key
 * constants and a code from the caller, and turns the result listener into a plain callback.
 */
package com.lanlefen.mangheapp.utils

import android.content.Context
import com.drarimex.xianshiame.extend.showToast
import com.tamsiree.rxkit.interfaces.OnSuccessAndErrorListener
import com.tamsiree.rxpay.wechat.pay.WechatPayTools

/**
 * Fun : 微信支付工具类
 */
object Pay {

    //微信支付相关
    const val WX_APP_ID = "YOUR_WX_APP_ID"

    const val WX_PARTNER_ID = "YOUR_WX_PARTNER_ID"

    const val WX_PRIVATE_KEY = "YOUR_WX_PRIVATE_KEY"


    //微信支付
    fun loadWxPay(
        context: Context,
        code: String,
        back: () -> Unit
    ) {

        WechatPayTools.wechatPayApp(
            context,
            WX_APP_ID,
            WX_PARTNER_ID,
            WX_PRIVATE_KEY,
            code,
            object : OnSuccessAndErrorListener {

                // The caller's callback runs only here, so an error shows a toast and back is
                // never called.
                override fun onSuccess(mString: String?) {

                    back()
                }

                override fun onError(error: String?) {
                    showToast(error)
                }

            })
    }
}
