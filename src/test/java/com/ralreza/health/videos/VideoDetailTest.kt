/*
 * Drives VideoDetailActivity against the test server: loading a video by id, playback controls,
 * the VIP and login overlay, collecting, sharing and related videos. open builds the screen with
 * an id extra and waits until videoResponse carries that id, so each check runs on loaded data.
 * dialogView and nextStarted wait on the latest showing dialog and on the next started activity.
 * The end of playback is simulated by calling onAutoComplete, and some tests stop the server to
 * take the failure paths.
 */
package com.ralreza.health.videos

import android.app.Activity
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.ralreza.health.MyApplication
import com.ralreza.health.R
import com.ralreza.health.TestApp
import com.ralreza.health.TestApp.await
import com.ralreza.health.TestApp.lastToast
import com.ralreza.health.event.LoginEvent
import com.ralreza.health.ui.home.play.VideoDetailActivity
import com.ralreza.health.ui.home.play.VideoListActivity
import com.ralreza.health.ui.home.vip.VipOpenActivity
import com.ralreza.health.ui.login.OtherPhoneLoginActivity
import com.ralreza.health.widget.LoadingDialog
import com.shuyu.gsyvideoplayer.video.base.GSYVideoView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

/** Jobs 32 (detail and player, VIP overlay), 33 (collect), 34 (share) and 36 (related content) on the video screen. */
@RunWith(RobolectricTestRunner::class)
class VideoDetailTest {
    /**
     * One server per test instance, stopped after each test in stop.
     */
    private val server = TestApp.server()

    @Before
    fun consent() = TestApp.consent()

    @After
    fun stop() = TestApp.stop(server)

    private fun open(id: Int): VideoDetailActivity {
        val app = RuntimeEnvironment.getApplication()
        val screen = Robolectric.buildActivity(VideoDetailActivity::class.java,
            Intent(app, VideoDetailActivity::class.java).putExtra("id", id)).setup().get()
        // Waits for the answer for this id, not for an earlier one.
        await { screen.videoResponse?.takeIf { it.id == id } }
        return screen
    }

    private fun Activity.text(id: Int) = findViewById<TextView>(id).text.toString()

    private fun dialogView(id: Int): View =
        await { ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.findViewById<View>(id) }

    /**
     * Null until the screen starts another activity, which keeps the wait going.
     */
    private fun nextStarted(screen: Activity): Intent = await { shadowOf(screen).nextStartedActivity }

    @Test
    fun playsWithSpeedDefinitionAndReplay() {
        TestApp.login(server)
        val screen = open(101)
        assertEquals("三分钟学会测血压", screen.text(R.id.tv_title))
        // Signed in, video 101 shows no overlay, so it can play.
        assertEquals(View.GONE, screen.findViewById<View>(R.id.ll_login_vip).visibility)
        val video = screen.myVideo
        screen.findViewById<View>(R.id.iv_play).performClick()
        // The player reaches the playing state only after the play tap is handled.
        await { video.currentState.takeIf { it == GSYVideoView.CURRENT_STATE_PLAYING } }
        assertTrue(video.mSpeedTextView.isShown)

        video.mSpeedTextView.performClick()
        // tv_125 in the speed dialog sets speed 1.25 and relabels the speed button.
        dialogView(R.id.tv_125).performClick()
        assertEquals(1.25f, video.speed)
        assertEquals("1.25X", video.mSpeedTextView.text)

        video.mDefinitionTextView.performClick()
        val formats = dialogView(R.id.rv) as RecyclerView
        // Laid out by hand so the format rows have holders; the row at position 1 is "高清".
        formats.measure(0, 0); formats.layout(0, 0, 1000, 1000)
        formats.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        assertEquals("高清", video.mDefinitionTextView.text)
        // Idles a second so the format change can restart the stream; the wait then needs both
        // playing and the new format.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        await { video.currentState.takeIf { it == GSYVideoView.CURRENT_STATE_PLAYING && video.format.name == "高清" } }

        // The player's end of media (no media is decoded here): the end panel offers the next video.
        screen.onAutoComplete("")
        // ct_end is the end panel; it names the next video, 102.
        assertEquals(View.VISIBLE, screen.findViewById<View>(R.id.ct_end).visibility)
        assertEquals("饭后胃胀怎么办", screen.text(R.id.tv_again_title))
        screen.findViewById<View>(R.id.iv_again_play).performClick()
        // The replay button loads 102 in the same screen, which must then play.
        await { screen.videoResponse?.takeIf { it.id == 102 } }
        await { video.currentState.takeIf { it == GSYVideoView.CURRENT_STATE_PLAYING } }
    }

    @Test
    fun vipVideoAsksToLogInOrToOpenVip() {
        val guest = open(101)
        // For a guest, 101 hides the play button and shows the overlay, whose button leads to
        // login.
        assertEquals(View.VISIBLE, guest.findViewById<View>(R.id.ll_login_vip).visibility)
        assertEquals(View.GONE, guest.findViewById<View>(R.id.iv_play).visibility)
        guest.findViewById<View>(R.id.tv_login_vip).performClick()
        assertEquals(OtherPhoneLoginActivity::class.java.name, nextStarted(guest).component!!.className)

        TestApp.login(server)
        val member = open(104)
        assertEquals(View.VISIBLE, member.findViewById<View>(R.id.ll_login_vip).visibility)
        // For a signed-in user without VIP, video 104 comes with no formats, so there is nothing
        // to play, and the overlay leads to VipOpenActivity.
        assertTrue(member.videoResponse!!.media.format.isEmpty())
        member.findViewById<View>(R.id.tv_login_vip).performClick()
        assertEquals(VipOpenActivity::class.java.name, nextStarted(member).component!!.className)

        // From a free video's end panel to the next, VIP-only one: its overlay, and the old stream does not play.
        val before = open(103)
        // 103's end panel leads to 104; after a second's idle the overlay shows and the player is
        // not playing.
        before.onAutoComplete("")
        before.findViewById<View>(R.id.iv_again_play).performClick()
        await { before.videoResponse?.takeIf { it.id == 104 } }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertEquals(View.VISIBLE, before.findViewById<View>(R.id.ll_login_vip).visibility)
        assertFalse(before.myVideo.currentState == GSYVideoView.CURRENT_STATE_PLAYING)
    }

