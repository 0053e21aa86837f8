/*
 * Drives the notes screens against the stub server. Each test seeds user 7 with two notes, opens
 * MainActivity on pager page 2, waits for a list to reach an expected size, then taps rows and
 * checks the intents the screens start. Robolectric only records started activities, so the next
 * screen is built by hand from the captured intent. A note group leads to the video or course
 * notes screen, and a note row leads to the player with its id and marker.
 */
package com.ralreza.health.note

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.ralreza.health.R
import com.ralreza.health.TestApp
import com.ralreza.health.TestApp.await
import com.ralreza.health.data.model.bean.UserInfo
import com.ralreza.health.ui.MainActivity
import com.ralreza.health.ui.adapter.course.CourseEditDialogAdapter
import com.ralreza.health.ui.fragment.NoteFragment
import com.ralreza.health.ui.home.course.CourseDetailActivity
import com.ralreza.health.ui.home.play.VideoDetailActivity
import com.ralreza.health.ui.note.NoteCourseDetailsActivity
import com.ralreza.health.ui.note.NoteVideoDetailActivity
import com.ralreza.health.utils.CacheUtil
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubserver.State

/** Jobs 46, 47 and 48: the notes tab (groups, search), a course's notes by chapter, a video's notes. */
@RunWith(RobolectricTestRunner::class)
class NotesTest {
    /**
     * JUnit makes a new instance for each test, so each test gets a fresh server whose URL goes
     * into the server.url property.
     */
    private val server = TestApp.server()

    @Before
    fun login() {
        TestApp.consent()
        val u = State.User().apply { id = 7; mobile = "13800000007" }
        // The server's state is shared with its request threads, so it is changed only under its
        // lock.
        synchronized(server.state) {
            server.state.users[7] = u
            server.state.tokens["t7"] = u
            // a note on chapter 111 of course 1 at 40 s, one on video 101 at 30 s
            for ((type, target, text) in listOf(Triple("chapter", 111, "少盐降压"), Triple("media", 101, "袖带绑紧"))) {
                server.state.notes += State.Note().apply {
                    // Ids come from the server's counter, so the media note, seeded second, gets
                    // the higher id, and the group test expects it listed first.
                    id = ++server.state.nextId; userId = 7; this.type = type; targetId = target
                    title = "截图"; notes = text; marker = if (type == "media") 30 else 40; screenshot_url = ""
                }
            }
        }
        // Its token matches the one seeded above, so the app's requests are answered as user 7.
        CacheUtil.setUser(UserInfo(id = 7, token = "t7"))
    }

    @After
    fun stop() = TestApp.stop(server)

    private fun main(): MainActivity = Robolectric.buildActivity(MainActivity::class.java).setup().get().also {
        // Page 2 of the main pager is the notes tab.
        it.findViewById<androidx.viewpager.widget.ViewPager>(R.id.vp).currentItem = 2
    }

    /**
     * Waits until the adapter holds exactly count items, then returns the list. Any other count
     * keeps it waiting until await times out.
     */
    private fun Activity.list(id: Int, count: Int) = await { findViewById<RecyclerView>(id).takeIf { it.adapter?.itemCount == count } }

    /** Lays the list out and taps the view [id] in its row [position] (the row itself when id is null). */
    private fun RecyclerView.tap(position: Int, id: Int? = null) {
        val row = row(position)
        (if (id == null) row else row.findViewById(id)).performClick()
    }

    private fun RecyclerView.row(position: Int): View {
        // Without a measure and layout no view holders exist, and the lookup below would return
        // null.
        measure(0, 0); layout(0, 0, 1080, 4000)
        return findViewHolderForAdapterPosition(position)!!.itemView
    }

    private fun Activity.next(): Intent = shadowOf(this).nextStartedActivity

