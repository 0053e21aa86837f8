/*
 * Opens CalendarActivity on a given day against the stub server. The tests check that vertical
 * swipes move between days and that the share card saves or shares its image. The server is made
 * in a field initialiser and stopped after each test. swipe sends a down, two moves and an up
 * through the activity's touch dispatch. Saved images are counted in the app's external Pictures
 * directory.
 */
package com.ralreza.health.ui.home.find

import android.app.Activity
import android.content.Intent
import android.os.Environment
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import com.liulishuo.okdownload.OkDownloadProvider
import com.ralreza.health.R
import com.ralreza.health.TestApp
import com.ralreza.health.TestApp.await
import com.ralreza.health.TestApp.lastToast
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

/** Jobs 14 and 15: the daily health calendar, swiped between days, and its card saved or shared. */
@RunWith(RobolectricTestRunner::class)
class CalendarTest {
    /**
     * JUnit builds a new instance for each test, so each test still gets its own server from this
     * initialiser.
     */
    private val server = TestApp.server()
    private val app = RuntimeEnvironment.getApplication()

    @Before
    fun consent() = TestApp.consent()

    @After
    fun stop() = TestApp.stop(server)

    private fun Activity.text(id: Int) = findViewById<TextView>(id).text.toString()

    private fun open(day: String) = Robolectric.buildActivity(CalendarActivity::class.java,
        Intent(app, CalendarActivity::class.java).putExtra("day", day)).setup().get()

    /** A vertical swipe by [dy] pixels, as the finger gives it to the screen. */
    private fun swipe(screen: Activity, dy: Float) {
        val t = SystemClock.uptimeMillis()
        val steps = listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP)
        steps.forEachIndexed { i, action ->
            screen.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 10, action, 160f, 300f + dy * minOf(i, 2) / 2, 0))
        }
    }

    @Test
    fun showsTheDay_swipesToOtherDays_dayWithoutContentSaysSo() {
        val screen = open("2026-12-16")
        await { screen.text(R.id.tv_nn).takeIf { it == "农历十月廿八" } }
        assertEquals("2026.12.16", screen.text(R.id.tv_date))
        assertEquals("丙午年", screen.text(R.id.tv_year_n))
        assertEquals("冬季护心", screen.text(R.id.media_title))
        assertEquals(View.VISIBLE, screen.findViewById<View>(R.id.fl_video).visibility)

        // A 100 px swipe leaves the date as it was, while 300 px moves a day; upward, negative dy
        // goes forward and downward goes back.
        swipe(screen, -100f)
        assertEquals("2026.12.16", screen.text(R.id.tv_date))
        swipe(screen, -300f)
        await { screen.text(R.id.media_title).takeIf { it == "养胃时节" } }
        assertEquals("2026.12.17", screen.text(R.id.tv_date))
        assertEquals("17", screen.text(R.id.tv_day))

        swipe(screen, 300f)
        // Two downward swipes from the 17th land on the 15th, a day the stub server has no content
        // for.
        swipe(screen, 300f)
        assertEquals("2026.12.15", screen.text(R.id.tv_date))
        await { lastToast()?.takeIf { it == "暂无当日内容" } }
    }

    @Test
    fun shareCard_savesTheImage_sharesItToQqWeiboAndWeChat() {
        Robolectric.setupContentProvider(OkDownloadProvider::class.java, "com.ralreza.health.com.liulishuo.okdownload")
        val calendar = open("2026-12-21")
        await { calendar.text(R.id.media_title).takeIf { it == "冬至进补" } }
        calendar.findViewById<View>(R.id.share).performClick()
        val intent = shadowOf(calendar).nextStartedActivity
        // Each share target gets a fresh card built from the same recorded intent, because a card
        // may finish after its action.
        fun card() = Robolectric.buildActivity(CalenderShareActivity::class.java, intent).setup().get()

        val card = card()
        assertEquals("2026.12.21", card.text(R.id.tv_date))
        assertEquals("农历十一月初三", card.text(R.id.tv_nn))
        assertEquals("冬至进补", card.text(R.id.tv_title))
        card.findViewById<View>(R.id.save_local).performClick()
        assertEquals("保存成功", lastToast())
        assertTrue(card.isFinishing)
        fun saved() = app.getExternalFilesDir(Environment.DIRECTORY_PICTURES)!!.listFiles()!!.size
        assertEquals(1, saved())

        // each share saves the card's image first and hands it on
        val qq = card()
        qq.findViewById<View>(R.id.qq).performClick()
        // The QQ tap ends with the toast 取消授权 here, and the saved image count still rises to 2.
        await { lastToast()?.takeIf { it == "取消授权" } }
        assertEquals(2, saved())
        val weibo = card()
        weibo.findViewById<View>(R.id.weibo).performClick()
        shadowOf(weibo).callOnActivityResult(0, Activity.RESULT_CANCELED, null) // Weibo's answer: cancelled; the card stays
        assertEquals(3, saved())
        assertFalse(weibo.isFinishing)
        val wechat = card()
        wechat.findViewById<View>(R.id.wechat).performClick()
        // The WeChat share finishes the card at once, leaving the fourth saved image.
        assertTrue(wechat.isFinishing)
        assertEquals(4, saved())
    }
}
