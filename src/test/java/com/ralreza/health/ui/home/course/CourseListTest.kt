/*
 * Opens the keyword course list and the ranked course list from intents built in the test. The
 * tests read the row titles once the stub server's data arrive, then check which course id a
 * tapped row passes on. Each test gets a new StubServer and consent before it, and the server is
 * stopped after it.
 */
package com.ralreza.health.ui.home.course

import android.app.Activity
import android.content.Intent
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.ralreza.health.R
import com.ralreza.health.TestApp
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubserver.StubServer

/** Jobs 18 and 19: the course list by keyword and the rank list of a plan, each opening the course. */
@RunWith(RobolectricTestRunner::class)
class CourseListTest {
    private lateinit var server: StubServer

    @Before
    fun start() {
        server = TestApp.server()
        TestApp.consent()
    }

    @After
    fun stop() = TestApp.stop(server)

    /**
     * Builds the intent for the target class, lets the caller add extras, and drives the activity
     * through create, start and resume with setup().
     */
    private fun <T : Activity> open(type: Class<T>, fill: Intent.() -> Unit): T =
        Robolectric.buildActivity(type, Intent(RuntimeEnvironment.getApplication(), type).apply(fill)).setup().get()

    /** The titles the list shows, once it has loaded. */
    private fun Activity.titles(list: Int): List<String> = TestApp.await {
        val rv = findViewById<RecyclerView>(list)
        // A fixed layout makes the RecyclerView create its children; the await repeats until at
        // least one title is present.
        rv.measure(0, 0); rv.layout(0, 0, 1080, 4000)
        (0 until rv.childCount).map { rv.getChildAt(it).findViewById<TextView>(R.id.tv_title).text.toString() }.takeIf { it.isNotEmpty() }
    }

    private fun Activity.openedCourse(list: Int, position: Int): Int {
        findViewById<RecyclerView>(list).getChildAt(position).performClick()
        // The tap only records the started activity; its id extra is the chosen course, read as 0
        // when missing.
        return shadowOf(this).nextStartedActivity.getIntExtra("id", 0)
    }

    @Test
    fun keywordList_showsTheMatchingCourses_andOpensOne() {
        val screen = open(CourseListActivity::class.java) { putExtra("keyword", "睡眠"); putExtra("title", "课程") }
        assertEquals(listOf("睡眠改善七日课"), screen.titles(R.id.rv))
        assertEquals(2, screen.openedCourse(R.id.rv, 0))
    }

    @Test
    fun rankList_keepsThePlansOrder() {
        val screen = open(CourseRankListActivity::class.java) { putExtra("id", 12); putExtra("title", "热销榜"); putExtra("leaderboard", "yes") }
        assertEquals(listOf("高血压的日常管理", "胃病调理全攻略", "睡眠改善七日课"), screen.titles(R.id.recycler_course))
        // Row 1 of the rank list, the second title, is expected to open course 3.
        assertEquals(3, screen.openedCourse(R.id.recycler_course, 1))
    }
}