    /**
     * Points the captured intent at cls and runs the new screen through setup, up to resumed.
     */
    private fun <T : Activity> open(cls: Class<T>, intent: Intent): T =
        Robolectric.buildActivity(cls, intent.setClass(org.robolectric.RuntimeEnvironment.getApplication(), cls)).setup().get()

    @Test
    fun groupsOpenTheVideoNotesAndANoteOpensTheVideoAtItsTime() {
        val main = main()
        val groups = main.list(R.id.note_recycler, 2)
        groups.tap(0) // the latest note first: the video's
        val video = open(NoteVideoDetailActivity::class.java, main.next())
        assertEquals("三分钟学会测血压", video.findViewById<TextView>(R.id.tv_title).text)
        video.list(R.id.recycler, 1).tap(0, R.id.tv_title)
        val play = main.next()
        assertEquals(VideoDetailActivity::class.java.name, play.component!!.className)
        assertEquals(101, play.getIntExtra("id", 0))
        assertEquals(30, play.getIntExtra("marker", 0))
    }

    @Test
    fun courseNotesByChapterOpenTheCourseAtTheChapterAndTime() {
        val main = main()
        main.list(R.id.note_recycler, 2).tap(1)
        val course = open(NoteCourseDetailsActivity::class.java, main.next())
        val sections = course.list(R.id.chapter_recycler, 1)
        // the first section opens expanded; its chapter row opens the chapter's notes
        sections.row(0).findViewById<RecyclerView>(R.id.section_recycler).tap(0)
        val notes = sections.row(0).findViewById<RecyclerView>(R.id.section_recycler).row(0)
            .findViewById<RecyclerView>(R.id.section_detail_recycler)
        assertEquals(View.VISIBLE, notes.visibility)
        notes.tap(0, R.id.tv_title)
        val play = course.next()
        assertEquals(CourseDetailActivity::class.java.name, play.component!!.className)
        // Expects course 1, chapter 111 and the chapter note's 40-second marker, as seeded.
        assertEquals(listOf(1, 111, 40), listOf("id", "chapterId", "marker").map { play.getIntExtra(it, 0) })
    }

    @Test
    fun noteSearchNeedsAKeywordAndFindsNotesByText() {
        val main = main()
        main.list(R.id.note_recycler, 2)
        main.findViewById<View>(R.id.ll_to_search).performClick()
        main.findViewById<View>(R.id.ll_search).performClick()
        // Searching before any keyword is typed must show this toast.
        assertEquals("请先输入关键词", TestApp.lastToast())
        main.findViewById<TextView>(R.id.et_content).text = "降压"
        main.findViewById<View>(R.id.ll_search).performClick()
        main.list(R.id.search_note_recycler, 1).tap(0, R.id.tv_title)
        val play = main.next()
        assertEquals(CourseDetailActivity::class.java.name, play.component!!.className)
        assertEquals(listOf(1, 111, 40), listOf("id", "chapterId", "marker").map { play.getIntExtra(it, 0) })
        main.findViewById<TextView>(R.id.et_content).text = "袖带"
        // The second search must replace the earlier results rather than add to them, so the
        // adapter ends up holding only the media note.
        main.findViewById<View>(R.id.ll_search).performClick() // a new search lists its own results only
        await { (main.findViewById<RecyclerView>(R.id.search_note_recycler).adapter as CourseEditDialogAdapter).data.map { it.notes }.takeIf { it == listOf("袖带绑紧") } }
    }

    @Test
    fun withNoNotesTheFirstLoadShowsTheEmptyView() {
        // The notes are cleared before the main screen exists, so its first load finds none.
        synchronized(server.state) { server.state.notes.clear() }
        // The notes fragment's view may not exist right after setup, so the test waits for it.
        val notes = main().let { await { it.supportFragmentManager.fragments.firstOrNull { f -> f is NoteFragment }?.view } }
        await { notes.findViewById<View>(R.id.ll_empty_view).takeIf { it.visibility == View.VISIBLE } }
    }
}
