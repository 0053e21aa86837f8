/*
 * Covers the signed-in user's account screens against the stub server: profile edits, phone and
 * third-party binding, account deletion, the about and web pages, and QR scanning. The stub
 * server's user map is the reference the tests compare with CacheUtil's cached user, and user()
 * reads its first entry. dialog(), views() and pick() drive pickers and confirmation dialogs, and
 * weChatAuth replays a WeChat sign-in response. scan() opens the scanner and hands it a decoded QR
 * result without a camera. Tests that need a user log in with TestApp.login first.
 */
package com.ralreza.health.ui.mine

import android.content.Intent
import android.os.Bundle
import android.os.Message
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.webkit.WebView
import android.widget.EditText
import android.widget.TextView
import com.google.zxing.BarcodeFormat
import com.google.zxing.RGBLuminanceSource
import com.google.zxing.qrcode.QRCodeWriter
import com.journeyapps.barcodescanner.BarcodeResult
import com.journeyapps.barcodescanner.BarcodeView
import com.luck.picture.lib.config.SelectorProviders
import com.luck.picture.lib.entity.LocalMedia
import com.ralreza.health.R
import com.ralreza.health.TestApp
import com.ralreza.health.TestApp.await
import com.ralreza.health.TestApp.awaitLaidOut
import com.ralreza.health.data.model.bean.AllSubjectItem
import com.ralreza.health.network.apiService
import com.ralreza.health.ui.home.subject.SubjectActivity
import com.ralreza.health.ui.login.OtherPhoneLoginActivity
import com.ralreza.health.utils.CacheUtil
import com.ralreza.health.wxapi.WXEntryActivity
import com.tencent.mm.opensdk.channel.MMessageActV2
import com.tencent.mm.opensdk.modelmsg.SendAuth
import kotlinx.coroutines.runBlocking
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
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowSystemClock
import java.io.File
import java.time.Duration

/** Jobs 58 (profile editing), 59 (binding), 62 (account deletion), 63 (about), 65 (QR scan), 66 (the web page). */
@RunWith(RobolectricTestRunner::class)
class AccountTest {
    private val server = TestApp.server()
    private val app = RuntimeEnvironment.getApplication()

    @Before
    fun consent() = TestApp.consent()

    @After
    fun stop() = TestApp.stop(server)

    /**
     * first() throws when the server has no user, so callers log in beforehand.
     */
    private fun user() = server.state.users.values.first()

    /**
     * Takes the latest dialog only once it is showing, and waits for layout so its views can be
     * found.
     */
    private fun dialog() = awaitLaidOut { ShadowDialog.getLatestDialog()?.takeIf { it.isShowing } }

    private fun views(root: View): Sequence<View> =
        sequenceOf(root) + ((root as? ViewGroup)?.let { g -> (0 until g.childCount).asSequence().flatMap { views(g.getChildAt(it)) } } ?: emptySequence())

    /** Opens a picker from [row] and confirms its choice. */
    private fun pick(row: View) {
        row.performClick()
        // The confirm button is found by its text anywhere in the picker dialog's window, because
        // no view id is used for it.
        views(dialog().window!!.decorView).first { (it as? TextView)?.text == "确认" }.performClick()
    }

    /**
     * extras configures the intent before the screen is built, for example the scanner's from
     * extra.
     */
    private fun <T : android.app.Activity> open(type: Class<T>, extras: Intent.() -> Unit = {}) =
        Robolectric.buildActivity(type, Intent(app, type).apply(extras)).setup().get()

    /** What the WeChat client sends back after the user allows sign-in, through the served SDK's message channel. */
    private fun weChatAuth(code: String) {
        val bundle = Bundle().apply { putString("wx_token_key", "com.tencent.mm.openapi.token") }
        SendAuth.Resp().apply { this.code = code }.toBundle(bundle)
        MMessageActV2.send(app, MMessageActV2.Args().apply { targetPkgName = app.packageName; content = "weixin://sendreq"; this.bundle = bundle })
        // Building the entry screen from the intent the SDK channel started delivers the response,
        // which the profile then turns into a bind request.
        Robolectric.buildActivity(WXEntryActivity::class.java, shadowOf(app).nextStartedActivity).setup()
    }

