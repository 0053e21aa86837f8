/*
 * Starts the app's launcher screen as the system would, then checks the first-launch consent
 * dialog and where the app goes next. Each test starts its own stub server and publishes its URL
 * through the server.url system property before any launch.
 * withNoServerTheAppGoesOnToTheMainScreen stops that server to test the offline path. launch()
 * asserts that the manifest's launcher is StartActivity, consentDialog finds the dialog fragment,
 * and nextStarted polls because the server's reply arrives on another thread.
 */
package com.ralreza.health.ui.login

import android.app.Activity
import android.os.Looper
import com.ralreza.health.TestApp
import org.robolectric.RuntimeEnvironment
import com.ralreza.health.R
import com.ralreza.health.data.model.bean.AdsEntrance
import com.ralreza.health.ui.MainActivity
import com.ralreza.health.utils.CacheUtil
import com.ralreza.health.widget.AgreementDialog
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubserver.StubServer

/** Jobs 1 and 2: the consent dialog on the first launch, then the `ads` setting decides the next screen. */
@RunWith(RobolectricTestRunner::class)
class StartActivityTest {
    private lateinit var server: StubServer

    @Before
    fun startServer() {
        server = StubServer.start(0)
        // The property is set before any launch, so the app started by the test talks to this
        // test's server.
        System.setProperty("server.url", server.url())
    }

    @After
    fun stopServer() = TestApp.stop(server)

    /** The launcher of the manifest, started as the system starts it. */
    private fun launch(): StartActivity {
        val app = RuntimeEnvironment.getApplication()
        val intent = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        assertEquals(StartActivity::class.java.name, intent.component!!.className)
        return Robolectric.buildActivity(StartActivity::class.java, intent).setup().get()
    }

    /** Lets the stub server answer and the main thread handle the answer; returns the next screen started. */
    private fun nextStarted(activity: Activity): android.content.Intent? {
        // Up to 50 rounds of about 100 ms, roughly 5 seconds in all: each round drains the main
        // looper and returns the first started intent, or sleeps so the network reply can arrive;
        // null means nothing was started in time.
        repeat(50) {
            shadowOf(Looper.getMainLooper()).idle()
            shadowOf(activity).nextStartedActivity?.let { return it }
            Thread.sleep(100)
        }
        return null
    }

    private fun consentDialog(activity: StartActivity) =
        activity.supportFragmentManager.fragments.filterIsInstance<AgreementDialog>().singleOrNull()

    @Test
    fun firstLaunchAsksConsent_noEndsTheApp_yesIsKept() {
        val first = launch()
        val dialog = consentDialog(first)!!
        assertTrue(dialog.dialog!!.isShowing)
        // No finishes the screen and leaves the rule flag false, so the next launch asks again.
        dialog.requireView().findViewById<android.view.View>(R.id.no).performClick()
        assertTrue(first.isFinishing)
        assertFalse(CacheUtil.isRuleFirst())

        val second = launch()
        // Yes sets the flag, after which the app moves on, and a third launch shows no dialog.
        consentDialog(second)!!.requireView().findViewById<android.view.View>(R.id.yes).performClick()
        assertTrue(CacheUtil.isRuleFirst())
        assertNotNull(nextStarted(second))

        assertNull(consentDialog(launch()))
    }

    @Test
    fun theConsentDialogIsMadeAgainWhenTheScreenIs() {
        val app = RuntimeEnvironment.getApplication()
        val intent = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        // recreate() destroys and rebuilds the screen, so the dialog must be present in the new
        // fragment manager too.
        val turned = Robolectric.buildActivity(StartActivity::class.java, intent).setup().recreate().get()
        assertTrue(turned.supportFragmentManager.fragments.filterIsInstance<AgreementDialog>().isNotEmpty())
    }

    @Test
    fun withNoServerTheAppGoesOnToTheMainScreen() {
        // Consent is marked as given, so the launch skips the dialog.
        CacheUtil.setIsRuleFirst(true)
        // With the server stopped the request fails, and the app still opens the main screen and
        // finishes.
        server.stop()
        val start = launch()
        assertEquals(MainActivity::class.java.name, nextStarted(start)!!.component!!.className)
        assertTrue(start.isFinishing)
    }

    @Test
    fun adsSettingOpensTheAdScreen() {
        CacheUtil.setIsRuleFirst(true)
        val start = launch()
        val next = nextStarted(start)!!
        // With the server running, the ads setting leads to the ad screen, which receives an image
        // ad in the data extra.
        assertEquals(AdsActivity::class.java.name, next.component!!.className)
        val ads = next.getParcelableExtra<AdsEntrance>("data")!!
        assertEquals("image", ads.content_type)
        assertTrue(start.isFinishing)
    }
}
