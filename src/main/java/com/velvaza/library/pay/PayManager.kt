/*
 * Starts WeChat and Alipay payments and reports each outcome to a listener kept per channel.
 * payByWechat fills a PayReq, signs it with an uppercase MD5 digest and sends it, and its result
 * arrives only when onResp is handed a BaseResp. payByAliPay runs the blocking Alipay call on a
 * new thread and posts the result map to a main-looper Handler, which handlePayMessage reads. Each
 * listener is cleared after its first result.
 */
package com.velvaza.library.pay

import android.app.Activity
import android.content.Context
import android.os.Handler
import android.os.Message
import android.text.TextUtils
import android.util.Log
import com.velvaza.library.util.MD5
import com.alipay.sdk.app.PayTask
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelpay.PayReq
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import java.util.Random

class PayManager {
    /**
     * Replaced on every payByAliPay call before the worker thread starts, because that thread
     * posts its result through it.
     */
    private lateinit var mHandler: Handler
    /**
     * Cleared by onResp after one callback, so a second payByWechat before the response replaces
     * the first listener.
     */
    var wxPayListener: PayListener? = null
    var aliPayListener: PayListener? = null

    fun payByWechat(context: Context, payRequest: PayRequest, listener: PayListener) {
        wxPayListener = listener
        val msgApi = WXAPIFactory.createWXAPI(context.applicationContext, null)
        val req = PayReq()
        val nonceStr = genNonceStr()
        val timeStamp = genTimeStamp().toString()
        req.appId = payRequest.appId
        req.partnerId = payRequest.partnerId
        req.prepayId = payRequest.prepayId
        req.packageValue = payRequest.packageValue
        req.nonceStr = nonceStr
        req.timeStamp = timeStamp
        // getAppSign joins the pairs in list order, so they stay in ascending key order and must
        // carry the exact nonce and timestamp set on req.
        val orderParams = ArrayList<Pair<String, String>>().also {
            it.add(Pair("appid", payRequest.appId))
            it.add(Pair("noncestr", nonceStr))
            it.add(Pair("package", payRequest.packageValue))
            it.add(Pair("partnerid", payRequest.partnerId))
            it.add(Pair("prepayid", payRequest.prepayId))
            it.add(Pair("timestamp", timeStamp))
        }
        req.sign = getAppSign(orderParams)
        msgApi.sendReq(req)
    }

    /**
     * A user cancel fails with the message "cancel", and other errors fail with errStr. Clearing
     * the listener stops a repeated response from reporting twice.
     */
    fun onResp(resp: BaseResp) {
        if (resp.errCode == BaseResp.ErrCode.ERR_OK) {
            wxPayListener?.onSuccess()
        } else if (resp.errCode == BaseResp.ErrCode.ERR_USER_CANCEL) {
            wxPayListener?.onFailure(Exception("cancel"))
        } else {
            wxPayListener?.onFailure(Exception(resp.errStr))
        }
        wxPayListener = null
    }

    private fun genNonceStr(): String {
        // Returns the digest of a number from 0 to 9999, for example the digest of "42".
        val random = Random().nextInt(10000)
        return MD5.getMessageDigest("$random".toByteArray())
    }

    private fun genTimeStamp(): Long {
        // Gives seconds since the epoch, so 5,500 ms becomes 5.
        return System.currentTimeMillis() / 1000
    }

    /**
     * Joins name=value pairs with '&', appends key=..., then applies MD5 and uppercases the
     * result; for example [(a,1),(b,2)] signs "a=1&b=2&key=...".
     */
    private fun getAppSign(params: List<Pair<String, String>>): String {
        val sb = StringBuilder()
        for (i in 0 until params.size) {
            sb.append(params[i].first).append('=').append(params[i].second).append('&')
        }
        sb.append("key=").append("YOUR_WECHAT_API_KEY")
        val appSign = MD5.getMessageDigest(sb.toString().toByteArray()).toUpperCase()
        Log.e("genappsign", appSign)
        return appSign
    }

    fun payByAliPay(context: Activity, requestStr: String, listener: PayListener) {
        // Bound to the activity's main looper so listener callbacks run on the UI thread while
        // payV2 blocks on the worker thread.
        mHandler = object : Handler(context.mainLooper) {
            override fun handleMessage(msg: Message) {
                super.handleMessage(msg)
                handlePayMessage(msg)
            }
        }
        aliPayListener = listener
        Thread(Runnable {
            val aliPay = PayTask(context)
            val result = aliPay.payV2(requestStr, true)
            val msg = Message.obtain()
            msg.what = 0
            msg.obj = result
            mHandler.sendMessage(msg)
        }).start()
    }

    private fun handlePayMessage(msg: Message) {
        // Only result status 9000 counts as success. Any other status, including null, becomes the
        // failure exception's message.
        val payResult = PayResultBean(msg.obj as Map<String, String>)
        val resultStatus = payResult.resultStatus
        if (TextUtils.equals(resultStatus, "9000")) {
            aliPayListener?.onSuccess()
        } else {
            aliPayListener?.onFailure(Exception(resultStatus))
        }
        aliPayListener = null
    }

    interface PayListener {
        fun onSuccess()
        fun onFailure(e: Exception)
    }

    companion object {

        /**
         * Created on first access, and lazy synchronizes that creation by default.
         */
        val instance by lazy { PayManager() }

        /** The same instance, for the callers that ask for it Java-style. */
        @JvmName("sharedInstance")
        fun getInstance() = instance
    }

}
