/*
 * Checks downloading of course videos and their offline playback, with the stub server, a
 * logged-in user, the OkDownload provider registered by hand and the Room section table emptied
 * before each test. player opens a course screen, switches to the play tab and waits for the first
 * chapter's title. downloads goes from that player through the mobile-data prompt into
 * DownloadVideoActivity. The row helpers lay out a RecyclerView at a fixed size so its children
 * exist, then read each row's status text. The tests cover picking a definition, downloading all
 * chapters or one, deleting, VIP and purchase checks, and a guest sent to log in first.
 */
package com.ralreza.health.ui.home.course

import android.view.View
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import com.flyco.tablayout.SlidingTabLayout
import com.liulishuo.okdownload.OkDownloadProvider
import com.ralreza.health.MyApplication
import com.ralreza.health.R
import com.ralreza.health.TestApp
import com.ralreza.health.data.room.database.SectionDataBase
import com.ralreza.health.event.LoginEvent
import com.ralreza.health.network.apiService
import com.ralreza.health.ui.login.OtherPhoneLoginActivity
import com.ralreza.health.utils.CacheUtil
import com.ralreza.health.utils.FileUtil
import com.ralreza.health.widget.video.CourseVideo
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer
import com.shuyu.gsyvideoplayer.video.base.GSYVideoView
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import stubserver.StubServer
import java.io.File

/** Jobs 29 (downloading course videos, from the download page and the player's fullscreen panel) and 30 (playing a downloaded video offline). */
@RunWith(RobolectricTestRunner::class)
class CourseDownloadTest {
    private lateinit var server: StubServer

    @Before
    fun start() {
        server = TestApp.server()
        TestApp.consent()
        TestApp.login(server)
        // Robolectric does not create this content provider by itself, so it is set up here under
        // the package-based authority; OkDownloadProvider is how the download library receives its
        // context.
        Robolectric.setupContentProvider(OkDownloadProvider::class.java, "com.ralreza.health.com.liulishuo.okdownload")
        SectionDataBase.getInstance().sectionDao.deleteAll() // the database outlives each test's app
    }

    @After
    fun stop() = TestApp.stop(server)

    /** The play tab's player once course [id]'s first chapter has loaded. */
    private fun player(id: Int): Pair<CourseDetailActivity, CourseVideo> {
        val screen = TestApp.courseScreen(server, id)
        // Selecting tab 1 brings up the CoursePlayFragment that the next await looks for.
        screen.findViewById<SlidingTabLayout>(R.id.tabLayout).currentTab = 1
        val view = TestApp.await { screen.supportFragmentManager.fragments.filterIsInstance<CoursePlayFragment>().firstOrNull()?.view }
        TestApp.await { view.findViewById<TextView>(R.id.tv_title).text.takeIf { it.startsWith("第一节") } }
        return screen to view.findViewById(R.id.video)
    }

    /** The download screen as the player opens it off Wi-Fi (Robolectric's network): through the prompt. */
    private fun downloads(): DownloadVideoActivity {
        val (screen, video) = player(2)
        TestApp.await { video.downloadData.takeIf { it.isNotEmpty() } } // the fullscreen panel's list, for a free course too
        video.tvDownLook.performClick()
        val prompt = ShadowDialog.getLatestDialog()
        assertEquals("当前不是WIFI环境，下载需要消耗流量，是否继续下载？", prompt.findViewById<TextView>(R.id.tv_title).text)
        prompt.findViewById<View>(R.id.tv_delete).performClick()
        // The accepted prompt only records the started intent under Robolectric, so the download
        // page is built from that recorded intent and run through setup by hand.
        return Robolectric.buildActivity(DownloadVideoActivity::class.java, shadowOf(screen).nextStartedActivity).setup().get()
    }

    private fun RecyclerView.rows(): List<View> {
        // A layout pass at 1080 by 3000 pixels makes the RecyclerView bind its rows; before it,
        // childCount is 0 and the list would read as empty.
        measure(0, 0); layout(0, 0, 1080, 3000)
        return (0 until childCount).map { getChildAt(it) }
    }

