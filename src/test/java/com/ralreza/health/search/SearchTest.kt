/*
 * Exercises the search page, and the results on the main screen's pager page 1, against the stub
 * server as user 7, whose stored history holds one word. search builds MainActivity and then sends
 * a keyword from a separate SearchActivity. That page must finish and switch the existing main
 * screen to page 1, with no new activity started, and the results are the SearchFragment's view.
 * The tests then wait on texts, tab counts and adapters, and check the intents that the result
 * entries start.
 */
package com.ralreza.health.search

import android.app.Activity
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout
import com.ralreza.health.R
import com.ralreza.health.TestApp
import com.ralreza.health.TestApp.await
import com.ralreza.health.data.model.bean.UserInfo
import com.ralreza.health.ui.MainActivity
import com.ralreza.health.ui.adapter.live.LiveBackListAdapter
import com.ralreza.health.ui.fragment.SearchFragment
import com.ralreza.health.ui.home.course.CourseListActivity
import com.ralreza.health.ui.home.live.LiveLatelyListActivity
import com.ralreza.health.ui.home.play.VideoListActivity
import com.ralreza.health.ui.search.SearchActivity
import com.ralreza.health.utils.CacheUtil
import com.ralreza.health.viewmodel.request.RequestSearchViewModel
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.constant.RefreshState
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import stubserver.State

/** Jobs 49 and 50: the search page (hot words, history, clearing it) and the results on main tab 1. */
@RunWith(RobolectricTestRunner::class)
class SearchTest {
    private val server = TestApp.server()
    /**
     * The same User object goes into the server state, so tests read its searches list to see what
     * the server stored.
     */
    private val user = State.User().apply { id = 7; mobile = "13800000007"; searches += "胃炎" }

    @Before
    fun login() {
        TestApp.consent()
        // The server's state is shared with its request threads, so it is written only under its
        // lock.
        synchronized(server.state) { server.state.users[7] = user; server.state.tokens["t7"] = user }
        CacheUtil.setUser(UserInfo(id = 7, token = "t7"))
    }

    @After
    fun stop() = TestApp.stop(server)

    /**
     * Waits until the list's adapter has exactly n items.
     */
    private fun Activity.count(id: Int, n: Int) = await { findViewById<RecyclerView>(id).takeIf { it.adapter?.itemCount == n } }

    /**
     * Set by search. The test that pauses and restarts the main screen also uses them.
     */
    private lateinit var screen: ActivityController<MainActivity>
    private lateinit var main: MainActivity

    /** Searches from the search page and gives back the results page (main tab 1). */
    private fun search(keyword: String): View {
        screen = Robolectric.buildActivity(MainActivity::class.java).setup()
        main = screen.get()
        send(keyword)
        assertEquals(1, main.findViewById<ViewPager>(R.id.vp).currentItem)
        assertEquals(null, shadowOf(main).nextStartedActivity) // the results show, and the search page does not open again over them
        return main.supportFragmentManager.fragments.first { it is SearchFragment }.requireView()
    }

    /** Types [keyword] in a new search page and sends it. */
    private fun send(keyword: String) {
        val page = Robolectric.buildActivity(SearchActivity::class.java).setup().get()
        // Sends the keyword as the keyboard's search key would, after which the page must finish.
        page.findViewById<TextView>(R.id.et_content).apply { text = keyword; onEditorAction(EditorInfo.IME_ACTION_SEARCH) }
        assertTrue(page.isFinishing)
    }

    @Test
    fun hotWordsAndHistoryShow() {
        val page = Robolectric.buildActivity(SearchActivity::class.java).setup().get()
        page.count(R.id.rv_history, 1)
        page.count(R.id.rv_ss, 3) // the hot word groups
    }

    @Test
    fun theHistoryClearsAfterConfirming() {
        val page = Robolectric.buildActivity(SearchActivity::class.java).setup().get()
        page.count(R.id.rv_history, 1)
        page.findViewById<View>(R.id.iv_del).performClick()
        // The latest dialog is the confirmation that the delete icon opened, and its delete button
        // clears the history.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.tv_delete).performClick()
        // Done only once the history section is hidden and the server's history is empty, since
        // both change asynchronously.
        await { page.findViewById<View>(R.id.ll_history).takeIf { it.visibility == View.GONE && user.searches.isEmpty() } }
        assertEquals(0, page.findViewById<RecyclerView>(R.id.rv_history).adapter!!.itemCount)
    }

