/*
 * Receives WeChat payment results. onCreate and onNewIntent both pass their intent to an IWXAPI,
 * which calls onResp with the outcome. That error code is forwarded to the WechatPay singleton,
 * and the activity then closes.
 */
package com.lanlefen.mangheapp.wxapi

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.tamsiree.rxpay.wechat.pay.WechatPay
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
import com.tencent.mm.opensdk.openapi.WXAPIFactory

/**
 * 微信支付回调页面
 */
class WXPayEntryActivity : AppCompatActivity(), IWXAPIEventHandler {
    private var api: IWXAPI? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID")
        if (api != null) {
            api!!.handleIntent(getIntent(), this)
        }
    }

    /**
     * Requests coming from WeChat are ignored; only payment responses matter here.
     */
    override fun onReq(baseReq: BaseReq?) {}

    override fun onResp(baseResp: BaseResp) {
        WechatPay.getInstance().onResp(baseResp.errCode)
        // Closes right after forwarding the result, so this activity never stays on screen.
        finish()
    }

    /**
     * When an existing instance is reused, the new intent carries the result, so it is handled the
     * same way as in onCreate.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        if (api != null) {
            api!!.handleIntent(intent, this)
        }
    }
}
