/*
 * Collects a reward purchase's details from the launching intent, lets the user pick WeChat Pay or
 * Alipay, and runs the payment. The pay button first asks the server for an order through
 * HealthApi, then hands the returned parameters to PayManager, which drives the chosen payment
 * service and reports back through a listener. The current choice is stored as a boolean in each
 * option image's tag. The button stays disabled from the tap until the server answers. A
 * successful payment closes the screen.
 */
package com.ralreza.reward

import android.os.Bundle
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import com.velvaza.library.base.BaseActivity
import com.velvaza.library.common.execute
import com.velvaza.library.common.local
import com.velvaza.library.common.onClick
import com.velvaza.library.common.onClickWithoutShake
import com.velvaza.library.common.toast
import com.velvaza.library.http.HttpObserver
import com.velvaza.library.pay.PayManager
import com.velvaza.library.pay.PayParams
import com.velvaza.library.pay.PayRequest
import kotlinx.android.synthetic.main.activity_pay.*

class PayActivity:BaseActivity(){

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_pay)

        //获取数据
        val type = intent.getStringExtra("type")
        val giftId = intent.getStringExtra("giftId")
        val giftCount = intent.getStringExtra("giftCount")
        val price = intent.getStringExtra("price")
        val videoId = intent.getStringExtra("videoId")
        val courseId = intent.getStringExtra("courseId")
        val usedGoldBean = intent.getStringExtra("usedGoldBean")

        //初始化
        mPriceTv.text = price
        // WeChat is the default choice, so a tap on pay without touching either option goes to
        // doWechatPay.
        mWechatPayCb.tag = true

        //微信支付
        mWechatPayTv.onClick {
            // The two tags are always set as a pair, so exactly one is true and the pay button
            // only has to read the WeChat one.
            mWechatPayCb.tag = true
            mAliPayCb.tag = false
            mWechatPayCb.setImageResource(R.drawable.ic_pay_selected)
            mAliPayCb.setImageResource(R.drawable.ic_pay_unselected)
        }

        //支付宝支付
        mAlipayPayTv.onClick {
            mWechatPayCb.tag = false
            mAliPayCb.tag = true
            mWechatPayCb.setImageResource(R.drawable.ic_pay_unselected)
            mAliPayCb.setImageResource(R.drawable.ic_pay_selected)
        }

        //支付
        mPayBtn.onClickWithoutShake {
            // Disabled before the request so repeated taps cannot create a second order while one
            // is pending; both observers turn it back on.
            mPayBtn.isEnabled = false
            // The tag is an untyped value, so it is turned into text and parsed; anything other
            // than "true", including a missing tag, falls through to Alipay.
            if (mWechatPayCb.tag.toString().toBoolean()){
                doWechatPay(type, usedGoldBean, videoId, courseId, giftId, giftCount)
            }else{
                doAliPay(type, usedGoldBean, videoId, courseId, giftId, giftCount)
            }
        }
    }

    /**
     * 微信支付
     */
    private fun doWechatPay(type:String, usedGoldBean: String, videoId: String?, courseId: String?, giftId: String, giftCount: String) {
        // execute runs the order request with this activity passed along as the third argument; a
        // null videoId or courseId is sent as an empty string.
        execute(
            HealthApi.instance.buyRewardByWechat(
                type, usedGoldBean, videoId?:"", courseId?:"", giftId, local.userId, giftCount
            ),
            object : HttpObserver<PayParams>() {
                override fun onNext(data: PayParams) {
                    // Re-enabled as soon as the order exists, before the payment service opens, so
                    // a failed or cancelled payment leaves the button usable.
                    mPayBtn.isEnabled = true
                    startWechatPay(data)
                }

                override fun onError(e: Throwable) {
                    super.onError(e)
                    mPayBtn.isEnabled = true
                }
            }, this
        )
    }

    /**
     * 开始微信支付
     */
    private fun startWechatPay(data: PayParams) {
        PayManager.instance.payByWechat(
            mContext, PayRequest(
                "YOUR_WECHAT_APP_ID",
                "YOUR_WECHAT_PARTNER_ID",
                data.prepay_id,
                data.bizpackage.nonceStr,
                data.bizpackage.timeStamp.toString(),
                "Sign=WXPay",
                data.bizpackage.paySign
            ), object :
                PayManager.PayListener {
                override fun onSuccess() {
                    toast("支付成功")
                    // The screen closes only on success; a failure keeps it open so the user can
                    // pay again.
                    finish()
                }

                override fun onFailure(e: Exception) {
                    // A cancel from the user ends quietly with no toast; other failures show their
                    // message or a generic one.
                    if (e.message == "cancel") {
                        return
                    }
                    toast(e.message?:"支付失败")
                }
            })
    }


    /**
     * 支付宝支付
     */
    private fun doAliPay(type:String, usedGoldBean: String, videoId: String?, courseId: String?, giftId: String, giftCount: String) {
        execute(
            HealthApi.instance.buyRewardByAlipay(
                type, usedGoldBean, videoId?:"", courseId?:"", giftId, local.userId, giftCount
            ),
            object : HttpObserver<Map<String, String>>() {
                override fun onNext(data: Map<String, String>) {
                    mPayBtn.isEnabled = true
                    startAlipay(data)
                }

                override fun onError(e: Throwable) {
                    super.onError(e)
                    mPayBtn.isEnabled = true
                }
            }, this
        )
    }

    /**
     * 支付宝支付
     */
    private fun startAlipay(data: Map<String, String>) {
        // getValue throws if the response has no "orderstring" entry, unlike get, which would
        // return null.
        PayManager.instance.payByAliPay(this, data.getValue("orderstring"), object :
            PayManager.PayListener {
            override fun onSuccess() {
                toast("支付成功")
                finish()
            }

            override fun onFailure(e: Exception) {
                // Failures carrying this code return without a toast, mirroring the cancel check
                // on the WeChat path.
                if (e.message == "6001"){
                    return
                }
                toast(e.message?:"支付失败")
            }
        })
    }
}
