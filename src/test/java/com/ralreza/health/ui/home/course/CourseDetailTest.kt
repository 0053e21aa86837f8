/*
 * Drives the course detail screen under Robolectric against a stub server that TestApp starts
 * fresh before each test and stops after it. One test logs in, reads the intro tab's title, price
 * line and learner count, then taps join and then leave. It checks that the server's user record
 * gained course 1 and that the count ends where it began. The other test stays a guest: a tap on
 * the join area must start the phone login page, and a tap on the detail area must open the expert
 * bottom sheet with the instructor's name, title and introduction.
 */
package com.ralreza.health.ui.home.course

import android.os.Looper
import android.view.View
import android.widget.TextView
import com.ralreza.health.R
import com.ralreza.health.TestApp
import com.ralreza.health.ui.home.course.widget.ExpertIntroductionBottomDialog
import com.ralreza.health.ui.login.OtherPhoneLoginActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubserver.StubServer

/** Jobs 20, 21 and 31: the course detail with its intro tab; joining and leaving my courses; the expert sheet. */
@RunWith(RobolectricTestRunner::class)
class CourseDetailTest {
    private lateinit var server: StubServer

    @Before
    fun start() {
        server = TestApp.server()
        TestApp.consent()
    }

    @After
    fun stop() = TestApp.stop(server)

    private fun detail(id: Int) = TestApp.courseScreen(server, id)

    /**
     * Repeats through TestApp.await until the view exists and holds non-empty text, because the
     * screen fills its fields after the stub server answers; reading at once would see blank text.
     */
    private fun CourseDetailActivity.text(id: Int): TextView = TestApp.await {
        findViewById<TextView>(id)?.takeIf { it.text.isNotEmpty() }
    }

    @Test
    fun intro_showsTheCourse_andJoinThenLeaveCountsTheLearners() {
        TestApp.login(server)
        val screen = detail(1)
        assertEquals("高血压的日常管理", screen.text(R.id.tv_title).text.toString())
        assertEquals("30立即报名", screen.text(R.id.tv_buy).text.toString())
        val before = screen.text(R.id.tv_study_num).text.toString()
        screen.findViewById<View>(R.id.tv_learn).performClick()
        // The join and leave buttons take turns being shown, so waiting for tv_not_learn to appear
        // is how the test knows the join request has gone through before checking the server.
        TestApp.await { screen.findViewById<View>(R.id.tv_not_learn).takeIf { it.isShown } }
        assert(server.state.users.values.first().joined.contains(1))
        screen.findViewById<View>(R.id.tv_not_learn).performClick()
        TestApp.await { screen.findViewById<View>(R.id.tv_learn).takeIf { it.isShown } }
        assertEquals(before, screen.findViewById<TextView>(R.id.tv_study_num).text.toString())
    }

    @Test
    fun intro_expertSheetShowsTheInstructor_andAGuestWhoBuysIsAskedToLogIn() {
        val screen = detail(1)
        screen.text(R.id.tv_title)
        shadowOf(Looper.getMainLooper()).idle()
        // Pulls off every activity already started while the screen loaded, so the read after the
        // join tap sees the one that tap started.
        while (shadowOf(screen).nextStartedActivity != null) Unit
        screen.findViewById<View>(R.id.ll_join_in).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(OtherPhoneLoginActivity::class.java.name, shadowOf(screen).nextStartedActivity.component!!.className)
        screen.findViewById<View>(R.id.ll_detail).performClick()
        val sheet = TestApp.await { screen.supportFragmentManager.fragments.filterIsInstance<ExpertIntroductionBottomDialog>().firstOrNull()?.dialog }
        assertEquals("林医生", sheet.findViewById<TextView>(R.id.tv_name).text.toString())
        assertEquals("主任医师市第一医院", sheet.findViewById<TextView>(R.id.tv_desc).text.toString())
        assertEquals(" 介绍 从事心血管临床工作二十年。", sheet.findViewById<TextView>(R.id.tv_content).text.toString())
    }
}
