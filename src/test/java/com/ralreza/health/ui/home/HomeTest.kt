/*
 * Robolectric tests for the home screen. They cover MainActivity's HomeFragment and its pager of
 * pages, the course tab, the discovery page, and the all-topics list. They also cover
 * SubjectActivity, which is built from an AllSubjectItem whose topic_type selects the fragment it
 * shows. Each test finds a fragment once it has a view, clicks rows, banners or links, and checks
 * the Intent and extras the click recorded on the activity's shadow. Every waiting helper goes
 * through TestApp.awaitLaidOut with a block that returns null until the wanted state appears.
 */
package com.ralreza.health.ui.home

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.chad.library.adapter.base.BaseQuickAdapter
import com.ralreza.health.MyApplication
import com.ralreza.health.R
import com.ralreza.health.TestApp
import com.ralreza.health.data.model.bean.AllSubjectItem
import com.ralreza.health.data.model.bean.TabContentPlanData
import com.ralreza.health.ui.MainActivity
import com.ralreza.health.ui.HomeFragment
import com.ralreza.health.data.model.enums.VipType
import com.ralreza.health.event.LoginEvent
import com.ralreza.health.ui.home.course.CourseDetailActivity
import com.ralreza.health.ui.home.course.CourseListActivity
import com.ralreza.health.ui.home.course.CourseRankListActivity
import com.ralreza.health.ui.home.find.BasementActivity
import com.ralreza.health.ui.home.fragment.CourseFragment
import com.ralreza.health.ui.home.fragment.LiveFragment
import com.ralreza.health.ui.home.fragment.VipFragment
import com.ralreza.health.ui.home.play.VideoDetailActivity
import com.ralreza.health.ui.home.play.VideoListActivity
import com.ralreza.health.ui.home.subject.AllSubjectFragment
import com.ralreza.health.ui.home.subject.FindNormalSubjectFragment
import com.ralreza.health.ui.home.subject.HtmlSubjectFragment
import com.ralreza.health.ui.home.subject.SubjectActivity
import com.ralreza.health.ui.home.subject.TabSubjectContentFragment
import com.ralreza.health.ui.home.subject.TabSubjectFragment
import com.ralreza.health.ui.home.vip.VipOpenActivity
import com.ralreza.health.widget.NewNestedScrollView
import com.ralreza.health.widget.ShareBottomSheet
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.constant.RefreshState
import com.youth.banner.Banner
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Jobs 7-13: the home tabs, the course tab, the module page, all topics, a topic by its type, its category tabs, an HTML topic. */
@RunWith(RobolectricTestRunner::class)
class HomeTest {
    /**
     * Built per test instance, so each test method gets its own server. It is stopped after each
     * test.
     */
    private val server = TestApp.server()

    @Before
    fun consent() = TestApp.consent()

    @After
    fun stop() = TestApp.stop(server)


    /**
     * Returns the first fragment of type F that already has a view; fragments added but not yet
     * created have a null view, so the wait goes on. Only the activity's top-level fragments are
     * searched, which is why nested pages below are reached through childFragmentManager.
     */
    private inline fun <reified F : Fragment> FragmentActivity.page(): F =
        TestApp.awaitLaidOut { supportFragmentManager.fragments.filterIsInstance<F>().firstOrNull { it.view != null } }

    /**
     * requireView throws when the fragment has no view. It is used here only on fragments already
     * seen with a view.
     */
    private fun <T : View> Fragment.v(id: Int): T = requireView().findViewById(id)

    /**
     * Waits for a bound view holder at the position, so callers need not force a layout pass, then
     * clicks its item view.
     */
    private fun RecyclerView.tap(position: Int) = TestApp.awaitLaidOut { findViewHolderForAdapterPosition(position) }.itemView.performClick()

    /** Taps the page a banner shows. */
    private fun View.tapBanner(id: Int) = findViewById<Banner<*, *>>(id).viewPager2.let { (it.getChildAt(0) as RecyclerView).tap(it.currentItem) }

