/*
 * Robolectric tests for the self-diagnosis flow. Tapping the main screen's floating view starts
 * DiagnosisWebActivity. Following the page's first answer link through its WebViewClient starts
 * AiActivity with a result_url extra. A result row then starts SuggestActivity with the row's
 * title as its keyword, and each SuggestActivity section starts its own detail or list screen. The
 * tests build every activity directly, read the Intent each click recorded on the activity's
 * shadow, and poll with TestApp.await until loaded data reaches the views.
 */
package com.ralreza.health.ui.ai

import android.content.Intent
import android.view.MotionEvent
import android.view.View
import android.webkit.WebView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import com.ralreza.health.R
import com.ralreza.health.TestApp
import com.ralreza.health.TestApp.await
import com.ralreza.health.ui.MainActivity
import com.ralreza.health.ui.home.course.CourseDetailActivity
import com.ralreza.health.ui.home.course.CourseListActivity
import com.ralreza.health.ui.home.live.LiveBackListActivity
import com.ralreza.health.ui.home.play.VideoDetailActivity
import com.ralreza.health.ui.home.play.VideoListActivity
import com.ralreza.health.ui.home.suggest.SuggestActivity
import com.ralreza.health.ui.mine.WebActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.net.URL

/** Jobs 51 and 52: the self-diagnosis page, its result and the suggested content for a result. */
@RunWith(RobolectricTestRunner::class)
class DiagnosisTest {
    /**
     * Built once per test instance, and JUnit makes a new instance for each test method, so every
     * test gets its own server. stop() hands it to TestApp.stop afterwards.
     */
    private val server = TestApp.server()

    @After
    fun stop() = TestApp.stop(server)

    /**
     * Builds AiActivity as the diagnosis page would start it, with only the result_url extra.
     * setup() takes it through create, start and resume, so loading has begun when this returns.
     */
    private fun result(url: String) = Robolectric.buildActivity(AiActivity::class.java,
        Intent(RuntimeEnvironment.getApplication(), AiActivity::class.java).putExtra("result_url", url)).setup().get()

    @Test
    fun mainScreenButtonOpensPage_pageFromSetup_answerOpensResult_itemOpensSuggestions_againReopensPage() {
        TestApp.consent()
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val button = main.findViewById<View>(R.id.floatingMagnetView)
        // A down and an up at the same point (5, 5), with the same event times, are dispatched to
        // the floating view as a tap. The assertion that follows reads the Intent this tap
        // recorded.
        for (a in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) button.dispatchTouchEvent(MotionEvent.obtain(0, 0, a, 5f, 5f, 0))
        assertEquals(DiagnosisWebActivity::class.java.name, shadowOf(main).nextStartedActivity.component!!.className)
        // Robolectric only records a started Intent and does not launch it, so the page is built
        // separately from a fresh default Intent.
        val page = Robolectric.buildActivity(DiagnosisWebActivity::class.java).setup().get()
        val web = page.findViewById<WebView>(R.id.webView)
        // Polls until the WebView's shadow reports a loaded URL. That URL is then fetched with
        // java.net.URL so the test can read the page's HTML itself.
        val url = await { shadowOf(web).lastLoadedUrl }
        // the page's first answer, followed as the WebView would (its client decides)
        val answer = Regex("href=\"([^\"]+)\"").find(URL(url).readText())!!.groupValues[1]
        // The return value is not checked. The test passes only if the client both starts
        // AiActivity and finishes the page, which the next three lines assert.
        shadowOf(web).webViewClient.shouldOverrideUrlLoading(web, answer)
        val next = shadowOf(page).nextStartedActivity
        assertEquals(AiActivity::class.java.name, next.component!!.className)
        assertTrue(page.isFinishing)

        // The result_url extra that DiagnosisWebActivity put in its Intent is passed unchanged to
        // a newly built AiActivity.
        val ai = result(next.getStringExtra("result_url")!!)
        val list = ai.findViewById<RecyclerView>(R.id.recycler)
        // takeIf turns a count of zero into null, which keeps await polling until at least one
        // result row has been adapted.
        await { list.adapter!!.itemCount.takeIf { it > 0 } }
        assertEquals(View.VISIBLE, ai.findViewById<View>(R.id.ll_data).visibility)
        assertEquals("头痛头晕", ai.findViewById<TextView>(R.id.tv_summary).text.toString())
        // The list is measured and laid out in a 320 by 2000 box so that view holders exist.
        // Without bound holders, findViewHolderForAdapterPosition returns null and the !! fails.
        list.measure(0, 0); list.layout(0, 0, 320, 2000)
        val first = list.findViewHolderForAdapterPosition(0)!!.itemView
        assertEquals("高血压", first.findViewById<TextView>(R.id.tv_title).text.toString())
        // The expected texts come from the server's result data; the weight is compared in its
        // formatted form, with one decimal place and a percent sign.
        assertEquals("62.0%", first.findViewById<TextView>(R.id.tv_weight).text.toString())
        first.performClick()
        val suggest = shadowOf(ai).nextStartedActivity
        assertEquals(SuggestActivity::class.java.name, suggest.component!!.className)
        // The row's title travels as the keyword extra. The suggestion tests below feed such
        // keywords to SuggestActivity directly.
        assertEquals("高血压", suggest.getStringExtra("keyword"))

        // The again button both starts DiagnosisWebActivity anew and finishes the result screen;
        // the next two lines check both.
        ai.findViewById<View>(R.id.tv_again).performClick()
        assertEquals(DiagnosisWebActivity::class.java.name, shadowOf(ai).nextStartedActivity.component!!.className)
        assertTrue(ai.isFinishing)
    }

