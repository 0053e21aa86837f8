/*
 * Checkout screen that buys either a card or a course through WeChat Pay or Alipay. onCreate reads
 * the price and ids from intent extras. It then wires a two-option method toggle whose state is
 * kept in the image views' tags. Tapping the pay button runs doWechatPay or doAliPay. Each asks
 * HealthApi for an order and then passes the server reply to PayManager. A successful payment
 * shows a toast and finishes the activity.
 */
package com.ralreza.home.course

import android.os.Bundle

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
import com.ralreza.home.R
import com.ralreza.home.api.HealthApi

import kotlinx.android.synthetic.main.activity_pay.*

/**
 * 微信、支付宝支付
 */
class PayActivity : BaseActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_pay)

        val price = intent.getStringExtra("price")
        val cardId = intent.getStringExtra("cardId")
        val courseId = intent.getStringExtra("courseId")
        val couponId = intent.getStringExtra("couponId")
        val usedGoldBean = intent.getStringExtra("usedGoldBean")
        mPriceTv.text = price
        // WeChat starts selected. Only mWechatPayCb's tag is read at pay time, so mAliPayCb's tag
        // needs no initial value.
        mWechatPayCb.tag = true

        mWechatPayTv.onClick {
            mWechatPayCb.tag = true
            mAliPayCb.tag = false
            mWechatPayCb.setImageResource(R.drawable.ic_pay_selected)
            mAliPayCb.setImageResource(R.drawable.ic_pay_unselected)
        }

        mAlipayPayTv.onClick {
            mWechatPayCb.tag = false
            mAliPayCb.tag = true
            mWechatPayCb.setImageResource(R.drawable.ic_pay_unselected)
            mAliPayCb.setImageResource(R.drawable.ic_pay_selected)
        }

        mPayBtn.onClickWithoutShake {
            // Disabling the button blocks a second order request while one is pending. Both
            // observers re-enable it in onNext and onError, which happens before the payment SDK
            // reports its result.
            mPayBtn.isEnabled = false

            // toString().toBoolean() is true only when the tag is Boolean true. A null tag becomes
            // "null", which reads as false and routes to Alipay.
            if (mWechatPayCb.tag.toString().toBoolean()) {
                doWechatPay(cardId, courseId, couponId, usedGoldBean)
            } else {
                doAliPay(cardId, courseId, couponId, usedGoldBean)
            }
        }
    }

    // A null or empty cardId selects the course purchase. In that case courseId must be non-null,
    // or the !! throws a NullPointerException.
    private fun doWechatPay(cardId: String?, courseId: String?, couponId: String, usedGoldBean: String) {
        val observable = if (cardId.isNullOrEmpty()) {
            HealthApi.instance.buyCourse(local.userId, courseId!!, "wechat", couponId, usedGoldBean)
        } else {
            HealthApi.instance.buyCard(local.userId, cardId, "wechat", couponId, usedGoldBean)
        }

        observable.execute(object : HttpObserver<PayParams>() {
            override fun onNext(data: PayParams) {
                mPayBtn.isEnabled = true
                startWechatPay(data)
            }

            override fun onError(e: Throwable) {
                super.onError(e)
                mPayBtn.isEnabled = true
            }
        }, this)
    }

    // The request takes prepay_id from the order reply and the nonce, timestamp and signature from
    // its bizpackage. The timestamp is turned into a string for PayRequest.
    private fun startWechatPay(data: PayParams) {
        PayManager.instance.payByWechat(
                mContext,
                PayRequest("YOUR_WECHAT_APP_ID",
                        "YOUR_WECHAT_PARTNER_ID",
                        data.prepay_id,
                        data.bizpackage.nonceStr,
                        data.bizpackage.timeStamp.toString(),
                        "Sign=WXPay",
                        data.bizpackage.paySign),
                object : PayManager.PayListener {
                    override fun onSuccess() {
                        toast("支付成功")
                        finish()
                    }

                    override fun onFailure(e: Exception) {
                        // A failure whose message is "cancel" is treated as a user cancel and
                        // ignored without a toast.
                        if (e.message == "cancel") return
                        toast(e.message ?: "支付失败")
                    }
                }
        )
    }

    // Uses the same card-or-course branching as doWechatPay but calls the Alipay endpoints. Their
    // reply is a string map rather than PayParams.
    private fun doAliPay(cardId: String?, courseId: String?, couponId: String, usedGoldBean: String) {
        val observable = if (cardId.isNullOrEmpty()) {
            HealthApi.instance.buyCourseByAlipay(local.userId, courseId!!, "alipay", couponId, usedGoldBean)
        } else {
            HealthApi.instance.buyCardByAlipay(local.userId, cardId, "alipay", couponId, usedGoldBean)
        }

        observable.execute(object : HttpObserver<Map<String, String>>() {
            override fun onNext(data: Map<String, String>) {
                mPayBtn.isEnabled = true
                startAlipay(data)
            }

            override fun onError(e: Throwable) {
                super.onError(e)
                mPayBtn.isEnabled = true
            }
        }, this)
    }

    private fun startAlipay(data: Map<String, String>) {
        // getValue throws NoSuchElementException if the reply lacks an "orderstring" key. This
        // method passes the activity itself to the SDK, whereas the WeChat path passes mContext.
        PayManager.instance.payByAliPay(this, data.getValue("orderstring"), object : PayManager.PayListener {
            override fun onSuccess() {
                toast("支付成功")
                finish()
            }

            override fun onFailure(e: Exception) {
                // "6001": the user cancelled the Alipay payment
                if (e.message == "6001") return

                // Any other failure shows its message, or the fixed fallback text when the message
                // is null.
                toast(e.message ?: "支付失败")
            }
        })
    }
}