    /**
     * Reads several Int extras in order, using -1 for any missing key, so one list comparison
     * catches both wrong and absent values.
     */
    private fun Intent.ints(vararg keys: String) = keys.map { getIntExtra(it, -1) }

    /**
     * Returns the BaseQuickAdapter's data once it is non-empty. Any other adapter type, or an
     * empty list, keeps awaitLaidOut waiting.
     */
    private fun RecyclerView.items() = TestApp.awaitLaidOut { (adapter as? BaseQuickAdapter<*, *>)?.data?.takeIf { it.isNotEmpty() } }

    /**
     * Each poll pops one recorded Intent and keeps it only if it targets the given class. Earlier
     * starts of other screens are therefore discarded on the way.
     */
    private fun started(activity: Activity, type: Class<*>): Intent =
        TestApp.awaitLaidOut { shadowOf(activity).nextStartedActivity?.takeIf { it.component?.className == type.name } }

    private fun main() = Robolectric.buildActivity(MainActivity::class.java).setup().get()

    /**
     * The topic goes in as a Parcelable AllSubjectItem under the bean key, the same key the
     * all-topics test reads back. Only id, name, topic_type and news_url are set.
     */
    private fun topic(id: Int, type: Int, url: String = "") = Robolectric.buildActivity(SubjectActivity::class.java,
        Intent(RuntimeEnvironment.getApplication(), SubjectActivity::class.java)
            .putExtra("bean", AllSubjectItem(id = id, name = "topic $id", topic_type = type, news_url = url))).setup().get()

    @Test
    fun homeTabs_eachPageClassGetsItsPage_andATabTurnsThePager() {
        val home = main().page<HomeFragment>()
        // HomeFragment's page list is nullable and may be empty before loading; takeIf keeps
        // polling until it has entries.
        val pages = TestApp.awaitLaidOut { home.fragments?.takeIf { it.isNotEmpty() } }
        // This order is also the tab order. Index 4 is AllSubjectFragment and index 5 is
        // TabSubjectFragment, which later tests rely on when clicking tab children.
        assertEquals(listOf(FindNormalSubjectFragment::class, CourseFragment::class, VipFragment::class, LiveFragment::class,
            AllSubjectFragment::class, TabSubjectFragment::class), pages.map { it!!::class })
        val tabs = home.v<ViewGroup>(R.id.tabLayout)
        assertEquals("养生", tabs.getChildAt(5).findViewById<TextView>(R.id.tv_title).text)
        tabs.getChildAt(4).performClick()
        // The tab click is checked only through the pager: the wait ends when ViewPager2's
        // currentItem is 4.
        TestApp.awaitLaidOut { home.v<ViewPager2>(R.id.view_pager2).currentItem.takeIf { it == 4 } }
    }

