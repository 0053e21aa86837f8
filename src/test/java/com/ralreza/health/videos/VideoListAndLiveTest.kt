/*
 * Robolectric tests that drive the video list and live screens against the server from TestApp,
 * tap list rows, and check which activity each tap starts and with which extras. launch() builds
 * and sets up a screen from an explicit intent, tapRow() waits for enough rows and then forces a
 * layout so that their view holders exist, and nextStarted() waits for the next intent the screen
 * started. The live-tab test opens the tab from MainActivity and finds LiveFragment among nested
 * fragments. It filters replays by a tag, then plays the live once as a guest and once after
 * TestApp.login. The other live tests log in before launching.
 */
package com.ralreza.health.videos

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.ralreza.health.R
import com.ralreza.health.TestApp
import com.ralreza.health.TestApp.await
import com.ralreza.health.ui.MainActivity
import com.ralreza.health.ui.home.fragment.LiveFragment
import com.ralreza.health.ui.home.live.LiveBackListActivity
import com.ralreza.health.ui.home.live.LiveLatelyListActivity
import com.ralreza.health.ui.home.play.VideoDetailActivity
import com.ralreza.health.ui.home.play.VideoListActivity
import com.ralreza.health.ui.login.OtherPhoneLoginActivity
import com.ralreza.health.ui.mine.WebActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Jobs 35 (video list), 37 (live tab), 38 (upcoming lives) and 39 (live replays). */
@RunWith(RobolectricTestRunner::class)
class VideoListAndLiveTest {
    /**
     * JUnit makes a new instance for each test, so each test gets its own server from
     * TestApp.server(), and stop() passes it to TestApp.stop afterwards.
     */
    private val server = TestApp.server()

    @Before
    fun consent() = TestApp.consent()

    @After
    fun stop() = TestApp.stop(server)

    /**
     * The intent names the activity's own class, and the caller adds extras through the receiver
     * lambda; setup() drives the activity through create, start and resume before get() returns
     * it.
     */
    private fun <T : Activity> launch(type: Class<T>, extras: Intent.() -> Unit = {}): T =
        Robolectric.buildActivity(type, Intent(RuntimeEnvironment.getApplication(), type).apply(extras)).setup().get()

    /**
     * The shadow's nextStartedActivity gives null until the screen has started something, and each
     * read takes that intent off its queue, so two calls in a row read two separate starts.
     */
    private fun nextStarted(screen: Activity): Intent = await { shadowOf(screen).nextStartedActivity }

    /** Lays the list out and taps row [position] once the list holds at least [count] rows. */
    private fun tapRow(list: RecyclerView, position: Int, count: Int = 1) {
        // takeIf turns a missing adapter or a count below count into null, which keeps await
        // polling.
        await { list.adapter?.itemCount?.takeIf { it >= count } }
        // Without a measure and layout pass the RecyclerView binds no view holders, so the row at
        // position must fit inside the 1000 by 3000 box or the !! on the next line throws.
        list.measure(0, 0); list.layout(0, 0, 1000, 3000)
        list.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
    }

    @Test
    fun videoListByKeywordOpensAVideo() {
        // The test expects the server's data for this keyword to hold exactly one video, with id
        // 102, which reaches the detail screen as the int extra id.
        val screen = launch(VideoListActivity::class.java) { putExtra("keyword", "胃"); putExtra("title", "搜索") }
        val list = screen.findViewById<RecyclerView>(R.id.rv)
        tapRow(list, 0)
        assertEquals(1, list.adapter!!.itemCount)
        val next = nextStarted(screen)
        assertEquals(VideoDetailActivity::class.java.name, next.component!!.className)
        assertEquals(102, next.getIntExtra("id", 0))
    }

