/*
 * Drives the mine tab's list pages and the message screen in Robolectric against the test server,
 * and checks both what the UI shows and what the server's per-user state holds afterwards. Each
 * list test signs in, seeds the first user's collected, joined or viewed entries, opens
 * MainActivity on the mine tab, finds the wanted child fragment of MineFragment, and waits for its
 * RecyclerView to reach the seeded row count. The helpers search, sheet and delete chain the
 * search box, a row's more button, the share sheet and the confirmation dialog, so each test reads
 * as one path through the UI ending in an assertion on server state.
 */
package com.ralreza.health.ui.mine

import android.content.ClipboardManager
import android.text.style.ClickableSpan
import android.text.Spanned
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.ralreza.health.MyApplication
import com.ralreza.health.R
import com.ralreza.health.event.LoginEvent
import com.ralreza.health.TestApp
import com.ralreza.health.ui.MainActivity
import com.ralreza.health.ui.fragment.MineFragment
import com.ralreza.health.ui.home.course.CourseDetailActivity
import com.ralreza.health.ui.mine.fragment.BrowsingHistoryFragment
import com.ralreza.health.ui.mine.fragment.MyCourseFragment
import com.ralreza.health.ui.mine.fragment.VideoFavoriteFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** Jobs 54 (video favourites), 55 (my courses), 57 (browsing history), 64 (messages). */
@RunWith(RobolectricTestRunner::class)
class MineListsTest {
    /**
     * Built per test, because JUnit makes a new instance for each test method, and stopped after
     * each test in stop.
     */
    private val server = TestApp.server()
    /**
     * Lazy, so it is read only when a test first touches it; every test here works on the first
     * user in the server's map.
     */
    private val user by lazy { server.state.users.values.first() }

    @Before
    fun consent() = TestApp.consent()

    @After
    fun stop() = TestApp.stop(server)

    /**
     * Clicking tv_my switches MainActivity to the mine tab, so MineFragment and its child pages
     * get created.
     */
    private fun main() = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        .also { it.findViewById<View>(R.id.tv_my).performClick() }

    /** The mine tab's sub-page [F]. */
    private inline fun <reified F : Fragment> sub(main: MainActivity): F = TestApp.awaitLaidOut {
        // Looks in MineFragment's child manager, not the activity's, and skips children with no
        // view yet; the result stays null until one has a view, which keeps the wait going.
        main.supportFragmentManager.fragments.filterIsInstance<MineFragment>().firstOrNull()
            ?.childFragmentManager?.fragments?.filterIsInstance<F>()?.firstOrNull { it.view != null }
    }

    /** Signed in, the mine tab shown, its sub-page [F] with [rows] rows. */
    private inline fun <reified F : Fragment> page(rows: Int, seed: () -> Unit): Pair<F, RecyclerView> {
        // Login comes before seeding and opening, so the page's first load is made as the
        // signed-in user and sees the seeded ids.
        TestApp.login(server)
        seed()
        val f = sub<F>(main())
        val list = f.requireView().findViewById<RecyclerView>(R.id.recycler)
        // The adapter can hold fewer rows before the server answers; waiting for exactly rows
        // keeps later getChildAt(0) calls on loaded data.
        TestApp.awaitLaidOut { list.takeIf { it.adapter?.itemCount == rows } }
        return f to list
    }

    private fun search(f: Fragment, list: RecyclerView, key: String, rows: Int) {
        // Calling onEditorAction with IME_ACTION_SEARCH acts as the keyboard's search key, so the
        // page filters on the typed key.
        f.requireView().findViewById<EditText>(R.id.et_search).apply { setText(key); onEditorAction(EditorInfo.IME_ACTION_SEARCH) }
        TestApp.awaitLaidOut { list.takeIf { it.adapter!!.itemCount == rows } }
    }

    /** Taps "more" on [row]: the share sheet. */
    private fun sheet(f: Fragment, row: View): View {
        row.findViewById<View>(R.id.iv_more).performClick()
        // The sheet opens in the page's own child manager; the first child there with a view is
        // taken as the sheet.
        return TestApp.awaitLaidOut { f.childFragmentManager.fragments.firstOrNull { it.view != null } }.requireView()
    }

    /** "delete" in the sheet of [row] and in the dialog that asks. */
    private fun delete(f: Fragment, row: View) {
        sheet(f, row).findViewById<View>(R.id.deleteLayout).performClick()
        // Looks only in the latest dialog that is showing, so the sheet's delete tap must already
        // have opened the confirmation.
        TestApp.awaitLaidOut { ShadowDialog.getLatestDialog()?.takeIf { it.isShowing } }!!.findViewById<View>(R.id.tv_delete).performClick()
    }

    @Test
    fun videoFavourites_searchThenDelete() {
        // Three collected ids; the search for "胃" leaves one row, and the final assertion shows
        // that only 102 is removed from the server's set.
        val (f, list) = page<VideoFavoriteFragment>(3) { user.collected.addAll(listOf(101, 102, 103)) }
        search(f, list, "胃", 1)
        delete(f, list.getChildAt(0))
        TestApp.awaitLaidOut { list.takeIf { it.adapter!!.itemCount == 0 } }
        assertEquals(setOf(101, 103), user.collected)
    }