    @Test
    fun courseTab_plansTagsAndPagedList_aTagFilters_aCourseOpens() {
        val main = main()
        val course = main.page<CourseFragment>()
        val ll = course.v<ViewGroup>(R.id.ll)
        TestApp.awaitLaidOut { ll.childCount.takeIf { it == 2 } } // one image (model 1) and the rank banner (model 6)
        ll.getChildAt(0).findViewById<View>(R.id.iv).performClick() // the image names course 3
        assertEquals(listOf(3, 2), started(main, CourseDetailActivity::class.java).ints("id", "tab_id"))
        ll.getChildAt(1).tapBanner(R.id.course_banner) // the first rank plan
        val board = started(main, CourseRankListActivity::class.java)
        // Rank boards pass title, colour and a leaderboard flag as String extras; the flag is the
        // string yes, not a Boolean.
        assertEquals(listOf("热销榜", "#E8544E", "yes"), listOf("title", "color", "leaderboard").map { board.getStringExtra(it) })
        // The board screen is built from the recorded Intent itself, so it runs with exactly the
        // extras the banner sent.
        val ranked = Robolectric.buildActivity(CourseRankListActivity::class.java, board).setup().get().findViewById<RecyclerView>(R.id.recycler_course)
        // The board lists courses in the order 1, 3, 2, which differs from their id order.
        assertEquals(listOf(1, 3, 2), ranked.items().map { (it as TabContentPlanData).id })
        val list = course.v<RecyclerView>(R.id.recycler_course)
        assertEquals(10, list.items().size) // a full page of the 11 courses: more may follow
        assertEquals(View.GONE, course.v<View>(R.id.ll_empty).visibility)
        // autoLoadMore triggers the refresh layout's load-more as a pull would. Page 2 is appended
        // to the 10 rows already shown.
        course.v<SmartRefreshLayout>(R.id.refreshLayout).autoLoadMore()
        TestApp.awaitLaidOut { list.items().takeIf { it.size == 11 } } // page 2 appended
        assertEquals(View.VISIBLE, course.v<View>(R.id.ll_empty).visibility) // a short page is the last one
        course.v<RecyclerView>(R.id.recycler_tag).tap(1) // 内科: its own courses and its sub-categories'
        // Picking a tag replaces the list rather than appending to it, so the size drops to 2.
        TestApp.awaitLaidOut { list.items().takeIf { it.size == 2 } }
        list.tap(0)
        assertEquals(1, started(main, CourseDetailActivity::class.java).getIntExtra("id", 0))
    }

    @Test
    fun discoveryPage_buildsModulesByKind_aVideoOpens_pullingPastTheEndOpensTheSleepPage() {
        val main = main()
        val find = main.page<FindNormalSubjectFragment>()
        val ll = find.v<ViewGroup>(R.id.ll)
        TestApp.awaitLaidOut { ll.childCount.takeIf { it == 4 } } // banner, calendar, course list, video list
        ll.getChildAt(3).findViewById<RecyclerView>(R.id.rv_video).tap(0)
        val video = started(main, VideoDetailActivity::class.java)
        // The video detail gets id, tab_id and plan_id. Each read defaults to 0, so a missing
        // extra fails the comparison.
        assertEquals(listOf(101, 1, 4), listOf("id", "tab_id", "plan_id").map { video.getIntExtra(it, 0) })
        assertEquals(View.VISIBLE, find.v<View>(R.id.ll_image).visibility)
        val refresh = find.v<SmartRefreshLayout>(R.id.refreshLayout).apply { autoRefresh() } // a refresh adds no second scroll handler
        // Waiting for RefreshState.None ensures the refresh has finished before scrolling.
        TestApp.awaitLaidOut { refresh.state.takeIf { it == RefreshState.None } }
        val scroll = find.v<NewNestedScrollView>(R.id.scrollview)
        // endScroll is awaited until it is positive, then the view is scrolled to exactly that
        // offset. started() confirms that the scroll, with no click, started BasementActivity.
        TestApp.awaitLaidOut { scroll.endScroll.takeIf { it > 0 } }
        scroll.scrollTo(0, scroll.endScroll)
        started(main, BasementActivity::class.java)
    }