    @Test
    fun liveTabShowsTheLiveAndFiltersReplays() {
        val main = launch(MainActivity::class.java)
        val tab = await { main.window.decorView.findViewWithText("直播") }
        (tab.parent as View).performClick()
        // The live fragment can sit inside another fragment, so the search runs through every
        // child manager; a visible cv_play is the sign that its data has been bound.
        val live = await { fragments(main).filterIsInstance<LiveFragment>().firstOrNull()?.view?.takeIf { v ->
            v.findViewById<View>(R.id.cv_play).visibility == View.VISIBLE } }
        assertEquals("高血压患者的冬季用药", live.findViewById<TextView>(R.id.tv_title).text.toString())
        assertEquals("128人在线", live.findViewById<TextView>(R.id.tv_people).text.toString())
        // The replay count text is awaited rather than asserted at once, because it may be set
        // after the live card.
        await { live.findViewById<TextView>(R.id.tv_all_num).text.toString().takeIf { it == "直播回放 (3)" } }

        // The tag "中医" keeps its replays only.
        val tags = live.findViewById<RecyclerView>(R.id.recycler_tag)
        // The tap waits for at least 4 tag rows before tapping row 2, and the filter must take the
        // replay count from 3 to 1.
        tapRow(tags, 2, 4)
        await { live.findViewById<TextView>(R.id.tv_all_num).text.toString().takeIf { it == "直播回放 (1)" } }
        assertEquals(1, live.findViewById<RecyclerView>(R.id.rv_live_back).adapter!!.itemCount)

        // The live page is login-gated: a guest gets the login screen, a user the live page.
        live.findViewById<View>(R.id.cv_play).performClick()
        // No login has happened yet, so this first play tap must start the login screen.
        assertEquals(OtherPhoneLoginActivity::class.java.name, nextStarted(main).component!!.className)
        TestApp.login(server)
        live.findViewById<View>(R.id.cv_play).performClick()
        // After TestApp.login, the same tap starts the live page, with the live's title and a URL
        // ending in its file path.
        val page = nextStarted(main)
        assertEquals(WebActivity::class.java.name, page.component!!.className)
        assertEquals("高血压患者的冬季用药", page.getStringExtra("title"))
        assertTrue(page.getStringExtra("url")!!.endsWith("/files/live-501.html"))
        live.findViewById<View>(R.id.ll_lately).performClick()
        assertEquals(LiveLatelyListActivity::class.java.name, nextStarted(main).component!!.className)
    }

    private fun fragments(activity: FragmentActivity): List<Fragment> {
        // Gives each level's fragments followed by all the fragments under them, so a fragment at
        // any depth of child managers is included.
        fun all(list: List<Fragment>): List<Fragment> = list + list.flatMap { all(it.childFragmentManager.fragments) }
        return all(activity.supportFragmentManager.fragments)
    }

    /**
     * A depth-first search that returns the first TextView whose whole text equals text; any other
     * view that is not a ViewGroup gives null.
     */
    private fun View.findViewWithText(text: String): View? =
        if (this is TextView && this.text.toString() == text) this
        else (this as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { g.getChildAt(it).findViewWithText(text) } }

    @Test
    fun upcomingLivesOpenTheLivePage() {
        // Logs in before the screen opens, so the tap can lead straight to the live page.
        TestApp.login(server)
        val screen = launch(LiveLatelyListActivity::class.java)
        val list = screen.findViewById<RecyclerView>(R.id.rv)
        // Waits for at least 3 upcoming lives and taps the second.
        tapRow(list, 1, 3)
        assertEquals(3, list.adapter!!.itemCount)
        val page = nextStarted(screen)
        assertEquals(WebActivity::class.java.name, page.component!!.className)
        assertEquals("失眠的中医调理", page.getStringExtra("title"))
    }

    @Test
    fun replaysOpenTheReplayPage() {
        TestApp.login(server)
        val screen = launch(LiveBackListActivity::class.java)
        val list = screen.findViewById<RecyclerView>(R.id.rv)
        // Waits for at least 3 replays and taps the first.
        tapRow(list, 0, 3)
        val page = nextStarted(screen)
        assertEquals(WebActivity::class.java.name, page.component!!.className)
        assertEquals("回放：认识冠心病", page.getStringExtra("title"))
    }
}
