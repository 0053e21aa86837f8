package com.ralreza.health

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.ContextWrapper
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Rect
import android.os.Looper
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView
import android.widget.Toast
import com.ralreza.health.ui.login.StartActivity
import com.scwang.smart.refresh.layout.api.RefreshLayout
import org.junit.Test
import org.junit.runner.JUnitCore
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowMediaPlayer
import stubserver.StubServer
import java.io.File

/**
 * The start command (see README): the stub server on 127.0.0.1, then MyApplication and the launcher
 * under Robolectric. After the start and after each step it prints what the screen shows (texts on the
 * screen with their view ids, an empty field's hint in brackets, toasts, intents to other apps) and saves
 * a PNG screenshot to target/screens. Steps (system property `steps`, separated by `;`): `tap:TEXT`,
 * `tap:#id`, `type:#id=TEXT`, `sms:#id=MOBILE` (the code the stub server last sent to MOBILE),
 * `action:#id` (the field's keyboard action), `pull:#id` (pull-to-refresh), `scroll:#id` (to the end),
 * `back` (the back key). Every media URL plays as a one-minute track.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AppStart {
    private lateinit var server: StubServer
    private val screens = ArrayList<ActivityController<out Activity>>()
    private val current: Activity get() = screens.last().get()
    private val notes = ArrayList<String>()
    private var toasts = 0
    private var shot = 0

    @Test
    fun start() {
        server = StubServer.start(Integer.getInteger("port", 0))
        System.setProperty("server.url", server.url())
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(60_000, 0) }
        try {
            screens += Robolectric.buildActivity(StartActivity::class.java).setup()
            settle()
            show("start")
            for (step in System.getProperty("steps", "").split(';').map { it.trim() }.filter { it.isNotEmpty() }) {
                when {
                    step == "back" -> (topDialog() ?: current as Window.Callback).let { screen -> // the back key, down and up
                        listOf(KeyEvent.ACTION_DOWN, KeyEvent.ACTION_UP).forEach { screen.dispatchKeyEvent(KeyEvent(it, KeyEvent.KEYCODE_BACK)) }
                    }
                    step.startsWith("tap:#") -> tap(find(step) { idName(it) == step.substring(5) })
                    step.startsWith("tap:") -> tap(find(step) { (it as? TextView)?.text?.toString() == step.substring(4) })
                    step.startsWith("type:#") -> step.substring(6).split('=', limit = 2).let { (id, text) ->
                        (find(step) { idName(it) == id } as EditText).setText(text)
                    }
                    step.startsWith("sms:#") -> step.substring(5).split('=', limit = 2).let { (id, mobile) ->
                        (find(step) { idName(it) == id } as EditText).setText(server.lastSmsCode(mobile) ?: error("no code sent to $mobile"))
                    }
                    step.startsWith("action:#") -> (find(step) { idName(it) == step.substring(8) } as TextView).let {
                        it.onEditorAction(it.imeOptions and EditorInfo.IME_MASK_ACTION)
                    }
                    step.startsWith("scroll:#") -> find(step) { idName(it) == step.substring(8) }.scrollBy(0, 100_000)
                    step.startsWith("pull:#") -> (find(step) { idName(it) == step.substring(6) } as RefreshLayout).autoRefresh()
                    else -> error("unknown step: $step")
                }
                settle()
                if (screens.isEmpty()) break
                show(step)
            }
            if (screens.isEmpty()) println("== the app has closed")
        } finally {
            server.stop()
        }
    }

    /**
     * Runs what is queued and follows each activity that an open one starts: one of the app's own goes on top
     * (the one beneath is paused and stopped), another app's is printed. A finished activity is destroyed and
     * the one beneath it, if it was on top, restarts.
     */
    private fun settle() {
        repeat(20) {
            Thread.sleep(150)
            repeat(10) { // frames: a screen that asks to be drawn is drawn, as scrolls and pagers need
                shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(15))
                if (screens.isNotEmpty() && roots().any { it.isDirty }) draw()
            }
            val started = generateSequence { // Robolectric hands back the last started first: taken in the order they were started
                screens.firstNotNullOfOrNull { shadowOf(it.get()).nextStartedActivity }
                    ?: shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
            }.toList().reversed()
            for (next in started) {
                if (next.component?.packageName != RuntimeEnvironment.getApplication().packageName) {
                    notes += "another app's screen: " + (next.component?.flattenToShortString() ?: "${next.action} ${next.data ?: ""}")
                } else {
                    screens.last().pause().stop()
                    @Suppress("UNCHECKED_CAST")
                    val type = Class.forName(next.component!!.className) as Class<Activity>
                    screens += Robolectric.buildActivity(type, next).setup()
                }
            }
            val top = screens.lastOrNull()
            screens.filter { it.get().isFinishing }.forEach {
                if (it === top) it.pause().stop()
                it.destroy()
                screens.remove(it)
            }
            if (top != null && screens.isNotEmpty() && screens.last() !== top) screens.last().restart().resume()
        }
    }

    /** Clicks the view, or the nearest parent that listens for clicks (a row or a tab around its text). */
    private fun tap(view: View) {
        var v: View? = view
        while (v != null && !v.hasOnClickListeners()) v = v.parent as? View
        (v ?: view).performClick()
    }

    /** The top dialog of the current activity. */
    private fun topDialog(): Dialog? = ShadowDialog.getShownDialogs().lastOrNull { it.isShowing && activityOf(it.context) === current }

    private fun activityOf(context: Context): Activity? =
        context as? Activity ?: (context as? ContextWrapper)?.baseContext?.let { activityOf(it) }

    private fun roots(): List<View> = listOfNotNull(current.window.decorView, topDialog()?.window?.decorView)

    /** The first match on the screen, else the first shown one (on a pager's page off the screen, say). */
    private fun find(step: String, match: (View) -> Boolean): View =
        roots().reversed().asSequence().flatMap { walk(it) }.filter { it.isShown && match(it) }
            .sortedBy { !onScreen(it) }.firstOrNull() ?: error("nothing shown for: $step")

    private fun onScreen(view: View) = view.getGlobalVisibleRect(Rect())

    private fun walk(view: View): Sequence<View> = sequence {
        yield(view)
        if (view is ViewGroup) for (i in 0 until view.childCount) yieldAll(walk(view.getChildAt(i)))
    }

    private fun idName(view: View): String =
        if (view.id == View.NO_ID) "" else runCatching { view.resources.getResourceEntryName(view.id) }.getOrDefault("")

    /** Prints the screen after [step] and saves its PNG. */
    private fun draw(): Bitmap {
        val root = current.window.decorView
        val width = root.width.takeIf { it > 0 } ?: 1080
        val height = root.height.takeIf { it > 0 } ?: 1920
        val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        canvas.drawColor(Color.WHITE)
        roots().forEach { it.draw(canvas) }
        return bitmap
    }

    private fun show(step: String) {
        val bitmap = draw()
        println("== after '$step': ${current.javaClass.simpleName}" + (topDialog()?.let { " + dialog" } ?: ""))
        shadowOf(RuntimeEnvironment.getApplication()).shownToasts.drop(toasts).forEach {
            println("  toast: " + (it.view?.findViewById<TextView>(android.R.id.message)?.text
                ?: Toast::class.java.getDeclaredField("mText").apply { isAccessible = true }.get(it)))
        }
        toasts = shadowOf(RuntimeEnvironment.getApplication()).shownToasts.size
        notes.forEach { println("  $it") }
        notes.clear()
        roots().forEach { root ->
            walk(root).filter { it.isShown && it is TextView && onScreen(it) }.forEach {
                val text = (it as TextView).text.ifBlank { if (it is EditText) "(${it.hint ?: ""})" else "" }
                if (text.isNotBlank()) println("  #${idName(it).ifEmpty { "-" }}: $text")
            }
        }
        val file = File("target/screens/${shot++}.png").apply { parentFile.mkdirs() }
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("  screenshot: $file")
    }

    companion object {
        @JvmStatic
        fun main(args: Array<String>) {
            val result = JUnitCore.runClasses(AppStart::class.java)
            result.failures.forEach { println(it.trace) }
            System.exit(if (result.wasSuccessful()) 0 else 1)
        }
    }
}