    @Test
    fun resultWithoutMatches_showsEmptyView() {
        // removeSuffix strips /api/m/ from the server's base URL when present, leaving the root
        // that serves the static files. The user_enc=none query is the case this test expects to
        // produce no matches.
        val ai = result(server.url().removeSuffix("/api/m/") + "/files/diagnosis-result.html?user_enc=none")
        // The wait is on the empty view rather than on the list, because with no matches there are
        // no rows to wait for.
        await { ai.findViewById<View>(R.id.ll_empty_view).takeIf { it.visibility == View.VISIBLE } }
        assertEquals(View.GONE, ai.findViewById<View>(R.id.ll_data).visibility)
    }

    /**
     * Builds SuggestActivity as a result row would start it, carrying only the keyword extra.
     */
    private fun suggest(keyword: String) = Robolectric.buildActivity(SuggestActivity::class.java, Intent(RuntimeEnvironment.getApplication(),
        SuggestActivity::class.java).putExtra("keyword", keyword)).setup().get()

    /** Taps row [position] of [list] and gives what the tap started. */
    private fun tap(screen: SuggestActivity, list: Int, position: Int = 0): Intent {
        val rows = screen.findViewById<RecyclerView>(list)
        // Layout is forced for the same reason as in the first test: view holders exist only after
        // a layout pass.
        rows.measure(0, 0); rows.layout(0, 0, 320, 2000)
        rows.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
        // nextStartedActivity removes the Intent it returns from the recorded ones. Each helper
        // call therefore reads the Intent of its own click, as long as nothing else was started in
        // between.
        return shadowOf(screen).nextStartedActivity
    }

    /**
     * Clicks one view by id and returns whatever Intent that click recorded on the activity's
     * shadow.
     */
    private fun click(screen: SuggestActivity, id: Int): Intent {
        screen.findViewById<View>(id).performClick()
        return shadowOf(screen).nextStartedActivity
    }

    /**
     * Asserts the Intent targets the given class and returns the same Intent, so its extras can be
     * read in the same chained expression.
     */
    private fun Intent.opens(screen: Class<*>) = also { assertEquals(screen.name, component!!.className) }

