/*
 * Checks the mine tab header, the settings screen, the update prompt at startup, logout and push
 * registration against the test server, each in a freshly built Robolectric activity. mine waits
 * for MineFragment's view, dialogText reads the delete-button label of the latest dialog still
 * showing, and setVersion edits the server's private seed by reflection so that later requests
 * report another latest version. Assertions read CacheUtil and the server's first user to see that
 * UI actions reached local storage and the server.
 */
package com.ralreza.health.ui.mine

import android.view.View
import android.widget.Switch
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.google.gson.JsonObject
import cn.jpush.android.api.JPushInterface
import com.ralreza.health.MyApplication
import com.ralreza.health.R
import com.ralreza.health.event.LoginEvent
import com.ralreza.health.TestApp
import com.ralreza.health.ui.MainActivity
import com.ralreza.health.ui.fragment.MineFragment
import com.ralreza.health.utils.CacheUtil
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import stubserver.StubServer

/** Jobs 53 (the mine tab), 60 (logout), 61 (settings), 67 (push registration), 69 (the update prompt). */
@RunWith(RobolectricTestRunner::class)
class MineTest {
    /**
     * One server per test instance, stopped after each test in stop.
     */
    private val server = TestApp.server()

    @Before
    fun consent() = TestApp.consent()

    @After
    fun stop() = TestApp.stop(server)


    /**
     * Null until MineFragment has a view, which keeps the wait going; the found view is returned
     * for findViewById calls.
     */
    private fun mine(main: FragmentActivity) =
        TestApp.awaitLaidOut { main.supportFragmentManager.fragments.filterIsInstance<MineFragment>().firstOrNull { it.view != null } }.requireView()

    /**
     * Null when no dialog is showing, so it works both as a wait condition and as proof that no
     * prompt appeared.
     */
    private fun dialogText(): String? = ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }
        ?.findViewById<TextView>(R.id.tv_delete)?.text?.toString()

    /**
     * Reaches the private seed field of StubServer by reflection and sets version.version in its
     * JSON; only requests made after this call see the new value.
     */
    private fun setVersion(v: String) = (StubServer::class.java.getDeclaredField("seed").apply { isAccessible = true }
        .get(server) as JsonObject).getAsJsonObject("version").addProperty("version", v)

    @Test
    fun mineTab_guestThenUser_headerVipStateAndBalance_gearOpensSettings() {
        // Before login the header shows the sign-in text and hides the VIP block.
        val guest = mine(Robolectric.buildActivity(MainActivity::class.java).setup().get())
        assertEquals("登录/注册", guest.findViewById<TextView>(R.id.tv_name).text)
        assertEquals(View.GONE, guest.findViewById<View>(R.id.ll_vip_all).visibility)
        TestApp.login(server)
        // A second MainActivity is built after login, so its header loads for the signed-in user.
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val mine = mine(main)
        val name = CacheUtil.getUser()!!.name
        // The VIP label arrives with a later answer, so the test waits for it before reading the
        // name and the balance.
        TestApp.awaitLaidOut { mine.findViewById<TextView>(R.id.tv_vip).text.takeIf { it == "普通会员" } }
        assertEquals(name, mine.findViewById<TextView>(R.id.tv_name).text)
        assertEquals("金豆：${CacheUtil.getUser()!!.balance}", mine.findViewById<TextView>(R.id.tv_dou_num).text)
        assertEquals("立即开通", mine.findViewById<TextView>(R.id.tv_open).text)
        mine.findViewById<View>(R.id.settingImageView).performClick()
        assertEquals(SettingActivity::class.java.name, shadowOf(main).nextStartedActivity.component!!.className)
    }

    @Test
    fun settings_pushSwitch_clearCache_updateCheckPrompts() {
        val settings = Robolectric.buildActivity(SettingActivity::class.java).setup().get()
        val push = settings.findViewById<Switch>(R.id.switch_button)
        // Set true then false so a change to off happens whatever the stored state was; that
        // change writes CacheUtil.push and shows the toast.
        push.isChecked = true
        push.isChecked = false
        assertFalse(CacheUtil.push)
        assertEquals("推送已关闭", TestApp.lastToast())
        settings.findViewById<View>(R.id.ll_clear_cache).performClick()
        // The toast ends with the size text that tv_cache showed.
        assertEquals("已清除缓存" + settings.findViewById<TextView>(R.id.tv_cache).text, TestApp.lastToast())
        settings.findViewById<View>(R.id.ll_check_update).performClick()
        assertEquals("更新", TestApp.awaitLaidOut { dialogText() })
    }

    @Test
    fun updatePrompt_onlyWhenTheLatestVersionIsNewer() {
        Robolectric.buildActivity(MainActivity::class.java).setup()
        // The sleep and the settle give the startup version request time to answer; with the
        // seed's version and with 3.1.0 no dialog may show, with 3.3.0 it must.
        Thread.sleep(500)
        TestApp.awaitLaidOut { true }
        assertNull(dialogText())
        setVersion("3.1.0")
        Robolectric.buildActivity(MainActivity::class.java).setup()
        Thread.sleep(500)
        TestApp.awaitLaidOut { true }
        assertNull(dialogText())
        setVersion("3.3.0")
        Robolectric.buildActivity(MainActivity::class.java).setup()
        assertEquals("更新", TestApp.awaitLaidOut { dialogText() })
    }

    @Test
    fun logout_fromProfile_unbindsPushAndClearsTheUser() {
        TestApp.login(server)
        // Gives the server a pushId, so the unbind at logout can be seen as it returns to the
        // empty string.
        server.state.users.values.first().pushId = "reg-1"
        val profile = Robolectric.buildActivity(ProfileActivity::class.java).setup().get()
        assertEquals("13800000001", profile.findViewById<TextView>(R.id.tv_phone).text)
        profile.findViewById<View>(R.id.logout).performClick()
        // Null until the profile screen finishes, which happens after the logout is handled.
        TestApp.awaitLaidOut { profile.isFinishing.takeIf { it } }
        assertFalse(CacheUtil.isLogin())
        assertEquals("", server.state.users.values.first().pushId)
    }

    @Test
    fun pushRegistration_afterLogin_bindsThisInstallsId() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        TestApp.login(server)
        MyApplication.instance.mBus.post(LoginEvent(true))
        // The id for this install; the wait also needs it non-empty, so two empty ids never count
        // as a match.
        val id = JPushInterface.getRegistrationID(main)
        TestApp.awaitLaidOut { server.state.users.values.first().pushId.takeIf { it == id && id.isNotEmpty() } }
    }
}