    @Test
    fun myCourses_searchCopyLinkThenDelete() {
        val (f, list) = page<MyCourseFragment>(3) { user.joined.addAll(listOf(1, 2, 3)) }
        search(f, list, "睡眠", 1)
        sheet(f, list.getChildAt(0)).findViewById<View>(R.id.copyLinkLayout).performClick()
        val clip = f.requireContext().getSystemService(ClipboardManager::class.java)
        // The copied link ends with the id of the one course the search kept, 2.
        assertEquals("https://share.course-hub.example/h5/course?id=2", clip.text)
        delete(f, list.getChildAt(0))
        TestApp.awaitLaidOut { list.takeIf { it.adapter!!.itemCount == 0 } }
        assertEquals(setOf(1, 3), user.joined)
    }

    /** A viewed video can be deleted (its sheet is the history's, as a course's is, not the save-image one). */
    @Test
    fun history_searchThenDeleteAVideo() {
        // Three entries, one video (101) and two courses, still give a single outer row; its items
        // sit in the inner history_recycler.
        val (f, list) = page<BrowsingHistoryFragment>(1) {
            user.viewed[101] = arrayOf("media", "2026-12-17 09:00:00")
            user.viewed[1] = arrayOf("course", "2026-12-17 10:00:00")
            user.viewed[2] = arrayOf("course", "2026-12-17 11:00:00")
        }
        // A key with no match gives zero rows and must still leave ll_search visible, so the user
        // can search again.
        search(f, list, "无此词", 0)
        assertEquals(View.VISIBLE, f.requireView().findViewById<View>(R.id.ll_search).visibility)
        search(f, list, "血压", 1)
        // After the search for "血压" the inner list has two items; the one at index 1 is deleted,
        // and the key check shows it was video 101.
        val rows = TestApp.awaitLaidOut { list.getChildAt(0)?.findViewById<RecyclerView>(R.id.history_recycler)?.takeIf { it.childCount == 2 } }
        delete(f, rows.getChildAt(1))
        TestApp.awaitLaidOut { rows.takeIf { it.adapter!!.itemCount == 1 } }
        assertEquals(setOf(1, 2), user.viewed.keys)
    }

    /** A guest is asked to sign in; signed in with nothing saved, the page leads to the home tab. */
    @Test
    fun guestPrompt_thenAfterLoginAnEmptyPageLeadsHome() {
        val main = main()
        // Before login the page shows the guest prompt; the same TextView later changes its text
        // in place, so the reference is kept.
        val f = sub<VideoFavoriteFragment>(main).requireView()
        val home = f.findViewById<TextView>(R.id.tv_home)
        assertEquals("登录/注册", home.text)
        TestApp.login(server)
        // The page reacts to LoginEvent on the app bus, not to the login call alone, so the test
        // posts it.
        MyApplication.instance.mBus.post(LoginEvent(true))
        TestApp.awaitLaidOut { home.takeIf { it.text == "去首页看看" && f.findViewById<View>(R.id.ll_empty_view).isShown } }
        val tabs = main.findViewById<ViewPager>(R.id.vp)
        // 3 is the mine tab's index in vp; tapping the empty page's button moves it to 0.
        assertEquals(3, tabs.currentItem)
        home.performClick()
        assertEquals(0, tabs.currentItem)
    }

    @Test
    fun messages_multiDelete_thenATapOpensItsTarget() {
        TestApp.login(server)
        val a = Robolectric.buildActivity(MessageActivity::class.java).setup().get()
        val list = a.findViewById<RecyclerView>(R.id.recycler)
        TestApp.awaitLaidOut { list.takeIf { it.adapter!!.itemCount == 3 } }
        val delete = a.findViewById<TextView>(R.id.tv_delete)
        // Two taps with no row checked lead to the "select at least one" toast; only after a
        // further tap, a check on the first row and one more tap is a delete sent.
        delete.performClick()
        delete.performClick()
        assertEquals("请选择至少一条数据！", TestApp.lastToast())
        delete.performClick()
        TestApp.awaitLaidOut { true }
        list.getChildAt(0).findViewById<View>(R.id.iv_check).performClick()
        delete.performClick()
        TestApp.awaitLaidOut { list.takeIf { it.adapter!!.itemCount == 2 } }
        // Message "3" was the checked first row, and it is the one the server now lists as
        // deleted.
        assertEquals(setOf("3"), user.deletedMessages)
        val text = list.getChildAt(0).findViewById<TextView>(R.id.tv_content)
        (text.text as Spanned).getSpans(0, text.length(), ClickableSpan::class.java)[0].onClick(text)
        // The link span in the first remaining row starts CourseDetailActivity with course id 3.
        val next = shadowOf(a).nextStartedActivity
        assertEquals(CourseDetailActivity::class.java.name, next.component!!.className)
        assertEquals(3, next.getIntExtra("id", 0))
    }
}