    @Test
    fun suggestionsForAResultName_knowledgeCoursesLiveAndArticlesOpenTheirPages() {
        TestApp.login(server) // the live card and the course list open for users only
        val screen = suggest("高血压")
        // The keyword appearing in tv_tab_title is taken as the sign that suggestions have loaded.
        // Every section check below runs after it.
        await { screen.findViewById<TextView>(R.id.tv_tab_title).text.toString().takeIf { it == "高血压" } }
        assertEquals(View.VISIBLE, screen.findViewById<View>(R.id.ll_course_all).visibility)
        assertEquals(View.GONE, screen.findViewById<View>(R.id.ll_empty_view).visibility)
        assertEquals(3, screen.findViewById<TabLayout>(R.id.tabLayout).tabCount) // its knowledge: a tab per part
        // After one tap on tv_word, ll_up_down is gone and tv_word's label reads as asserted. A
        // second tap is not exercised.
        screen.findViewById<View>(R.id.tv_word).performClick()
        assertEquals(View.GONE, screen.findViewById<View>(R.id.ll_up_down).visibility)
        assertEquals("展开词条", screen.findViewById<TextView>(R.id.tv_word).text.toString())

        // Course rows open CourseDetailActivity with the course id as an Int extra. The default of
        // 0 makes the assertion fail if the extra is missing.
        assertEquals(1, tap(screen, R.id.rv_course).opens(CourseDetailActivity::class.java).getIntExtra("id", 0))
        assertEquals("推荐课程", click(screen, R.id.ll_more_course).opens(CourseListActivity::class.java).getStringExtra("title"))
        // the live on now: its card, which opens its page
        val card = screen.findViewById<View>(R.id.cv_play)
        assertEquals("高血压患者的冬季用药", card.findViewById<TextView>(R.id.tv_title).text.toString())
        assertEquals("128人在线", card.findViewById<TextView>(R.id.tv_people).text.toString())
        // The live card opens WebActivity rather than a native screen, passing the live's title
        // and a page URL.
        val live = click(screen, R.id.cv_play).opens(WebActivity::class.java)
        assertEquals("高血压患者的冬季用药", live.getStringExtra("title"))
        // Only the end of the URL is compared, because its host part comes from the test server's
        // address.
        assertTrue(live.getStringExtra("url")!!.endsWith("/files/live-501.html"))
        // the news and WeChat articles that name it: a row opens its page
        assertEquals(View.VISIBLE, screen.findViewById<View>(R.id.ll_zx).visibility)
        assertEquals("冬季高血压为何容易波动", tap(screen, R.id.rv_news).opens(WebActivity::class.java).getStringExtra("title"))
        assertEquals(View.VISIBLE, screen.findViewById<View>(R.id.ll_wer_a).visibility)
        val article = tap(screen, R.id.rv_w_a).opens(WebActivity::class.java)
        assertEquals("高血压患者的低盐食谱", article.getStringExtra("title"))
        assertTrue(article.getStringExtra("url")!!.endsWith("/files/article-711.html"))
    }

    @Test
    fun suggestedReplaysAndVideosOpenTheirPages_aLiveToComeIsBooked() {
        TestApp.login(server)
        val screen = suggest("心") // a video and a replay have it in their titles, no course
        // The video section becoming visible marks the load. The replay and course checks below
        // rely on that same response.
        await { screen.findViewById<View>(R.id.ll_video_all).takeIf { it.visibility == View.VISIBLE } }
        assertEquals(View.VISIBLE, screen.findViewById<View>(R.id.ll_live_back_all).visibility)
        assertEquals(View.GONE, screen.findViewById<View>(R.id.ll_course_all).visibility)

        val replay = tap(screen, R.id.rv_live_back).opens(WebActivity::class.java)
        assertEquals("回放：认识冠心病", replay.getStringExtra("title"))
        assertTrue(replay.getStringExtra("url")!!.endsWith("/files/replay-601.html"))
        click(screen, R.id.ll_live_back_all).opens(LiveBackListActivity::class.java)
        // Video rows open the native VideoDetailActivity with the video's id, while replay rows
        // open WebActivity.
        assertEquals(104, tap(screen, R.id.rv_video).opens(VideoDetailActivity::class.java).getIntExtra("id", 0))
        assertEquals("推荐视频", click(screen, R.id.ll_more_video).opens(VideoListActivity::class.java).getStringExtra("title"))
        assertEquals(View.GONE, screen.findViewById<View>(R.id.cv_play).visibility) // no live has it

        val later = suggest("失眠") // a live to come has it: its card books through the live's page
        await { later.findViewById<View>(R.id.ll_appointment).takeIf { it.visibility == View.VISIBLE } }
        // For a live that has not started, ll_appointment shows and ll_play is hidden, so the card
        // offers booking instead of playing.
        assertEquals(View.GONE, later.findViewById<View>(R.id.ll_play).visibility)
        assertEquals("失眠的中医调理", later.findViewById<View>(R.id.cv_play).findViewById<TextView>(R.id.tv_title).text.toString())
        assertTrue(click(later, R.id.ll_appointment).opens(WebActivity::class.java).getStringExtra("url")!!.endsWith("/files/live-502.html"))
    }
}
