/*
 * Covers a note taken on a chapter's screenshot, from the note sheet to its list, edit, share and
 * picture pages. takeNote writes a small PNG to the cache directory and opens
 * CourseTakeNotesActivity with that path, a time, type course and id 111. It waits for
 * TakeNotesBottomDialog to show the picture, then saves. The second test opens course 1's play
 * tab, finds the note in NotesListBottomDialog, and follows each button of the row into the
 * activity it starts, built from the recorded intent. The edited text is read from the stub
 * server's state under its lock.
 */
package com.ralreza.health.ui.home.course

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.flyco.tablayout.SlidingTabLayout
import com.ralreza.health.R
import com.ralreza.health.TestApp
import com.ralreza.health.ui.home.course.widget.NotesListBottomDialog
import com.ralreza.health.ui.home.course.widget.TakeNotesBottomDialog
import com.ralreza.health.ui.note.NoteImageActivity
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
import stubserver.StubServer
import java.io.File

/** Jobs 24-28: a note taken on a chapter's screenshot, listed under the chapter, edited, shared, its picture viewed. */
@RunWith(RobolectricTestRunner::class)
class CourseNotesTest {
    private lateinit var server: StubServer
    /**
     * A getter, so each use reads the application of the test that is running.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun start() {
        server = TestApp.server()
        TestApp.consent()
        TestApp.login(server)
    }

    @After
    fun stop() = TestApp.stop(server)

    private fun <T : Activity> open(intent: Intent, type: Class<T>): T =
        Robolectric.buildActivity(type, intent.setClass(app, type)).setup().get()

    /** Saves the note sheet with [text] typed, or untouched when null; the screenshot shows in it. */
    private fun takeNote(text: String?): CourseTakeNotesActivity {
        val shot = File(app.cacheDir, "shot.png").apply {
            // An 8 by 8 bitmap compressed to PNG gives the sheet a real image file to load; the
            // wait below needs its drawable set.
            outputStream().use { Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        }
        val screen = open(Intent().putExtra("imgPath", shot.path).putExtra("time", 125_000L)
            .putExtra("type", "course").putExtra("id", 111), CourseTakeNotesActivity::class.java)
        val sheet = TestApp.await {
            screen.supportFragmentManager.fragments.filterIsInstance<TakeNotesBottomDialog>().firstOrNull()?.dialog?.window?.decorView
        }
        TestApp.await { sheet.findViewById<ImageView>(R.id.iv_img).drawable }
        // A null text leaves the input empty, which the first test expects to be refused with a
        // toast.
        text?.let { sheet.findViewById<EditText>(R.id.et_input).setText(it) }
        sheet.findViewById<View>(R.id.tv_save).performClick()
        return screen
    }

    @Test
    fun untouchedNote_isRefused_andTheScreenStays() {
        val screen = takeNote(null)
        TestApp.await { TestApp.lastToast()?.takeIf { it == "笔记内容不能为空" } }
        assertFalse(screen.isFinishing)
    }

    @Test
    fun noteOnAChapter_listedEditedSharedAndViewed() {
        val taken = takeNote("静坐五分钟再量")
        // Waits until the note screen finishes, so the list below is fetched after the save.
        TestApp.await { taken.isFinishing.takeIf { it } }
        val detail = TestApp.courseScreen(server, 1)
        detail.findViewById<SlidingTabLayout>(R.id.tabLayout).currentTab = 1
        val play = TestApp.await { detail.supportFragmentManager.fragments.filterIsInstance<CoursePlayFragment>().firstOrNull()?.view }
        TestApp.await { play.findViewById<TextView>(R.id.tv_title).text.takeIf { it.isNotEmpty() } }
        play.findViewById<View>(R.id.ll_note_normal).performClick()
        val list = TestApp.await {
            detail.supportFragmentManager.fragments.filterIsInstance<NotesListBottomDialog>().firstOrNull()?.dialog?.window?.decorView
        }.findViewById<RecyclerView>(R.id.rv)
        list.measure(0, 0); list.layout(0, 0, 1080, 3000)
        val item = list.getChildAt(0)
        assertTrue(item.findViewById<TextView>(R.id.tv_note).text.endsWith("静坐五分钟再量"))

        item.findViewById<View>(R.id.tv_edit).performClick()
        val edit = open(shadowOf(detail).nextStartedActivity, CourseNotesChangeActivity::class.java)
        edit.findViewById<EditText>(R.id.et_edit).setText("饭后一小时再量")
        edit.findViewById<View>(R.id.tv_save).performClick()
        TestApp.await { edit.isFinishing.takeIf { it } }
        // The server is expected to hold exactly one note, now with the edited text; single()
        // fails on zero or several.
        synchronized(server.state) { assertEquals("饭后一小时再量", server.state.notes.single().notes) }

        item.findViewById<View>(R.id.tv_share).performClick()
        val share = open(shadowOf(detail).nextStartedActivity, CourseNoteShareActivity::class.java)
        // The share page is opened from the same row, bound before the edit, and is expected to
        // carry the first text.
        assertTrue(share.findViewById<TextView>(R.id.tv_content).text.contains("静坐五分钟再量"))

        item.findViewById<View>(R.id.iv_img).performClick()
        val image = shadowOf(detail).nextStartedActivity
        // The picture button passes a non-empty file path in the path extra; the image page opens
        // from it and closes through iv_close.
        assertTrue(image.getStringExtra("path")!!.isNotEmpty())
        open(image, NoteImageActivity::class.java).findViewById<View>(R.id.iv_close).performClick()
    }
}
