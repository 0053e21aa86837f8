/*
 * Exercises the sign-in paths against the stub server: the fallback when one-click login is
 * unavailable, SMS login and phone binding through OtherPhoneLoginActivity, QQ and WeChat
 * third-party login, and links arriving from WeChat cards. requestCode and confirm drive the SMS
 * screen in the order it needs: number, code request, code, agreement tick, confirm. smsLogin
 * chains them and waits for CacheUtil to hold a user. fromWeChat sends a message through the
 * WeChat SDK's own channel and starts WXEntryActivity with the intent that channel produced, so
 * the entry screen parses the message as it arrives.
 */
package com.ralreza.health.ui.login

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.os.Bundle
import android.os.Looper
import android.view.View
import android.widget.TextView
import org.robolectric.RuntimeEnvironment
import com.ralreza.health.R
import com.ralreza.health.TestApp
import com.ralreza.health.TestApp.await
import com.ralreza.health.TestApp.lastToast
import com.ralreza.health.data.model.bean.AllSubjectItem
import com.ralreza.health.ui.home.course.CourseDetailActivity
import com.ralreza.health.ui.home.find.BasementActivity
import com.ralreza.health.ui.home.play.VideoDetailActivity
import com.ralreza.health.ui.home.subject.SubjectActivity
import com.ralreza.health.ui.mine.MessageActivity
import com.ralreza.health.utils.CacheUtil
import com.ralreza.health.utils.SanYanConfigUtils
import com.ralreza.health.viewmodel.request.RequestMineViewModel
import com.ralreza.health.wxapi.WXEntryActivity
import com.tencent.mm.opensdk.channel.MMessageActV2
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.modelmsg.ShowMessageFromWX
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** Jobs 4, 5, 6 and 68: one-click login's fallback, SMS login and phone binding, QQ/WeChat login, WeChat card links. */
@RunWith(RobolectricTestRunner::class)
class LoginTest {
    private val server = TestApp.server()
    private val app = RuntimeEnvironment.getApplication()

    @Before
    fun consent() = TestApp.consent()

    @After
    fun stop() = TestApp.stop(server)

    /**
     * With isLogin true the screen signs a user in; with false it binds a new number to the
     * signed-in user, as bindPhone_changesTheUsersNumber shows.
     */
    private fun smsScreen(isLogin: Boolean) = Robolectric.buildActivity(OtherPhoneLoginActivity::class.java,
        Intent(app, OtherPhoneLoginActivity::class.java).putExtra("isLogin", isLogin)).setup().get()

    private fun Activity.view(id: Int) = findViewById<TextView>(id)

    /** Types the number, asks for the code and gives back the code the server "sent". */
    private fun requestCode(screen: Activity, mobile: String): String {
        screen.view(R.id.mobile).text = mobile
        screen.view(R.id.send_verify_code).performClick()
        // The stub server records the code per number, so getting one back also proves the request
        // reached the server.
        val code = await { server.lastSmsCode(mobile) }
        // Waiting for the countdown label makes sure the screen has handled the server's reply
        // before a code is typed.
        await { screen.view(R.id.send_verify_code).text.takeIf { it.endsWith("s后重新获取") } }
        return code
    }

    private fun confirm(screen: Activity, code: String, agree: Boolean = true) {
        screen.view(R.id.verify_code).text = code
        // Leaving the agreement unticked lets a test check the refusal toast.
        if (agree) screen.findViewById<View>(R.id.agree_privacy).performClick()
        screen.view(R.id.tv_confirm).performClick()
    }

    private fun smsLogin(mobile: String) {
        val screen = smsScreen(true)
        confirm(screen, requestCode(screen, mobile))
        await { CacheUtil.getUser() }
    }