    /**
     * Each row's tv_percent text is its download state, such as 未开始 or 已下载, returned in row order
     * so tests can compare whole lists.
     */
    private fun RecyclerView.states() = rows().map { it.findViewById<TextView>(R.id.tv_percent).text.toString() }

    @Test
    fun chosenDefinitionDownloadsEveryChapter_keptInRoom_andPlaysOffline() {
        val screen = downloads()
        val list = screen.findViewById<RecyclerView>(R.id.rv)
        TestApp.awaitLaidOut { list.adapter?.itemCount?.takeIf { it == 2 } }
        assertEquals("标清", screen.findViewById<TextView>(R.id.tv_definition).text)
        val standard = list.adapter
        screen.findViewById<View>(R.id.ll_select_definition).performClick()
        val sheet = TestApp.await { screen.supportFragmentManager.fragments.filterIsInstance<DialogFragment>().firstOrNull()?.dialog }
        // Row 1 of the definition sheet is the second choice, which the following wait confirms as
        // 高清.
        sheet.findViewById<RecyclerView>(R.id.rv).rows()[1].performClick()
        // the 高清 list has replaced the chapters
        TestApp.awaitLaidOut { list.adapter?.takeIf { it !== standard && screen.findViewById<TextView>(R.id.tv_definition).text == "高清" } }
        // tv_bottom_left downloads every listed chapter; the wait ends once both rows read 已下载.
        screen.findViewById<View>(R.id.tv_bottom_left).performClick()
        TestApp.awaitLaidOut { list.takeIf { it.states() == listOf("已下载", "已下载") } }
        // The first line of the saved file is the stub server's text for that name, so it shows
        // the 高清 file, not the 标清 one, landed under zqys.
        val dir = File(FileUtil.getParentFile(screen), "zqys")
        assertEquals("stub file chapter-211-hd.mp4", File(dir, "chapter-211-hd.mp4").readLines()[0])
        assertEquals("2", screen.findViewById<TextView>(R.id.tv_pot).text)

        list.rows()[0].performClick()
        // Tapping a downloaded row starts SimplePlayer with the local file path in its url extra
        // instead of a server address.
        val play = shadowOf(screen).nextStartedActivity
        assertEquals(File(dir, "chapter-211-hd.mp4").path, play.getStringExtra("url"))
        val player = Robolectric.buildActivity(SimplePlayer::class.java, play).setup().get()
        val video = player.findViewById<StandardGSYVideoPlayer>(R.id.video)
        TestApp.await { video.takeIf { it.currentState == GSYVideoView.CURRENT_STATE_PLAYING } }
        assertEquals("chapter-211-hd.mp4", video.titleTextView.text)
        video.backButton.performClick()
        assertTrue(player.isFinishing)

        screen.findViewById<View>(R.id.iv_left).performClick()
        assertTrue(screen.isFinishing)
        // After the page closes, Room is expected to hold course 2 with status 4 on both chapters.
        // A fresh page built from the same intent must show both rows as downloaded again.
        val saved = SectionDataBase.getInstance().sectionDao.getCourseById(2)
        assertEquals(listOf(4, 4), saved.chapter.map { it.status })
        val again = Robolectric.buildActivity(DownloadVideoActivity::class.java, screen.intent).setup().get()
        assertEquals(listOf("已下载", "已下载"), again.findViewById<RecyclerView>(R.id.rv).states())
        again.findViewById<View>(R.id.iv_left).performClick()
        assertTrue(again.isFinishing)
    }