    /** The camera sees a QR code of [text]: decoded by the decoder the screen set up, handed over as the scanner's decode thread does. */
    private fun scan(from: String, text: String): ScanCaptureActivity {
        shadowOf(app).grantPermissions(android.Manifest.permission.CAMERA)
        val scan = open(ScanCaptureActivity::class.java) { putExtra("from", from) }
        val view = scan.findViewById<com.journeyapps.barcodescanner.DecoratedBarcodeView>(R.id.barcode_scanner).barcodeView
        // The 300x300 matrix becomes ARGB pixels: a set module is opaque black and the rest are -1
        // (opaque white), with index i mapping to column i % 300 and row i / 300.
        val matrix = QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 300, 300)
        val pixels = IntArray(300 * 300) { if (matrix[it % 300, it / 300]) 0xFF000000.toInt() else -1 }
        // The decoder comes from the view's own factory, so decoding uses the formats and settings
        // the screen configured.
        val result = view.decoderFactory.createDecoder(emptyMap<com.google.zxing.DecodeHintType, Any>()).decode(RGBLuminanceSource(300, 300, pixels))
        // resultHandler is private; posting zxing_decode_succeeded with the result to it delivers
        // the result the way the scanner's decode thread does, so the screen's callback runs on
        // the main thread.
        val handler = BarcodeView::class.java.getDeclaredField("resultHandler").apply { isAccessible = true }.get(view) as android.os.Handler
        handler.sendMessage(Message.obtain(handler, com.google.zxing.client.android.R.id.zxing_decode_succeeded, BarcodeResult(result, null)))
        return scan
    }

    @Test
    fun profile_editsNameGenderBirthdayAndAvatar() {
        TestApp.login(server)
        val profile = open(ProfileActivity::class.java)
        val name = profile.findViewById<EditText>(R.id.et_name)
        name.setText("小林")
        // The done action saves the name; waiting on the cache confirms the update went through.
        name.onEditorAction(EditorInfo.IME_ACTION_DONE)
        await { CacheUtil.getUser()!!.name.takeIf { it == "小林" } }
        // Confirming the pickers' defaults yields male and today's date.
        pick(profile.findViewById(R.id.ll_set_gender))
        await { CacheUtil.getUser()!!.gender.takeIf { it == "male" } }
        pick(profile.findViewById(R.id.ll_set_birthday))
        val today = java.time.LocalDate.now()
        // The server stores the birthday as today at midnight; ifEmpty turns the blank initial
        // value into null so the wait continues.
        assertEquals("$today 00:00:00", await { user().birthday.ifEmpty { null } })
        // A birthday of today gives an age of 0.
        awaitLaidOut { profile.findViewById<TextView>(R.id.et_age).text.takeIf { it == "0" } }
        assertEquals("${today.year}年${today.monthValue}月${today.dayOfMonth}日", profile.findViewById<TextView>(R.id.tv_birthday).text)
        assertEquals("男", profile.findViewById<TextView>(R.id.tv_gender).text)
        ShadowSystemClock.advanceBy(Duration.ofSeconds(2))
        profile.findViewById<View>(R.id.iv_head).performClick()
        val photo = File.createTempFile("head", ".jpg").apply { writeBytes(byteArrayOf(1, 2, 3)) }
        // Calls the selector's result listener directly with a three-byte temp file as the chosen
        // image; the cached avatar URL must then equal the server's.
        SelectorProviders.getInstance().selectorConfig.onResultCallListener.onResult(arrayListOf(LocalMedia().apply { path = photo.path }))
        val avatar = await { CacheUtil.getUser()!!.avatar_url?.ifEmpty { null } }
        assertEquals(user().avatar_url, avatar)
    }

    @Test
    fun binding_phoneOnlyWhenMissing_qqNotInstalled_weChatBindsAndUnbinds() {
        TestApp.login(server)
        val profile = open(ProfileActivity::class.java)
        profile.findViewById<View>(R.id.tv_phone).performClick()
        // A user who already has a number gets no binding screen.
        assertNull(shadowOf(profile).nextStartedActivity)
        user().mobile = ""
        // Clearing the server's number and refetching the profile into the cache makes the phone
        // row treat the number as missing.
        runBlocking { CacheUtil.setUser(apiService.getUserInfo().data) }
        profile.findViewById<View>(R.id.tv_phone).performClick()
        val sms = await { shadowOf(profile).nextStartedActivity }
        assertEquals(OtherPhoneLoginActivity::class.java.name, sms.component!!.className)
        // The binding screen opens with isLogin false.
        assertFalse(sms.getBooleanExtra("isLogin", true))
        val bind = Robolectric.buildActivity(OtherPhoneLoginActivity::class.java, sms).setup().get()
        bind.findViewById<TextView>(R.id.mobile).text = "13900000009"
        bind.findViewById<View>(R.id.send_verify_code).performClick()
        bind.findViewById<TextView>(R.id.verify_code).text = await { server.lastSmsCode("13900000009") }
        bind.findViewById<View>(R.id.agree_privacy).performClick()
        bind.findViewById<View>(R.id.tv_confirm).performClick()
        // Waits until the profile shows the newly bound number in its phone row.
        awaitLaidOut { profile.findViewById<TextView>(R.id.tv_phone).text.takeIf { it == "13900000009" } }

        profile.findViewById<View>(R.id.qq_bind).performClick()
        assertEquals("QQ未安装", await { TestApp.lastToast() })
        profile.findViewById<View>(R.id.wechat_bind).performClick()
        weChatAuth("wx-7")
        await { TestApp.lastToast()?.takeIf { it == "绑定成功" } }
        // The server records the code under the wechat key; the next tap on the bound row asks to
        // unbind through a dialog.
        assertEquals("wx-7", user().unions["wechat"])
        profile.findViewById<View>(R.id.wechat_bind).performClick()
        dialog().findViewById<View>(R.id.tv_delete).performClick()
        await { TestApp.lastToast()?.takeIf { it == "解绑成功" } }
        assertFalse(user().unions.containsKey("wechat"))
    }

    @Test
    fun deleteAccount_fromSettings_cancelKeepsIt_confirmDeletesIt() {
        TestApp.login(server)
        val settings = open(SettingActivity::class.java)
        settings.findViewById<View>(R.id.ll_logout).performClick()
        val first = dialog()
        // The delete dialog shows the user's name in quotes and the membership status.
        assertEquals("“${user().name}”", first.findViewById<TextView>(R.id.tv_name).text)
        assertEquals("是否会员：否", first.findViewById<TextView>(R.id.tv_vip).text)
        first.findViewById<View>(R.id.tv_cancel).performClick()
        assertFalse(first.isShowing)
        settings.findViewById<View>(R.id.ll_logout).performClick()
        dialog().findViewById<View>(R.id.tv_logout).performClick()
        await { settings.isFinishing.takeIf { it } }
        // Confirming empties the server's user map and signs the user out locally.
        assertTrue(server.state.users.isEmpty())
        assertFalse(CacheUtil.isLogin())
    }

    @Test
    fun about_fromSettings_showsVersion_rowsOpenAgreementsAndRating() {
        val settings = open(SettingActivity::class.java)
        settings.findViewById<View>(R.id.ll_about).performClick()
        val about = Robolectric.buildActivity(AboutActivity::class.java, shadowOf(settings).nextStartedActivity).setup().get()
        // The version text is compared to a fixed value, so this assertion changes with the app's
        // version name.
        assertEquals("版本 V3.1.1", about.findViewById<TextView>(R.id.tv_version).text)
        for ((row, title) in listOf(R.id.ll_privacy to "隐私政策", R.id.ll_agreement to "用户协议", R.id.ll_recharge_agreement to "充值服务协议")) {
            about.findViewById<View>(row).performClick()
            // Each row starts a page whose title extra is that row's name.
            assertEquals(title, shadowOf(about).nextStartedActivity.getStringExtra("title"))
        }
        about.findViewById<View>(R.id.ll_star).performClick()
        assertEquals(Intent.ACTION_VIEW, shadowOf(about).nextStartedActivity.action)
    }

    @Test
    fun webPage_showsTitle_loadsUrl_backCloses() {
        val settings = open(SettingActivity::class.java)
        settings.findViewById<View>(R.id.ll_feedback).performClick()
        val next = shadowOf(settings).nextStartedActivity
        val web = Robolectric.buildActivity(WebActivity::class.java, next).setup().get()
        assertEquals("意见反馈", web.findViewById<TextView>(R.id.tv_title).text)
        // The web view loads exactly the url extra that the settings screen passed.
        assertEquals(next.getStringExtra("url"), shadowOf(web.findViewById<WebView>(R.id.webView)).lastLoadedUrl)
        web.findViewById<View>(R.id.iv_left).performClick()
        assertTrue(web.isFinishing)
    }

    @Test
    fun scan_previewCodeOpensThePlanPreview_voucherCodeOpensTheExchange() {
        TestApp.login(server)
        // The scanned text is a server URL whose path picks the action: qr/preview/14 opens the
        // subject with id 14, and qr/voucher/ABC123 opens the exchange with that code.
        val preview = scan("mine", server.url() + "qr/preview/14")
        val subject = await { shadowOf(preview).nextStartedActivity }
        assertEquals(SubjectActivity::class.java.name, subject.component!!.className)
        assertEquals(14, subject.getParcelableExtra<AllSubjectItem>("bean")!!.id)
        assertTrue(preview.isFinishing)
        val voucher = scan("mine", server.url() + "qr/voucher/ABC123")
        val exchange = await { shadowOf(voucher).nextStartedActivity }
        assertEquals(ExchangeActivity::class.java.name, exchange.component!!.className)
        assertEquals("ABC123", exchange.getStringExtra("text"))
    }

    @Test
    fun scan_fromTheExchange_fillsItsCode_anUnknownCodeIsRefused_noCameraCloses() {
        val denied = open(ScanCaptureActivity::class.java)
        val ask = shadowOf(denied).lastRequestedPermission
        // -1 is PackageManager.PERMISSION_DENIED, so the screen toasts and closes.
        denied.onRequestPermissionsResult(ask.requestCode, ask.requestedPermissions, intArrayOf(-1))
        assertEquals("扫码功能必须使用摄像头", TestApp.lastToast())
        assertTrue(denied.isFinishing)
        TestApp.login(server)
        val exchange = open(ExchangeActivity::class.java)
        // Scanning from the exchange fills its code field instead of starting a screen, while an
        // unknown path only shows a toast.
        scan("exchange", server.url() + "qr/voucher/XYZ9")
        await { exchange.findViewById<EditText>(R.id.et_code).text.toString().takeIf { it == "XYZ9" } }
        scan("exchange", server.url() + "qr/other/1")
        await { TestApp.lastToast()?.takeIf { it == "无法识别的二维码" } }
    }
}
