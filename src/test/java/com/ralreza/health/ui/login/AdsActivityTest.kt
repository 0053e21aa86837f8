/*
 * Opens the splash ad screen directly with an AdsEntrance pointing at stub-server files, then
 * drives the main looper's clock to check the countdown, the tap-through and the skip. open()
 * builds the ad, whose type string selects the image or video view, and tick() advances
 * Robolectric's paused main looper by whole seconds so the posted countdown steps run. Each test
 * checks which screen is started next and that the ad screen finishes. Later ticks then show that
 * no second start follows.
 */
package com.ralreza.health.ui.login

import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import org.robolectric.RuntimeEnvironment
import com.ralreza.health.R
import com.ralreza.health.TestApp
import com.ralreza.health.data.model.bean.AdsEntrance
import com.ralreza.health.ui.MainActivity
import com.shuyu.gsyvideoplayer.video.base.GSYVideoView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** Job 3: the splash ad (image or video), its 3-second countdown, skip and tap-through. */
@RunWith(RobolectricTestRunner::class)
class AdsActivityTest {
    private val server = TestApp.server()

    @After
    fun stop() = TestApp.stop(server)

    private fun open(type: String, file: String): AdsActivity {
        val host = server.url().removeSuffix("/api/m/")
        // The media file and the tap-through page are both served from the stub host's /files/
        // path.
        val ad = AdsEntrance("no", "$host/files/$file", type, "yes", "$host/files/ad.html")
        val intent = Intent(RuntimeEnvironment.getApplication(), AdsActivity::class.java).putExtra("data", ad)
        return Robolectric.buildActivity(AdsActivity::class.java, intent).setup().get()
    }

    /**
     * idleFor moves the looper clock forward and runs every message due within that span; tick(0)
     * runs only what is already due.
     */
    private fun tick(seconds: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds))

    @Test
    fun imageAdCountsDownThenOpensMain() {
        val ads = open("image", "ads.jpg")
        assertEquals(View.VISIBLE, ads.findViewById<View>(R.id.iv_img).visibility)
        assertEquals(View.GONE, ads.findViewById<View>(R.id.video).visibility)
        val label = ads.findViewById<TextView>(R.id.tv_time)
        // tick(0) lets the first countdown step show 3, one second later it shows 2, and after 2
        // more seconds (3 in all) the screen opens main and finishes.
        tick(0)
        assertEquals("3", label.text.toString())
        tick(1)
        assertEquals("2", label.text.toString())
        assertFalse(ads.isFinishing)
        tick(2)
        assertEquals(MainActivity::class.java.name, shadowOf(ads).nextStartedActivity.component!!.className)
        assertTrue(ads.isFinishing)
    }

    @Test
    fun videoAdPlays_tapOpensTargetOnce() {
        val ads = open("video", "ads.mp4")
        val video = ads.findViewById<GSYVideoView>(R.id.video)
        assertEquals(View.VISIBLE, video.visibility)
        tick(0)
        assertEquals(GSYVideoView.CURRENT_STATE_PLAYING, video.currentState)

        ads.findViewById<View>(R.id.view_jump).performClick()
        // Two started intents are read, in either order: one for MainActivity and one ACTION_VIEW
        // of the ad page; single() fails if main was started twice or not at all.
        val started = List(2) { shadowOf(ads).nextStartedActivity }
        assertEquals(MainActivity::class.java.name, started.mapNotNull { it.component?.className }.single())
        assertTrue(started.any { it.action == Intent.ACTION_VIEW && it.data.toString().endsWith("/files/ad.html") })
        assertTrue(ads.isFinishing)
        // Three more seconds would cover the whole countdown, so a null here shows the countdown
        // did not start main a second time after the tap.
        tick(3)
        assertEquals(null, shadowOf(ads).nextStartedActivity)
    }

    @Test
    fun skipOpensMainOnce() {
        val ads = open("video", "ads.mp4")
        val video = ads.findViewById<GSYVideoView>(R.id.video)
        tick(0)
        ads.findViewById<View>(R.id.ll_jump).performClick()
        assertEquals(MainActivity::class.java.name, shadowOf(ads).nextStartedActivity.component!!.className)
        assertTrue(ads.isFinishing)
        // After the skip the video view is back in CURRENT_STATE_NORMAL, so playback has stopped.
        assertEquals(GSYVideoView.CURRENT_STATE_NORMAL, video.currentState)
        tick(3)
        assertEquals(null, shadowOf(ads).nextStartedActivity)
    }
}
