/*
 * Login screen with three routes: SMS-code and password login through two fragment tabs in a
 * ViewPager, and WeChat login through UMShareAPI. Each successful route ends in saveDataToLocal,
 * which fills local with phone, token, user id and the serialized LoginInfo. It then asks the
 * AppRouter service obtained through AppJoint to open the main activity and finishes this one. A
 * WeChat account the server reports as unbound instead has its profile map copied into MemoryCache
 * and opens BindPhoneActivity, and this activity stays open.
 */
package com.ralreza.mine.login

import android.content.res.ColorStateList
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import com.velvaza.library.base.BaseActivity
import com.velvaza.library.common.execute
import com.velvaza.library.common.local
import com.velvaza.library.common.onClickWithoutShake
import com.velvaza.library.common.setWindowBackground
import com.velvaza.library.http.HttpObserver
import com.google.gson.Gson
import com.gyf.barlibrary.ImmersionBar
import com.umeng.socialize.UMAuthListener
import com.umeng.socialize.UMShareAPI
import com.umeng.socialize.bean.SHARE_MEDIA
import com.ralreza.mine.R
import com.ralreza.mine.api.HealthApi
import com.ralreza.mine.cache.MemoryCache
import com.ralreza.mine.entity.LoginInfo
import com.ralreza.mine.entity.WechatLoginResult
import com.ralreza.mine.widget.VerifyButton
import com.ralreza.router.AppRouter
import io.github.prototypez.appjoint.AppJoint
import kotlinx.android.synthetic.main.activity_login.*
import org.jetbrains.anko.startActivity

class LoginActivity : BaseActivity() {

    override fun isImmersionBarEnabled(): Boolean = true

    override fun initImmersionBar() {
        ImmersionBar.with(this)
                .fitsSystemWindows(true)
                .statusBarColor(com.velvaza.library.R.color.white)
                .statusBarDarkFont(true, 0.2f)
                .keyboardEnable(false)
                .init()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setWindowBackground(this,R.color.white)
        setContentView(R.layout.activity_login)
        mTabLayout.setTabRippleColor(ColorStateList.valueOf(resources.getColor(R.color.white)));
        // The adapter is attached after setupWithViewPager, and the tabs then take their titles
        // from the adapter's getPageTitle.
        mTabLayout.setupWithViewPager(mViewPager)
        val loginPagerAdapter = LoginPagerAdapter(supportFragmentManager)
        mViewPager.adapter = loginPagerAdapter

        mUserAgreementBtn.onClickWithoutShake {
            startActivity<UserAgreementActivity>()
        }
        mWeChatLogin.onClickWithoutShake {
            // Only onComplete acts. The cancel, start and error callbacks are empty, so a
            // cancelled or failed authorization leaves the screen unchanged and shows no message.
            UMShareAPI.get(mContext)
                    .getPlatformInfo(this, SHARE_MEDIA.WEIXIN, object : UMAuthListener {
                        override fun onComplete(platform: SHARE_MEDIA, action: Int, data: MutableMap<String, String>) {
                            wechatLogin(data)
                        }

                        override fun onCancel(platform: SHARE_MEDIA, action: Int) {
                        }

                        override fun onStart(platform: SHARE_MEDIA) {
                        }

                        override fun onError(platform: SHARE_MEDIA, action: Int, t: Throwable?) {
                        }

                    })
        }
    }

    /**
     * Passes named keys from the authorization result map to wechatLogin. Each lookup uses !!, so
     * a missing key throws NullPointerException before any request is sent.
     */
    private fun wechatLogin(map: MutableMap<String, String>) {
        HealthApi.getInstance()
                .wechatLogin(map["unionid"]!!, map["gender"]!!, map["name"]!!, map["profile_image_url"]!!
                        , map["city"]!!, map["province"]!!, map["country"]!!, map["openid"]!!)
                .execute(object : HttpObserver<WechatLoginResult>() {
                    override fun onNext(data: WechatLoginResult) {
                        // Unbound WeChat account: keep its profile and ask for a phone number first
                        if (data.isBind == 0) {
                            MemoryCache.instance.wechatLoginInfo.putAll(map)
                            startActivity<BindPhoneActivity>()
                        } else {
                            saveDataToLocal(data.data)
                            AppJoint.service(AppRouter::class.java).toMainActivity(mContext)
                            finish()
                        }
                    }
                }, this)
    }


    /**
     * An empty verifyCode selects password login; otherwise SMS login is used and password is
     * ignored. For example, login(phone, "", "secret1") calls loginByPassword, while login(phone,
     * "4821", "") calls loginBySms.
     */
    fun login(phone: String, verifyCode: String, password: String) {

        (if (verifyCode.isEmpty())
            HealthApi.getInstance().loginByPassword(phone, password)
        else
            HealthApi.getInstance().loginBySms(phone, verifyCode))
                .execute(object : HttpObserver<LoginInfo>() {
                    override fun onNext(data: LoginInfo) {
                        saveDataToLocal(data)
                        AppJoint.service(AppRouter::class.java).toMainActivity(mContext)
                        finish()
                    }
                }, this)
    }

    /**
     * Marks the user as logged in together with storing the token. userInfo keeps the whole
     * LoginInfo as JSON, written by a new Gson instance.
     */
    private fun saveDataToLocal(data: LoginInfo) {
        local.phone = data.userPhone
        local.isLogin = true
        local.token = data.token
        local.userId = data.userId
        local.userInfo = Gson().toJson(data)
    }

    override fun onDestroy() {
        // Releases the VerifyButton found by id in this activity's view hierarchy before the base
        // class is destroyed.
        findViewById<VerifyButton>(R.id.mVerifyButton).onDestroy()
        super.onDestroy()
    }

    /**
     * Has two fixed pages: position 0 is SMS-code login, and any other position is password login.
     */
    inner class LoginPagerAdapter(fragmentManager: FragmentManager) : FragmentPagerAdapter(fragmentManager) {
        lateinit var verifyLoginFragment: VerifyLoginFragment
        lateinit var passwordLoginFragment: PasswordLoginFragment

        override fun getPageTitle(position: Int): CharSequence? {
            return if (position == 0)
                "验证码登录"
            else
                "密码登录"
        }

        /**
         * FragmentPagerAdapter calls getItem only when it holds no fragment for that position, so
         * each field holds the most recently created instance for its page. Reading a field before
         * its page has been created throws UninitializedPropertyAccessException.
         */
        override fun getItem(position: Int): Fragment {
            return if (position == 0)
                run {
                    verifyLoginFragment = VerifyLoginFragment()
                    verifyLoginFragment
                }
            else
                run {
                    passwordLoginFragment = PasswordLoginFragment()
                    passwordLoginFragment
                }
        }

        override fun getCount(): Int = 2

    }
}
