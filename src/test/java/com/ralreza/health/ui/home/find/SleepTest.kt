/*
 * Drives the sleep audio screen under Robolectric against the shared stub server, checking the
 * playback controls, the track store and the share sheet. setUp records consent, clears the cached
 * track and registers a 60-second media entry with ShadowMediaPlayer for each of the three track
 * URLs, so the shadow player can prepare them. page() builds the screen, waits until it has cached
 * a current track, and pulls its MediaPlayer out by reflection. playing() then ties CacheUtil's
 * cached track id to the player's data source, and that cached entry is the state the screen and
 * the assertions share.
 */
package com.ralreza.health.ui.home.find

import android.media.MediaPlayer
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.ralreza.health.R
import com.ralreza.health.TestApp
import com.ralreza.health.TestApp.await
import com.ralreza.health.TestApp.lastToast
import com.ralreza.health.utils.CacheUtil
import com.ralreza.health.widget.ShareBottomSheet
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.util.DataSource

/** Jobs 16 and 17: the sleep audio page (play, pause, next, previous) and choosing its track. */
@RunWith(RobolectricTestRunner::class)
class SleepTest {
    private val server = TestApp.server()
    private fun track(id: Int) = server.url().removeSuffix("/api/m/") + "/files/sleep-$id.mp3"

    @Before
    fun setUp() {
        TestApp.consent()
        // Clearing the cached track makes the screen load its default, which the first test
        // expects to be id 1.
        CacheUtil.setBasement(null)
        // MediaInfo(60_000, 0) gives each source a duration of 60000 ms and a preparation delay of
        // 0.
        for (id in 1..3) ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(track(id)), ShadowMediaPlayer.MediaInfo(60_000, 0))
    }

    @After
    fun stop() = TestApp.stop(server)

    private fun page(): Pair<BasementActivity, MediaPlayer> {
        val page = Robolectric.buildActivity(BasementActivity::class.java).setup().get()
        // The test goes on only once the screen has stored a track, so CacheUtil.getBasement() is
        // non-null in every later call.
        await { CacheUtil.getBasement() }
        // mMediaPlayer is private, so the field is made accessible before reading; the cast to
        // MediaPlayer fails if the field holds something else or null.
        val player = BasementActivity::class.java.getDeclaredField("mMediaPlayer").apply { isAccessible = true }.get(page)
        return page to player as MediaPlayer
    }

    /**
     * True only when the player has the cached track's URL loaded and is playing, so a player
     * still on the previous track does not pass.
     */
    private fun playing(player: MediaPlayer) = DataSource.toDataSource(track(CacheUtil.getBasement()!!.id)) ==
        shadowOf(player).dataSource && player.isPlaying

    @Test
    fun playPause_nextAndPrevious_stopAtTheEnds() {
        val (page, player) = page()
        assertEquals(1, CacheUtil.getBasement()!!.id)
        assertEquals(DataSource.toDataSource(track(1)), shadowOf(player).dataSource)
        // Previous at track 1 is refused with a toast rather than wrapping to the last track.
        page.findViewById<View>(R.id.ll_pre).performClick()
        assertEquals("已经是第一首~", lastToast())

        // iv_radio toggles playback: the first click starts it and the second pauses it.
        page.findViewById<View>(R.id.iv_radio).performClick()
        assertTrue(player.isPlaying)
        page.findViewById<View>(R.id.iv_radio).performClick()
        assertFalse(player.isPlaying)

        // Two nexts from track 1 reach track 3; waiting on playing() lets the asynchronous switch
        // finish before the id is checked.
        page.findViewById<View>(R.id.ll_next).performClick()
        page.findViewById<View>(R.id.ll_next).performClick()
        // takeIf turns false into null, so the wait continues until playback of the cached track
        // has begun.
        await { playing(player).takeIf { it } }
        assertEquals(3, CacheUtil.getBasement()!!.id)
        // At track 3 next is refused with a toast, and the previous button then lands on track 2
        // and plays it.
        page.findViewById<View>(R.id.ll_next).performClick()
        assertEquals("已经是最后一首~", lastToast())
        page.findViewById<View>(R.id.ll_pre).performClick()
        await { playing(player).takeIf { it && CacheUtil.getBasement()!!.id == 2 } }
    }

    @Test
    fun storeShowsTheChoice_pickingATrackPlaysIt() {
        val (page, player) = page()
        page.findViewById<View>(R.id.ll_store).performClick()
        // The store is built from the intent the sleep page recorded, so any extras the page
        // passed reach it.
        val store = Robolectric.buildActivity(BasementStoreActivity::class.java, shadowOf(page).nextStartedActivity).setup().get()
        val list = store.findViewById<RecyclerView>(R.id.rv)
        // The list fills asynchronously; waiting for exactly 3 items matches the three registered
        // tracks.
        await { list.adapter?.itemCount?.takeIf { it == 3 } }
        assertEquals("雨声", store.findViewById<TextView>(R.id.tv_name).text.toString())

        // Measuring and laying out the list by hand creates its view holders; at 2000 px tall,
        // position 2 is bound, otherwise findViewHolderForAdapterPosition would return null.
        list.measure(0, 0); list.layout(0, 0, 320, 2000)
        // Position 2 is the third track, so id 3 is expected both in the cache and in the player.
        list.findViewHolderForAdapterPosition(2)!!.itemView.performClick()
        assertEquals("森林", store.findViewById<TextView>(R.id.tv_name).text.toString())
        assertEquals(3, CacheUtil.getBasement()!!.id)
        await { playing(player).takeIf { it } }
    }

    @Test
    fun shareSheet_qqCancelled_weiboNotInstalled_weChatCloses() {
        val (page, _) = page()
        // Each share click can add a sheet, so the last one whose view exists is taken rather than
        // an earlier dismissed one.
        fun sheet(): ShareBottomSheet {
            page.findViewById<View>(R.id.ll_share).performClick()
            return await { page.supportFragmentManager.fragments.filterIsInstance<ShareBottomSheet>().lastOrNull()?.takeIf { it.view != null } }
        }
        sheet().requireView().findViewById<View>(R.id.qq).performClick() // the page shares the track's link to QQ: cancelled
        // The QQ result arrives asynchronously, hence the wait for the toast instead of a direct
        // assertion.
        await { lastToast()?.takeIf { it == "取消授权" } }
        sheet().requireView().findViewById<View>(R.id.weibo).performClick()
        assertEquals("未安装新浪微博", lastToast())
        val wechat = sheet()
        wechat.requireView().findViewById<View>(R.id.wechat).performClick()
        // The WeChat option removes the sheet while the page itself stays open.
        await { wechat.takeIf { !it.isAdded } }
        assertFalse(page.isFinishing)
    }
}