    @Test
    fun oneChapterPicked_listedAlone_thenDeletedFromTheDownloadList() {
        val screen = downloads()
        val list = screen.findViewById<RecyclerView>(R.id.rv)
        TestApp.awaitLaidOut { list.adapter?.itemCount?.takeIf { it == 2 } }
        // Tapping iv_img in the second row downloads that chapter alone, leaving the first at 未开始.
        list.rows()[1].findViewById<View>(R.id.iv_img).performClick()
        TestApp.awaitLaidOut { list.takeIf { it.states() == listOf("未开始", "已下载") } }
        val file = File(FileUtil.getParentFile(screen), "zqys/chapter-212-sd.mp4")
        assertTrue(file.exists())
        // The first tap on ll_bottom_right narrows the list to the downloaded chapter. After
        // tv_right and tv_bottom_left, the same button deletes it, shown by the toast and the
        // missing file.
        screen.findViewById<View>(R.id.ll_bottom_right).performClick()
        assertEquals(listOf("已下载"), list.states())
        screen.findViewById<View>(R.id.tv_right).performClick()
        screen.findViewById<View>(R.id.tv_bottom_left).performClick()
        screen.findViewById<View>(R.id.ll_bottom_right).performClick()
        assertEquals("下载课程已删除", TestApp.lastToast())
        assertFalse(file.exists())
        screen.findViewById<View>(R.id.iv_left).performClick()
        assertEquals(listOf("未开始", "未开始"), list.states())
    }

    @Test
    fun vipUser_portraitButtonOpensDownloads_fullscreenPanelDownloadsAChapterAndKeepsItInRoom() {
        // VIP, top-up, course purchase and the user refresh go straight through apiService in a
        // blocking coroutine, so the player opens for a paying member.
        runBlocking {
            apiService.payVip("alipay", 1, 0)
            apiService.getRechargeNo("alipay", 1)
            synchronized(server.state) { server.state.orders.forEach { it.paid = true } } // test-only: VIP and top-up paid
            apiService.buyCourse(1)
            CacheUtil.setUser(apiService.getUserInfo().data)
        }
        val (screen, video) = player(1)
        assertTrue(video.mVipLayout.isShown)
        video.mVipLayout.performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.tv_delete).performClick()
        assertEquals(1, shadowOf(screen).nextStartedActivity.getIntExtra("courseId", 0))

        TestApp.await { video.downloadData.takeIf { it.isNotEmpty() } }
        video.fullscreenButton.performClick()
        // Fullscreen shows its own CourseVideo, reached through currentPlayer, so the download
        // panel is looked up there rather than on video.
        val full = video.currentPlayer as CourseVideo
        full.mVipLayout.performClick()
        assertEquals(View.VISIBLE, full.mRightDown.visibility)
        val list = full.findViewById<RecyclerView>(R.id.rv_down)
        list.rows()[0].findViewById<View>(R.id.iv_img).performClick()
        TestApp.awaitLaidOut { list.takeIf { it.states() == listOf("已下载", "未开始", "未开始", "未开始") } }
        assertTrue(File(FileUtil.getParentFile(screen), "zqys/chapter-111-sd.mp4").exists())
        full.viewDown.performClick()
        // Only the chapter tapped in the fullscreen panel is stored with status 4; the other three
        // keep 0.
        assertEquals(listOf(4, 0, 0, 0), SectionDataBase.getInstance().sectionDao.getCourseById(1).chapter.map { it.status })
    }

    @Test
    fun aGuestOnAFreeCourseIsSentToLogIn_thenGetsItsDownloads() {
        // Clearing the cached user makes the screen open as a guest's.
        CacheUtil.setUser(null)
        val (screen, video) = player(2)
        assertEquals(OtherPhoneLoginActivity::class.java.name, shadowOf(screen).nextStartedActivity.component!!.className)
        TestApp.login(server)
        MyApplication.instance.mBus.post(LoginEvent(true)) // as the login page does
        TestApp.await { video.downloadData.takeIf { it.isNotEmpty() } }
        assertEquals(null, TestApp.lastToast()) // not asked for while a guest
    }

    @Test
    fun downloadRefused_withoutVipOrWithoutBuyingTheCourse() {
        // This user neither pays for VIP nor buys course 1, so both download buttons answer with a
        // toast and start no activity.
        val (screen, video) = player(1)
        video.mVipLayout.performClick()
        assertEquals("您还不是会员哦~", TestApp.lastToast())
        video.tvDownLook.performClick()
        assertEquals("您还未购买本课程哦~", TestApp.lastToast())
        assertNull(shadowOf(screen).nextStartedActivity)
    }
}