    @Test
    fun allTopics_listsThem_andATopicOpensItsPage() {
        val main = main()
        // Tab children exist only after the tabs are built, hence the wait. Child 4 is the
        // all-topics page in the order the first test checks.
        main.page<HomeFragment>().v<ViewGroup>(R.id.tabLayout).let { TestApp.awaitLaidOut { it.getChildAt(4) } }.performClick()
        val list = main.page<AllSubjectFragment>().v<RecyclerView>(R.id.rv)
        assertEquals(7, list.items().size)
        var reloaded = false
        // onChanged is called on a whole-data change such as notifyDataSetChanged. Range inserts
        // or removals call other observer methods and would leave the flag false.
        list.adapter!!.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() { override fun onChanged() { reloaded = true } })
        MyApplication.instance.mBus.post(LoginEvent(true)) // a login reloads the list in place of the old one
        TestApp.awaitLaidOut { reloaded.takeIf { it } }
        // The count is still 7 after the reload, so the rows were replaced rather than added a
        // second time.
        assertEquals(7, list.adapter!!.itemCount)
        list.tap(2)
        // The clicked row's AllSubjectItem is passed whole; row 2 is topic 12, whose type is 2.
        val bean = started(main, SubjectActivity::class.java).getParcelableExtra<AllSubjectItem>("bean")!!
        assertEquals(listOf(12, 2), listOf(bean.id, bean.topic_type))
    }

    @Test
    fun topicPage_byItsType_andShare() {
        // Type 6 with id 15 shows an HtmlSubjectFragment once its title arrives. The same type
        // with the unknown id 999, two lines below, ends in a toast instead.
        val link = topic(15, 6)
        TestApp.awaitLaidOut { link.findViewById<TextView>(R.id.tv_title).text.takeIf { it == "健康讲堂报名" } }
        link.page<HtmlSubjectFragment>()
        topic(999, 6)
        TestApp.awaitLaidOut { TestApp.lastToast()?.takeIf { it == "专题不存在" } }
        val preview = topic(14, 5).page<FindNormalSubjectFragment>().v<ViewGroup>(R.id.ll)
        val flow = TestApp.awaitLaidOut { preview.getChildAt(0) }.findViewById<RecyclerView>(R.id.rv_course) // the preview plan's video flow (model 7)
        // The preview flow lists video 103 before 101.
        assertEquals(listOf(103, 101), flow.items().map { (it as TabContentPlanData).id })
        val html = topic(12, 2, server.url() + "files/topic-12.html")
        // iv_right opens a ShareBottomSheet. page() can find it because it is a fragment in the
        // activity's own manager.
        html.findViewById<View>(R.id.iv_right).performClick()
        html.page<ShareBottomSheet>().v<View>(R.id.qq).performClick()
        TestApp.awaitLaidOut { TestApp.lastToast()?.takeIf { it == "取消授权" } } // the QQ share answers cancelled
    }

    @Test
    fun topicModules_eachOpensItsItem_andItsMoreLink() {
        TestApp.login(server) // the course list opens for a signed-in user
        val page = topic(13, 3)
        val modules = page.page<FindNormalSubjectFragment>().v<ViewGroup>(R.id.ll)
        // video row, course banner, image with video, video over an image, rank banner
        TestApp.awaitLaidOut { modules.childCount.takeIf { it == 5 } }
        // Row 1 is video 103. Its Intent carries the topic id 13 as tab_id and the module's plan
        // id 7.
        modules.getChildAt(0).findViewById<RecyclerView>(R.id.rv_video).tap(1)
        assertEquals(listOf(103, 13, 7), started(page, VideoDetailActivity::class.java).ints("id", "tab_id", "plan_id"))
        modules.getChildAt(0).findViewById<View>(R.id.ll_more).performClick()
        val videos = started(page, VideoListActivity::class.java)
        // The more link sends plan_id 7 with an empty keyword and the plan's title.
        assertEquals(listOf(7, "", "护胃小课堂"), listOf(videos.getIntExtra("plan_id", 0), videos.getStringExtra("keyword"), videos.getStringExtra("title")))
        modules.getChildAt(2).findViewById<View>(R.id.iv_top).also { assertEquals(View.VISIBLE, it.visibility) }.performClick() // two items: the image and its link
        assertEquals(3, started(page, CourseDetailActivity::class.java).getIntExtra("id", 0))
        modules.getChildAt(1).tapBanner(R.id.banner_course)
        // The banner's course opens with plan 8, unlike the video row's 7, so plan_id follows the
        // module that was tapped.
        assertEquals(listOf(3, 13, 8), started(page, CourseDetailActivity::class.java).ints("id", "tab_id", "plan_id"))
        modules.getChildAt(1).findViewById<View>(R.id.ll_more).performClick()
        // The course list is built from the Intent the more link recorded, so it runs with exactly
        // that link's extras.
        val courses = Robolectric.buildActivity(CourseListActivity::class.java, started(page, CourseListActivity::class.java)).setup().get()
        assertEquals(listOf(3), courses.findViewById<RecyclerView>(R.id.rv).items().map { (it as TabContentPlanData).id }) // the plan's courses
        modules.getChildAt(4).tapBanner(R.id.course_banner)
        val board = started(page, CourseRankListActivity::class.java)
        assertEquals(listOf("热销榜", "#E8544E", "yes"), listOf("title", "color", "leaderboard").map { board.getStringExtra(it) })
        // This board also carries id 12 as an Int extra, alongside the same title, colour and flag
        // as the course tab's board.
        assertEquals(12, board.getIntExtra("id", 0))
        val play = modules.getChildAt(3).findViewById<View>(R.id.iv_play)
        play.performClick()
        // The wait ends only once iv_play has been hidden after the click.
        TestApp.awaitLaidOut { play.takeIf { it.visibility == View.GONE } } // the player is prepared
    }

    @Test
    fun topicTab_theVipStripOpensVipOpenWithTheTypeAndTopicId() {
        TestApp.login(server) // signed in, not VIP: the strip shows
        val main = main()
        main.page<HomeFragment>().v<ViewGroup>(R.id.tabLayout).let { TestApp.awaitLaidOut { it.getChildAt(5) } }.performClick()
        // The content page is a child of TabSubjectFragment, so it is found through
        // childFragmentManager, which page() does not search.
        val content = TestApp.awaitLaidOut { main.page<TabSubjectFragment>().childFragmentManager.fragments.firstOrNull { it.view != null } }
        content.v<View>(R.id.iv_open).also { assertEquals(View.VISIBLE, it.visibility) }.performClick()
        // the page's own id (its category, 中医养生) goes as topic_id
        assertEquals(listOf(VipType.Open.type, 2), started(main, VipOpenActivity::class.java).ints("type", "topic_id"))
    }

    @Test
    fun topicWithCategories_aTabEach_videosOfTheCategory_aVideoOpens() {
        val topic = topic(11, 1)
        val tabs = topic.page<TabSubjectFragment>()
        // Waits until exactly two content fragments exist, one per category tab.
        val contents = TestApp.awaitLaidOut { tabs.childFragmentManager.fragments.filterIsInstance<TabSubjectContentFragment>().takeIf { it.size == 2 } }
        val lists = contents.map { it.v<RecyclerView>(R.id.rv) }
        // 内科 with its sub-categories' videos, and 心血管
        assertEquals(setOf(setOf(101, 102, 104), setOf(101, 104)), lists.map { l -> l.items().map { (it as TabContentPlanData).id }.toSet() }.toSet())
        lists[0].tap(0)
        // The expected id is read from the list's own first item, so the check holds whichever
        // category lists[0] turned out to be.
        assertEquals((lists[0].items()[0] as TabContentPlanData).id, started(topic, VideoDetailActivity::class.java).getIntExtra("id", 0))
        // An unknown id gives the same toast with type 1 as with type 6.
        topic(999, 1)
        TestApp.awaitLaidOut { TestApp.lastToast()?.takeIf { it == "专题不存在" } }
    }

    @Test
    fun htmlTopic_loadsItsPage() {
        val url = server.url() + "files/topic-16.html"
        val page = topic(16, 4, url).page<HtmlSubjectFragment>()
        // The WebView must load news_url exactly as it was passed in the bean.
        assertEquals(url, TestApp.awaitLaidOut { shadowOf(page.v<android.webkit.WebView>(R.id.webView)).lastLoadedUrl })
    }
}
