/*
 * Exercises the play tab of the course detail screen against the stub server with a logged-in
 * user. player switches to tab 1 and waits for the expected first chapter title and for the
 * chapter table data. pickChapter opens TableListBottomDialog and taps a chapter inside the first
 * section's nested list. The tests check a locked chapter on an unpaid course, speed and
 * definition changes that keep the position, and play records kept in the server's plays map by
 * chapter key. They also check pause and resume with the screen, and the back key waiting on the
 * record before finishing.
 */
package com.ralreza.health.ui.home.course

import android.os.Looper
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.flyco.tablayout.SlidingTabLayout
import com.ralreza.health.R
import com.ralreza.health.TestApp
import com.ralreza.health.ui.home.course.widget.BuyCourseBottomDialog
import com.ralreza.health.ui.home.course.widget.DefinitionSelectBottomDialog
import com.ralreza.health.ui.home.course.widget.TableListBottomDialog
import com.ralreza.health.widget.video.CourseVideo
import com.shuyu.gsyvideoplayer.video.base.GSYVideoView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import stubserver.StubServer
import java.time.Duration

/** Job 23: the course player: chapters from the table, a locked one asks to buy, speed, definition, play records (sent on a chapter change, under the chapter left). */
@RunWith(RobolectricTestRunner::class)
class CoursePlayTest {
    private lateinit var server: StubServer

    @Before
    fun start() {
        server = TestApp.server()
        TestApp.consent()
        TestApp.login(server)
    }

    @After
    fun stop() = TestApp.stop(server)

    /** The play tab of a course, once its first chapter has loaded. */
    private fun player(course: Int, chapter: String,
                       shown: ActivityController<CourseDetailActivity> = TestApp.courseController(server, course)): Pair<CourseDetailActivity, View> {
        val screen = shown.get()
        screen.findViewById<SlidingTabLayout>(R.id.tabLayout).currentTab = 1
        val view = TestApp.await { screen.supportFragmentManager.fragments.filterIsInstance<CoursePlayFragment>().firstOrNull()?.view }
        TestApp.await { view.findViewById<TextView>(R.id.tv_title).text.takeIf { it == chapter } }
        // Waiting for tableListData means the chapter table has rows by the time pickChapter opens
        // it.
        TestApp.await { view.findViewById<CourseVideo>(R.id.video).tableListData.takeIf { it.isNotEmpty() } } // the chapter table's answer
        return screen to view
    }

    private fun RecyclerView.item(i: Int): View {
        measure(0, 0); layout(0, 0, 1080, 3000)
        return getChildAt(i)
    }

    /** Taps chapter [i] of the first section in the chapter table. */
    private fun pickChapter(screen: CourseDetailActivity, view: View, i: Int) {
        view.findViewById<View>(R.id.ll_catalog_normal).performClick()
        val table = TestApp.await {
            screen.supportFragmentManager.fragments.filterIsInstance<TableListBottomDialog>().firstOrNull()?.dialog?.window?.decorView
        }
        // The table is nested: row 0 of the outer list is the first section, and its own rv holds
        // that section's chapters.
        val section = table.findViewById<RecyclerView>(R.id.rv).item(0) as ViewGroup
        section.findViewById<RecyclerView>(R.id.rv).item(i).performClick()
    }

    @Test
    fun unpaidCourse_trialChapterOffered_lockedChapterAsksToBuy() {
        val (screen, view) = player(1, "第一节 血压怎么量")
        val video = view.findViewById<CourseVideo>(R.id.video)
        assertEquals(View.VISIBLE, video.llLookPre.visibility)
        // Index 1 is the second chapter, which this unpaid course keeps locked.
        pickChapter(screen, view, 1)
        assertEquals("请先购买课程哦~", TestApp.lastToast())
    }

