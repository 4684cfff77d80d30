// Stand-in for RxTool's rxpay (not served here): WeChat app pay through the served WeChat SDK.
// wechatPayApp reads the pay order the backend returned (JSON with WeChat's app-pay fields:
// prepayid, and optionally appid, partnerid, package, noncestr, timestamp, sign), builds a PayReq,
// signs it with the key when the order carries no sign, and sends it; the listener then waits for
// WechatPay.onResp, which WXPayEntryActivity calls with WeChat's result. Billing: the payment counts
// only when WeChat reports success (errCode 0); otherwise, or when the request can't be sent, the
// listener hears an error.
package com.tamsiree.rxpay.wechat.pay

import android.content.Context
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.tamsiree.rxkit.interfaces.OnSuccessAndErrorListener
import com.tencent.mm.opensdk.modelpay.PayReq
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import okio.ByteString.Companion.encodeUtf8
import java.util.UUID

class WechatPay private constructor() {
    private var listener: OnSuccessAndErrorListener? = null

    internal fun waitFor(listener: OnSuccessAndErrorListener) {
        this.listener = listener
    }

    fun onResp(errCode: Int) {
        val waiting = listener ?: return
        listener = null
        if (errCode == 0) waiting.onSuccess("支付成功") else waiting.onError(if (errCode == -2) "支付取消" else "支付失败")
    }

    companion object {
        private val instance = WechatPay()

        @JvmStatic
        fun getInstance() = instance
    }
}

object WechatPayTools {
    @JvmStatic
    fun wechatPayApp(
        context: Context, wxAppId: String, wxPartnerId: String, key: String, order: String,
        listener: OnSuccessAndErrorListener
    ) {
        val json = Gson().fromJson(order, JsonObject::class.java)
        fun field(name: String, default: String) = json.get(name)?.asString ?: default
        val req = PayReq().apply {
            this.appId = field("appid", wxAppId)
            this.partnerId = field("partnerid", wxPartnerId)
            prepayId = field("prepayid", "")
            packageValue = field("package", "Sign=WXPay")
            nonceStr = field("noncestr", UUID.randomUUID().toString().replace("-", ""))
            timeStamp = field("timestamp", (System.currentTimeMillis() / 1000).toString())
            val signed = "appid=${this.appId}&noncestr=$nonceStr&package=$packageValue&partnerid=${this.partnerId}" +
                "&prepayid=$prepayId&timestamp=$timeStamp&key=$key"
            sign = field("sign", signed.encodeUtf8().md5().hex().uppercase())
        }
        val api = WXAPIFactory.createWXAPI(context, req.appId)
        api.registerApp(req.appId)
        WechatPay.getInstance().waitFor(listener)
        if (!api.sendReq(req)) WechatPay.getInstance().onResp(-1)
    }
}
