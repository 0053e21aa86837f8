/*
 * Completes a WeChat login by linking it to a phone number that is verified by an SMS code. The
 * user requests a code, then submits the number and the code together with the WeChat profile held
 * in MemoryCache, which must already be filled before this screen opens. On success the login
 * result is saved locally and the user is sent to the main screen.
 */
package com.ralreza.mine.login

import android.os.Bundle
import com.velvaza.library.app.ActivityManager
import com.velvaza.library.base.BaseActivity
import com.velvaza.library.common.execute
import com.velvaza.library.common.local
import com.velvaza.library.common.onClickWithoutShake
import com.velvaza.library.common.toast
import com.velvaza.library.common.trimmedText
import com.velvaza.library.http.BaseEntity
import com.velvaza.library.http.HttpObserver
import com.google.gson.Gson
import com.ralreza.mine.R
import com.ralreza.mine.api.HealthApi
import com.ralreza.mine.cache.MemoryCache
import com.ralreza.mine.entity.LoginInfo
import com.ralreza.router.AppRouter
import io.github.prototypez.appjoint.AppJoint
import kotlinx.android.synthetic.main.activity_bind_phone.*

class BindPhoneActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_bind_phone)

        mCommitBtn.onClickWithoutShake {
            doBind()
        }
        mVerifyButton.onClickWithoutShake {
            doSendSms()
        }
    }

    /**
     * 发送短信验证码
     */
    private fun doSendSms() {
        if (mPhoneEt.trimmedText.isEmpty()) {
            toast(this, "请输入手机号")
            return
        }
        // The code is requested for the current trimmed number, and onSendSmsSuccess is called
        // only when the request succeeds.
        execute(HealthApi.instance.sendMsg(mPhoneEt.trimmedText), object : HttpObserver<BaseEntity>() {
            override fun onNext(data: BaseEntity) {
                toast(this@BindPhoneActivity, data.msg)
                mVerifyButton.onSendSmsSuccess()
            }
        }, this)
    }

    // Both fields must be non-empty after trimming, and no format or length check is made before
    // the request.
    private fun doBind() {
        if (mPhoneEt.trimmedText.isEmpty()) {
            toast(this, "请输入手机号")
            return
        }
        if (mVerifyEt.trimmedText.isEmpty()) {
            toast(this, "请输入验证码")
            return
        }
        bindPhone(mPhoneEt.trimmedText, mVerifyEt.trimmedText)
    }

    private fun bindPhone(phone: String, verifyCode: String) {
        val wechatLoginInfo = MemoryCache.instance.wechatLoginInfo
        with(wechatLoginInfo) {
            // If any of the seven profile keys is missing from the cached map, !! throws before
            // the request is made.
            execute(HealthApi.instance.wechatPhoneLogin(phone, verifyCode, get("unionid")!!, get("gender")!!,
                    get("name")!!, get("profile_image_url")!!, get("city")!!, get("province")!!, get("country")!!),
                    object : HttpObserver<LoginInfo>() {
                        override fun onNext(data: LoginInfo) {
                            // The phone, login flag, token, userId and the whole LoginInfo as JSON
                            // are stored before navigating, so they are in place when the main
                            // screen opens.
                            with(local) {
                                this.phone = phone
                                isLogin = true
                                token = data.token
                                userId = data.userId
                                userInfo = Gson().toJson(data)
                            }

                            AppJoint.service(AppRouter::class.java).toMainActivity(mContext)
                            // LoginActivity is closed through ActivityManager, then finish()
                            // closes this screen as well.
                            ActivityManager.instance.finishActivity(LoginActivity::class.java)
                            finish()
                        }
                    }, this@BindPhoneActivity)
        }
    }

}