    @Test
    fun freeCourse_playsAtTheChosenSpeedAndDefinition_andRecordsThePlayWhenTheChapterChanges() {
        val (screen, view) = player(2, "第一节 睡前放松")
        val video = view.findViewById<CourseVideo>(R.id.video)
        video.ivPlay.performClick()
        video.mSpeedTextView.performClick()
        video.findViewById<View>(R.id.tv_125).performClick()
        assertEquals(1.25f, video.speed)
        // Four seconds of main-looper time let playback move forward, so the position check after
        // the definition change has something to compare.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4))
        video.mDefinitionTextView.performClick()
        val sheet = TestApp.await {
            screen.supportFragmentManager.fragments.filterIsInstance<DefinitionSelectBottomDialog>().firstOrNull()?.dialog?.window?.decorView
        }
        sheet.findViewById<RecyclerView>(R.id.rv).item(1).performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        // mOriginUrl is private in GSYVideoView, so reflection reads the address now set on the
        // player.
        val url = GSYVideoView::class.java.getDeclaredField("mOriginUrl").apply { isAccessible = true }.get(video)
        // The chosen definition plays the hd file of chapter 211, served from files/ on the same
        // host as the api/m/ base URL.
        assertEquals(server.url().replace("api/m/", "files/chapter-211-hd.mp4"), url)
        assertEquals("高清", video.mDefinitionTextView.text)
        assertEquals(GSYVideoView.CURRENT_STATE_PLAYING, video.currentState)
        assertTrue(video.currentPosition >= 4000) // resumed where the other definition was
        pickChapter(screen, view, 1)
        // Changing chapter sends the record for the chapter left, 211, and none for 212, the one
        // entered.
        TestApp.await { synchronized(server.state) { server.state.plays["chapter:211"] } }
        assertEquals(null, synchronized(server.state) { server.state.plays["chapter:212"] })
    }

    @Test
    fun aPlayingChapterPlaysOnWhenTheScreenComesBack() {
        val shown = TestApp.courseController(server, 2)
        val video = player(2, "第一节 睡前放松", shown).second.findViewById<CourseVideo>(R.id.video)
        video.ivPlay.performClick()
        TestApp.await { video.currentState.takeIf { it == GSYVideoView.CURRENT_STATE_PLAYING } }
        // Pausing the controller must pause the video, and resuming must set it playing again
        // without another tap.
        shown.pause()
        assertEquals(GSYVideoView.CURRENT_STATE_PAUSE, video.currentState)
        shown.resume()
        assertEquals(GSYVideoView.CURRENT_STATE_PLAYING, video.currentState)
    }

    @Test
    fun backKeyRecordsThePlay_andThePageClosesOnItsAnswer() {
        val (screen, view) = player(2, "第一节 睡前放松")
        view.findViewById<CourseVideo>(R.id.video).ivPlay.performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        val keys = screen.window.decorView.keyDispatcherState // as the window hands on a back key that no view takes
        // Sends down then up with the window's dispatcher state and the activity as receiver, so
        // the back press reaches the activity the way an unhandled key does.
        listOf(KeyEvent.ACTION_DOWN, KeyEvent.ACTION_UP).forEach { KeyEvent(it, KeyEvent.KEYCODE_BACK).dispatch(screen, keys, screen) }
        assertFalse(screen.isFinishing) // not before the record is answered
        TestApp.await { screen.takeIf { it.isFinishing } }
        assertNotNull(synchronized(server.state) { server.state.plays["chapter:211"] })
    }

    @Test
    fun lockedChapter_buyButtonOpensTheBuySheet() {
        // Course 3's first chapter is locked, so the player shows tvPayCourse; the test passes
        // once its tap has created BuyCourseBottomDialog.
        val (screen, view) = player(3, "第一节 反酸烧心")
        val pay = view.findViewById<CourseVideo>(R.id.video).tvPayCourse
        assertEquals(View.VISIBLE, pay.visibility)
        pay.performClick()
        TestApp.await { screen.supportFragmentManager.fragments.filterIsInstance<BuyCourseBottomDialog>().firstOrNull()?.dialog }
    }
}