    @Test
    fun aGuestWhoLogsInFromThePromptComesBackToAVideoThatPlays() {
        val app = RuntimeEnvironment.getApplication()
        val screen = Robolectric.buildActivity(VideoDetailActivity::class.java,
            Intent(app, VideoDetailActivity::class.java).putExtra("id", 101)).setup()
        val guest = await { screen.get().takeIf { it.videoResponse != null } }
        guest.findViewById<View>(R.id.tv_login_vip).performClick()
        assertEquals(OtherPhoneLoginActivity::class.java.name, nextStarted(guest).component!!.className)
        // Paused and stopped while the login page is in front; the LoginEvent must still refresh
        // the screen.
        screen.pause().stop() // under the login page, which reloads the video when the login comes
        TestApp.login(server)
        MyApplication.instance.mBus.post(LoginEvent(true)) // as the login page does
        await { guest.findViewById<View>(R.id.ll_login_vip).takeIf { it.visibility == View.GONE } }
        // Back in front, the play tap now works because the overlay is gone.
        screen.restart().resume()
        guest.findViewById<View>(R.id.iv_play).performClick()
        await { guest.myVideo.currentState.takeIf { it == GSYVideoView.CURRENT_STATE_PLAYING } }
    }

    @Test
    fun collectsAndUncollects() {
        val guest = open(101)
        guest.findViewById<View>(R.id.iv_collect).performClick()
        // A guest's tap gives the login toast and leaves the count at 0; the heart is enabled
        // again once that is done.
        assertEquals("请先登录", await { lastToast()?.takeIf { it.isNotEmpty() } })
        assertEquals("0次收藏", guest.text(R.id.tv_collect_num))
        await { guest.findViewById<View>(R.id.iv_collect).takeIf { it.isEnabled } }

        TestApp.login(server)
        val screen = open(101)
        val heart = screen.findViewById<View>(R.id.iv_collect)
        heart.performClick()
        // Each tap disables the heart until the answer, so waiting for isEnabled too means the
        // server call finished before the server's set is checked.
        await { screen.text(R.id.tv_collect_num).takeIf { it == "1次收藏" && heart.isEnabled } }
        assertTrue(server.state.users.values.first().collected.contains(101))
        heart.performClick()
        await { screen.text(R.id.tv_collect_num).takeIf { it == "0次收藏" && heart.isEnabled } }
        assertFalse(server.state.users.values.first().collected.contains(101))

        // With the server gone, the failed uncollect gives the heart back.
        heart.performClick()
        await { screen.text(R.id.tv_collect_num).takeIf { it == "1次收藏" && heart.isEnabled } }
        server.stop()
        heart.performClick()
        await { heart.takeIf { it.isEnabled } }
    }

    @Test
    fun aFailedLoadEndsTheLoadingWithAToast() {
        // Stopped before the screen opens, so its first load fails.
        server.stop()
        val app = RuntimeEnvironment.getApplication()
        val screen = Robolectric.buildActivity(VideoDetailActivity::class.java,
            Intent(app, VideoDetailActivity::class.java).putExtra("id", 101)).setup().get()
        await { lastToast()?.takeIf { it.isNotEmpty() } }
        // No fragment is a LoadingDialog any more, so the failure closed the loading.
        await { screen.supportFragmentManager.fragments.takeIf { all -> all.none { it is LoadingDialog } } }
    }

    @Test
    fun sharesTheVideoLink() {
        val screen = open(101)
        // The share button lives on the player view.
        screen.myVideo.mShareImage.performClick()
        await { ShadowDialog.getLatestDialog()?.takeIf { it.isShowing } }
        dialogView(R.id.copyLinkLayout).performClick()
        val clipboard = screen.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        // Copy link puts the video page's address for id 101 on the clipboard and shows a toast.
        assertEquals("https://share.app.example/h5/video?id=101", clipboard.text.toString())
        assertEquals("连接复制成功", lastToast())

        // QQ answers as a cancelled share: the sheet closes and the screen stays.
        screen.myVideo.mShareImage.performClick()
        // Kept so the wait can see this same dialog close.
        val sheet = await { ShadowDialog.getLatestDialog()?.takeIf { it.isShowing } }
        dialogView(R.id.qq).performClick()
        await { sheet.takeIf { !it.isShowing } }
        assertFalse(screen.isFinishing)
    }

    @Test
    fun relatedVideosOpenTheirPage() {
        val screen = open(101)
        val related = screen.findViewById<RecyclerView>(R.id.rv_video)
        // Related videos load after the video itself.
        await { related.adapter?.itemCount?.takeIf { it > 0 } }
        assertEquals(View.VISIBLE, screen.findViewById<View>(R.id.ll_video_all).visibility)
        related.measure(0, 0); related.layout(0, 0, 1000, 2000)
        related.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        // The first related item's tap starts a screen with id 101 in its intent.
        assertEquals(101, nextStarted(screen).getIntExtra("id", 0))
        screen.findViewById<View>(R.id.ll_more_video).performClick()
        assertEquals(VideoListActivity::class.java.name, nextStarted(screen).component!!.className)
    }
}
