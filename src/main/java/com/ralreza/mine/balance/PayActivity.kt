/*
 * Shows the price passed in the intent and lets the user choose WeChat Pay or Alipay before buying
 * gold beans. Pressing pay asks HealthApi for payment data for the chosen channel and passes it to
 * PayManager, which reports back through a PayListener. The choice is kept only in the Boolean
 * tags of the two check images: the label handlers set them and the pay button reads them. A
 * successful payment closes the activity.
 */
package com.ralreza.mine.balance

import android.os.Bundle
import com.velvaza.library.base.BaseActivity
import com.velvaza.library.common.execute
import com.velvaza.library.common.local
import com.velvaza.library.common.onClick
import com.velvaza.library.common.onClickWithoutShake
import com.velvaza.library.common.toast
import com.velvaza.library.http.HttpObserver
import com.velvaza.library.pay.PayManager
import com.velvaza.library.pay.PayRequest
import com.ralreza.mine.R
import com.ralreza.mine.api.HealthApi
import com.ralreza.mine.entity.PayParams
import kotlinx.android.synthetic.main.activity_pay.*

class PayActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_pay)

        // Both extras are read as strings; goldBeanCount goes unchanged into the purchase request.
        val price = intent.getStringExtra("price")
        val goldBeanCount = intent.getStringExtra("goldBeanCount")

        mPriceTv.text = price

        // WeChat is the default, so pressing pay without touching either option takes the WeChat
        // branch.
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
            // Disabling blocks a second order while the request runs; each observer's onNext and
            // onError turn the button back on.
            mPayBtn.isEnabled = false
            // A tag of true becomes "true" and parses to true, selecting WeChat; false, or a null
            // tag read as "null", selects Alipay.
            if(mWechatPayCb.tag.toString().toBoolean()){//微信支付
                doWechatPay(goldBeanCount)//购买金豆
            }else{
                doAliPay(goldBeanCount)
            }
        }


    }

    /**
     * 购买金豆 微信支付
     *
     * @param goldBeanCount 金豆数量
     */
    private fun doWechatPay(goldBeanCount: String) {
        HealthApi.getInstance()
            .buyGoldBean(local.userId, goldBeanCount,"wechat")//支付渠道：微信
            .execute(object : HttpObserver<PayParams>() {
                override fun onNext(data: PayParams) {
                    // Re-enabled once the server replies, before the payment itself finishes.
                    mPayBtn.isEnabled = true

                    startWechatPay(data)
                }

                override fun onError(e: Throwable) {
                    super.onError(e)
                    mPayBtn.isEnabled = true
                }
            }, this)
    }

    /**
     * 调用微信支付
     */
    private fun startWechatPay(data: PayParams) {
        // Fixed app and partner identifiers and the constant "Sign=WXPay" are combined with the
        // server's prepay id, nonce, timestamp as text, and signature.
        PayManager.getInstance().payByWechat(mContext, PayRequest(
            "YOUR_WECHAT_APP_ID","YOUR_WECHAT_PARTNER_ID",data.prepay_id,data.bizpackage.nonceStr,
            data.bizpackage.timeStamp.toString(), "Sign=WXPay",data.bizpackage.paySign),
            object : PayManager.PayListener {
                override fun onSuccess() {
                   toast("支付成功")
                    finish()
                }

                override fun onFailure(e: Exception) {
                    // A failure whose message is "cancel" ends without a toast; other failures
                    // show their message, or a generic text when there is none.
                    if (e.message == "cancel") return
                    toast(e.message ?: "支付失败")
                }
            })
    }

    /**
     * 购买金豆 alipay
     */
    private fun doAliPay(goldBeanCount: String) {
        HealthApi.getInstance()
            .buyGoldBeanByAlipay(local.userId, goldBeanCount)
            .execute(object : HttpObserver<Map<String, String>>() {
                override fun onNext(data: Map<String, String>) {
                    mPayBtn.isEnabled = true
                    startAlipay(data)
                }

                override fun onError(e: Throwable) {
                    super.onError(e)
                    mPayBtn.isEnabled = true
                }
            },this)
    }

    /**
     * 调用支付宝支付
     */
    private fun startAlipay(data: Map<String, String>) {
        // getValue throws if the server map has no "orderstring" key.
        PayManager.getInstance().payByAliPay(this, data.getValue("orderstring"), object : PayManager.PayListener {
            override fun onSuccess() {
                toast("支付成功")
                finish()
            }

            override fun onFailure(e: Exception) {
                // A failure whose message is exactly "6001" is ignored without a toast.
                if (e.message == "6001") return
                toast(e.message ?: "支付失败")
            }
        })
    }

}