    /** What the WeChat client sends the app, built by the served SDK's own message channel. */
    private fun fromWeChat(fill: (Bundle) -> Unit): WXEntryActivity {
        // fill writes the request or response fields into the same bundle after the token entry is
        // in place.
        val bundle = Bundle().apply { putString("wx_token_key", "com.tencent.mm.openapi.token") }.also(fill)
        MMessageActV2.send(app, MMessageActV2.Args().apply {
            targetPkgName = app.packageName
            content = "weixin://sendreq"
            this.bundle = bundle
        })
        // send records a started activity on the shadow application; building WXEntryActivity from
        // that intent is what delivers the message to the app.
        return Robolectric.buildActivity(WXEntryActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
    }

    /**
     * errCode defaults to ERR_OK; passing ERR_USER_CANCEL gives the response of a user who backed
     * out.
     */
    private fun weChatAuth(code: String, errCode: Int = BaseResp.ErrCode.ERR_OK) =
        fromWeChat { SendAuth.Resp().apply { this.code = code; this.errCode = errCode }.toBundle(it) }

    @Test
    fun oneClickNotAvailable_opensSmsLogin_gatedScreenAfterLogin() {
        // A plain host activity records whatever openActivity starts.
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        val gated = Intent(host, MessageActivity::class.java)
        // With no user signed in and one-click login unavailable here, openActivity starts the SMS
        // screen in login mode instead of the gated screen.
        SanYanConfigUtils.openActivity(host, gated)
        val next = await { shadowOf(host).nextStartedActivity }
        assertEquals(OtherPhoneLoginActivity::class.java.name, next.component!!.className)
        assertTrue(next.getBooleanExtra("isLogin", false))

        smsLogin("13800000004")
        // Once a user is cached, the same call starts the gated intent itself.
        SanYanConfigUtils.openActivity(host, gated)
        assertEquals(gated, shadowOf(host).nextStartedActivity)
    }

    @Test
    fun smsLogin_keepsUser_andItsTokenGoesWithRequests() {
        val screen = smsScreen(true)
        confirm(screen, requestCode(screen, "13800000005"))
        // The screen finishes only after a successful login, so the cache check is ordered after
        // it.
        await { screen.isFinishing.takeIf { it } }
        assertEquals("13800000005", CacheUtil.getUser()!!.mobile)

        // A fresh view model fetches the profile; getting the same number back shows the request
        // carried the cached user's token and the stub server accepted it.
        val mine = RequestMineViewModel()
        mine.getUserInfo()
        assertEquals("13800000005", await { mine.userInfoState.value }.data!!.mobile)
    }

    @Test
    fun bindPhone_changesTheUsersNumber() {
        smsLogin("13800000015")
        // Binding must keep the session, so the token is compared before and after.
        val token = CacheUtil.getUser()!!.token
        val screen = smsScreen(false)
        confirm(screen, requestCode(screen, "13900000015"))
        await { screen.isFinishing.takeIf { it } }
        assertEquals("13900000015", CacheUtil.getUser()!!.mobile)
        assertEquals(token, CacheUtil.getUser()!!.token)
    }

    @Test
    fun codeRequest_checksTheNumber_thenCountsDown() {
        val screen = smsScreen(true)
        // An empty number and then a 7-digit one are each refused with a toast, and neither
        // reaches the server.
        screen.view(R.id.send_verify_code).performClick()
        assertEquals("请输入手机号码！", lastToast())
        screen.view(R.id.mobile).text = "1380000"
        screen.view(R.id.send_verify_code).performClick()
        assertEquals("请输入正确的手机号码！", lastToast())
        assertNull(server.lastSmsCode("1380000"))

        requestCode(screen, "13800000025")
        val button = screen.view(R.id.send_verify_code)
        assertFalse(button.isClickable)
        // After 58 seconds on the looper clock the button is still counting and not clickable; one
        // more second ends the count and restores the label.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(58))
        assertTrue(button.text.endsWith("s后重新获取") && !button.isClickable)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertEquals("获取验证码", button.text.toString())
        assertTrue(button.isClickable)
    }

    @Test
    fun confirmNeedsFullFields_tickedAgreement_andTheRightCode() {
        val screen = smsScreen(true)
        val code = requestCode(screen, "13800000035")
        // A code one digit short keeps confirm disabled.
        screen.view(R.id.verify_code).text = code.dropLast(1)
        assertFalse(screen.view(R.id.tv_confirm).isEnabled)

        confirm(screen, code, agree = false)
        assertEquals("请先勾选同意协议哦", lastToast())
        // Picks a six-digit code that differs from the real one: if the server sent 111111, 222222
        // is used, otherwise 111111.
        confirm(screen, if (code == "111111") "222222" else "111111")
        await { lastToast()?.takeIf { it == "验证码错误" } }
        assertNull(CacheUtil.getUser())
        assertFalse(screen.isFinishing)
    }

    @Test
    fun thirdLogin_qqNotInstalled_weChatLogsInABoundAccount() {
        // Without QQ installed the screen toasts and finishes on its own.
        val qq = Robolectric.buildActivity(ThirdLoginActivity::class.java, Intent(app, ThirdLoginActivity::class.java).putExtra("type", "qq")).setup().get()
        await { qq.isFinishing.takeIf { it } }
        assertEquals("QQ未安装", lastToast())

        smsLogin("13800000006")
        val mine = RequestMineViewModel()
        // Binds code wx-code-6 to the SMS user on the server, then signs out locally, so the
        // WeChat login must find the account through that binding.
        mine.bindThird("wechat", "wx-code-6")
        assertTrue(await { mine.bindThirdDataState.value }.isSuccess)
        CacheUtil.setUser(null)

        val wechat = Robolectric.buildActivity(ThirdLoginActivity::class.java, Intent(app, ThirdLoginActivity::class.java).putExtra("type", "wechat")).setup().get()
        // The WeChat login screen finishes at once; its response comes back later through
        // WXEntryActivity.
        assertTrue(wechat.isFinishing)
        // An unbound code gives a not-bound toast and no user, a cancelled response shows
        // errcode_cancel, and only the bound code with ERR_OK signs the user in.
        weChatAuth("wx-code-0")
        await { lastToast()?.takeIf { it.contains("尚未绑定") } }
        assertNull(CacheUtil.getUser())
        weChatAuth("wx-code-6", BaseResp.ErrCode.ERR_USER_CANCEL)
        assertEquals(app.getString(R.string.errcode_cancel), lastToast())
        weChatAuth("wx-code-6")
        assertEquals("13800000006", await { CacheUtil.getUser() }.mobile)
    }

    @Test
    fun weChatCardLinksOpenTheirScreens() {
        // Each link travels as the messageExt of a ShowMessageFromWX request; the entry screen
        // finishes and starts the target screen.
        fun open(link: String): Intent {
            val wx = fromWeChat { ShowMessageFromWX.Req().apply { message = WXMediaMessage().apply { messageExt = link } }.toBundle(it) }
            assertTrue(wx.isFinishing)
            return shadowOf(wx).nextStartedActivity
        }
        open("ralreza://course?id=7").let {
            assertEquals(CourseDetailActivity::class.java.name, it.component!!.className)
            assertEquals(7, it.getIntExtra("id", 0))
        }
        // For section links, the link's id becomes the chapterId extra and its courseId becomes
        // the id extra.
        open("ralreza://section?id=3&courseId=7").let {
            assertEquals(CourseDetailActivity::class.java.name, it.component!!.className)
            assertEquals(listOf(3, 7), listOf(it.getIntExtra("chapterId", 0), it.getIntExtra("id", 0)))
        }
        open("ralreza://topic?id=2").let {
            assertEquals(SubjectActivity::class.java.name, it.component!!.className)
            assertEquals(2, it.getParcelableExtra<AllSubjectItem>("bean")!!.id)
        }
        open("ralreza://video?id=5").let {
            assertEquals(VideoDetailActivity::class.java.name, it.component!!.className)
            assertEquals(5, it.getIntExtra("id", 0))
        }
        // The sleep link stores track 4 in the cache before the sleep page opens.
        assertEquals(BasementActivity::class.java.name, open("ralreza://sleep?id=4").component!!.className)
        assertEquals(4, CacheUtil.getBasement()!!.id)
    }
}
