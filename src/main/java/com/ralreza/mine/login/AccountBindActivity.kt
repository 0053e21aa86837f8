/*
 * Shows the phone number and WeChat account bound to the user, and lets them bind WeChat or change
 * the phone. The bind info is reloaded on every resume, and binding WeChat first fetches the
 * profile through the Umeng SDK, then posts it with the stored userId.
 */
package com.ralreza.mine.login

import android.os.Bundle
import com.velvaza.library.base.BaseActivity
import com.velvaza.library.common.execute
import com.velvaza.library.common.local
import com.velvaza.library.common.onClickWithoutShake
import com.velvaza.library.common.toast
import com.velvaza.library.http.BaseEntity
import com.velvaza.library.http.HttpObserver
import com.umeng.socialize.UMAuthListener
import com.umeng.socialize.UMShareAPI
import com.umeng.socialize.bean.SHARE_MEDIA
import com.ralreza.mine.R
import com.ralreza.mine.api.HealthApi
import com.ralreza.mine.entity.BindInfo
import kotlinx.android.synthetic.main.activity_account_bind.*
import org.jetbrains.anko.startActivity

class AccountBindActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_account_bind)
    }

    /**
     * Because this runs on each return to the screen, the labels refresh after ModifyPhoneActivity
     * closes. Both click handlers are attached only once a response arrives.
     */
    override fun onResume() {
        super.onResume()
        execute(HealthApi.instance.getBindInfo(), object : HttpObserver<BindInfo>() {
            override fun onNext(data: BindInfo) {
                mPhoneTv.text = data.phone_bind
                mWechatNameTv.text = data.wx_bind

                mWechatBindView.onClickWithoutShake {
                    doWechatBind()
                }
                mPhoneView.onClickWithoutShake {
                    startActivity<ModifyPhoneActivity>()
                }
            }
        }, this)
    }

    /**
     * 微信绑定
     */
    fun doWechatBind() {
        // Only onComplete continues to wechatBind; cancel and error are empty, so a failed or
        // cancelled authorisation leaves the screen unchanged.
        UMShareAPI.get(mContext).getPlatformInfo(this, SHARE_MEDIA.WEIXIN, object : UMAuthListener {
            override fun onComplete(platform: SHARE_MEDIA, action: Int, data: Map<String, String>) {
                wechatBind(data)
            }

            override fun onCancel(platform: SHARE_MEDIA, action: Int) {
            }

            override fun onError(platform: SHARE_MEDIA, action: Int, t: Throwable?) {
            }

            override fun onStart(platform: SHARE_MEDIA) {
            }

        })
    }

    /**
     * Every listed key must be in the profile map, because a missing one makes !! throw before any
     * request is sent.
     */
    private fun wechatBind(map: Map<String, String>) {
        with(map) {
            execute(HealthApi.instance.wechatBind(local.userId, get("unionid")!!, get("gender")!!,
                    get("name")!!, get("profile_image_url")!!, get("city")!!, get("province")!!,
                    get("country")!!, get("openid")!!),
                    object : HttpObserver<BaseEntity>() {
                        override fun onNext(data: BaseEntity) {
                            toast(this@AccountBindActivity, data.msg)
                            // Calling onResume again repeats getBindInfo, so the newly bound
                            // WeChat name appears.
                            onResume()
                        }
                    }, this@AccountBindActivity)
        }
    }
}
