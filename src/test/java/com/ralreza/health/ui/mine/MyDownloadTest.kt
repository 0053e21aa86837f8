/*
 * Exercises the downloads page with data put straight into Room and no test server. The test
 * clears the dao, inserts one course with two chapters, opens MainActivity and finds
 * MyDownloadFragment among the child fragments of the top fragments, then lays the list out by
 * hand so rows exist. It searches by a missing title and by part of a title, then deletes through
 * the row's more sheet and the confirmation dialog, checking that both the course's file and its
 * Room row go.
 */
package com.ralreza.health.ui.mine

import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.ralreza.health.R
import com.ralreza.health.TestApp
import com.ralreza.health.data.model.bean.Chapter
import com.ralreza.health.data.room.database.SectionDataBase
import com.ralreza.health.data.room.entity.CourseEntity
import com.ralreza.health.ui.MainActivity
import com.ralreza.health.ui.mine.fragment.MyDownloadFragment
import com.ralreza.health.utils.FileUtil
import com.ralreza.health.widget.ShareBottomSheet
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import java.io.File

/** Job 56: my downloads, read from Room with no server at all: listed, searched by title, deleted. */
@RunWith(RobolectricTestRunner::class)
class MyDownloadTest {
    /**
     * Builds a Chapter through Gson so only status, title and url are set; both chapters here
     * share one url.
     */
    private fun chapter(status: Int) = Gson().fromJson("""{"status":$status,"title":"第一节","url":"/a.mp4"}""", Chapter::class.java)

    @Test
    fun downloadsListedFromRoom_searchedByTitle_deleted() {
        TestApp.consent()
        // Clears rows left from earlier runs so the page shows only the inserted course.
        SectionDataBase.getInstance().sectionDao.deleteAll()
        SectionDataBase.getInstance().sectionDao.insert(
            CourseEntity(2, "睡眠改善七日课", "", "周医生·副主任医师", "free", false, arrayListOf(chapter(4), chapter(0)), 2))
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val page = TestApp.awaitLaidOut { main.supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }
            .filterIsInstance<MyDownloadFragment>().firstOrNull()?.view }
        val list = page.findViewById<RecyclerView>(R.id.recycler)
        // Measure and layout by hand, because RecyclerView makes child views only in a layout
        // pass.
        list.measure(0, 0); list.layout(0, 0, 1080, 3000)
        val row = list.getChildAt(0)
        // With one chapter of status 4 and one of status 0, the row shows 1 of /2, so only the
        // status 4 chapter is counted; the tag "free" shows as "限免".
        assertEquals(listOf("睡眠改善七日课", "1", "/2", "限免"), listOf(R.id.tv_course_name, R.id.tv_download_count, R.id.tv_total_count, R.id.tv_course_tag)
            .map { row.findViewById<TextView>(it).text.toString() })

        val search = page.findViewById<EditText>(R.id.et_search)
        search.setText("胃病调理全攻略")
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        assertEquals(View.VISIBLE, page.findViewById<View>(R.id.ll_empty_view).visibility)
        search.setText("睡眠") // a part of the title
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        assertEquals(1, list.adapter!!.itemCount)

        // The file sits at zqys/a.mp4 under FileUtil's parent directory, matching the chapters'
        // url, so the delete is expected to remove it.
        val file = File(FileUtil.getParentFile(main), "zqys/a.mp4").apply { parentFile!!.mkdirs(); writeText("video") }
        list.measure(0, 0); list.layout(0, 0, 1080, 3000)
        list.getChildAt(0).findViewById<View>(R.id.iv_more).performClick()
        // The sheet sits three fragment managers deep, so each level's child fragments are
        // flattened in turn.
        val sheet = TestApp.await { main.supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments.flatMap { f -> f.childFragmentManager.fragments } }
            .filterIsInstance<ShareBottomSheet>().firstOrNull()?.view }
        sheet.findViewById<View>(R.id.deleteLayout).performClick()
        val dialog = ShadowDialog.getLatestDialog()
        assertEquals("您要删除已经下载的视频吗？", dialog.findViewById<TextView>(R.id.tv_title).text)
        dialog.findViewById<View>(R.id.tv_delete).performClick() // the course's row and its files go
        // Both effects in one assertion: the file no longer exists and the Room table is empty.
        assertEquals(listOf(false, true), listOf(file.exists(), SectionDataBase.getInstance().sectionDao.getAllCourse().isEmpty()))
        assertEquals(View.VISIBLE, page.findViewById<View>(R.id.ll_empty_view).visibility)
    }
}