    @Test
    fun resultsShowTheKeywordsEntryAndLeadToTheLists() {
        val results = search("高血压")
        await { results.findViewById<TextView>(R.id.tv_ks).text.takeIf { it == "就诊科室:心内科" } }
        assertEquals(3, results.findViewById<TabLayout>(R.id.tabLayout).tabCount)
        // The new word is stored ahead of the earlier one.
        assertEquals(listOf("高血压", "胃炎"), user.searches)
        for ((id, screen) in listOf(R.id.ll_video to VideoListActivity::class.java,
                R.id.ll_course_free to CourseListActivity::class.java, R.id.ll_live_lately to LiveLatelyListActivity::class.java)) {
            results.findViewById<View>(id).performClick()
            val next = shadowOf(main).nextStartedActivity
            assertEquals(screen.name, next.component!!.className)
            // The keyword extra is checked only for the video and free-course lists.
            if (id != R.id.ll_live_lately) assertEquals("高血压", next.getStringExtra("keyword"))
        }
    }

    @Test
    fun aSearchAnsweredWhileTheResultsAreHiddenShowsWhenTheyComeBack_andARefreshListsEachVideoOnce() {
        val results = search("高血压")
        await { results.findViewById<TextView>(R.id.tv_ks).text.takeIf { it == "就诊科室:心内科" } }
        // Stops the results, as when the search page covers them, so the next answer arrives while
        // they are not visible.
        screen.pause().stop() // the search page opened over the results
        send("胃")
        // The fragment's view model keeps the answer in LiveData, and waiting on it proves the
        // answer came before the screen resumes.
        val answers = ViewModelProvider(main.supportFragmentManager.fragments.first { it is SearchFragment })[RequestSearchViewModel::class.java]
        await { answers.searchResultOneDataStatus.value?.data?.takeIf { it.ksName == "消化内科" } }
        // Once the screen is restarted, its observers become active again, get the held value, and
        // must show the new department.
        screen.restart().resume()
        await { results.findViewById<TextView>(R.id.tv_ks).text.takeIf { it == "就诊科室:消化内科" } }
        assertEquals(2, results.findViewById<TabLayout>(R.id.tabLayout).tabCount)

        val videos = results.findViewById<RecyclerView>(R.id.rv_free_time).adapter!!
        await { videos.itemCount.takeIf { it == 1 } }
        var shown = false
        // Records any full data change, so the refresh is known to have reached the adapter before
        // the count is checked.
        videos.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() { override fun onChanged() { shown = true } })
        results.findViewById<SmartRefreshLayout>(R.id.refreshLayout).autoRefresh()
        TestApp.awaitLaidOut { shown.takeIf { it } }
        // Still one item, because a refresh must replace the videos rather than add the same one
        // again.
        assertEquals(1, videos.itemCount)
    }

    @Test
    fun aNewSearchListsItsReplaysFromTheFirstPage() {
        val results = search("冠心病")
        val replays = results.findViewById<RecyclerView>(R.id.rv_live_back)
        await { replays.adapter?.itemCount?.takeIf { it == 1 } }
        // Waiting for RefreshState.None means the load-more has ended, leaving the list past page
        // one before the new search.
        val refresh = results.findViewById<SmartRefreshLayout>(R.id.refreshLayout).apply { autoLoadMore() } // page 2: none more
        TestApp.awaitLaidOut { refresh.state.takeIf { it == RefreshState.None } }
        send("幽门螺杆菌")
        // The new search must start again from page one, so only the new word's replay is listed.
        await { (replays.adapter as LiveBackListAdapter).data.map { it.name }.takeIf { it == listOf("回放：幽门螺杆菌") } }
    }

    @Test
    fun aWordWithNoResultsLeavesTheSearchAgainButton() {
        val results = search("无此词")
        // For a word with no results, the search-again button shows, and tapping it opens
        // SearchActivity again.
        await { results.findViewById<View>(R.id.tv_again).takeIf { it.isShown } }.performClick()
        assertEquals(SearchActivity::class.java.name, shadowOf(main).nextStartedActivity.component!!.className)
    }
}
