package com.ralreza.health

import android.app.Activity
import android.app.Dialog
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import com.ralreza.health.ui.login.StartActivity
import org.junit.Test
import org.junit.runner.JUnitCore
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import stubserver.StubServer
import java.io.File

/**
 * The start command (see README): the stub server on 127.0.0.1, then MyApplication and the launcher
 * under Robolectric. After the start and after each step it prints what the screen shows (visible
 * texts with their view ids) and saves a PNG screenshot to target/screens.
 * Steps (system property `steps`, separated by `;`): `tap:TEXT`, `tap:#id`, `type:#id=TEXT`, `back`.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AppStart {
    private lateinit var current: Activity
    private var shot = 0

    @Test
    fun start() {
        val server = StubServer.start(Integer.getInteger("port", 0))
        System.setProperty("server.url", server.url())
        try {
            current = Robolectric.buildActivity(StartActivity::class.java).setup().get()
            settle()
            show("start")
            System.getProperty("steps", "").split(';').map { it.trim() }.filter { it.isNotEmpty() }.forEach { step ->
                when {
                    step == "back" -> topDialog()?.onBackPressed() ?: current.onBackPressed()
                    step.startsWith("tap:#") -> find { idName(it) == step.substring(5) }!!.performClick()
                    step.startsWith("tap:") -> find { (it as? TextView)?.text?.toString() == step.substring(4) }!!.performClick()
                    step.startsWith("type:#") -> step.substring(6).split('=', limit = 2).let { (id, text) ->
                        (find { idName(it) == id } as EditText).setText(text)
                    }
                    else -> error("unknown step: $step")
                }
                settle()
                show(step)
            }
        } finally {
            server.stop()
        }
    }

    /** Runs what is queued and follows each activity that the current one starts. */
    private fun settle() {
        repeat(20) {
            Thread.sleep(150)
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(150))
            val next = shadowOf(current).nextStartedActivity ?: shadowOf(current.application).nextStartedActivity
            if (next != null && next.component != null) {
                @Suppress("UNCHECKED_CAST")
                val type = Class.forName(next.component!!.className) as Class<Activity>
                current = Robolectric.buildActivity(type, next).setup().get()
            }
        }
    }

    private fun topDialog(): Dialog? = ShadowDialog.getShownDialogs().lastOrNull { it.isShowing }

    private fun roots(): List<View> = listOfNotNull(current.window.decorView, topDialog()?.window?.decorView)

    private fun find(match: (View) -> Boolean): View? =
        roots().reversed().asSequence().flatMap { walk(it) }.firstOrNull { it.isShown && match(it) }

    private fun walk(view: View): Sequence<View> = sequence {
        yield(view)
        if (view is ViewGroup) for (i in 0 until view.childCount) yieldAll(walk(view.getChildAt(i)))
    }

    private fun idName(view: View): String =
        if (view.id == View.NO_ID) "" else runCatching { view.resources.getResourceEntryName(view.id) }.getOrDefault("")

    private fun show(step: String) {
        println("== after '$step': ${current.javaClass.simpleName}" + (topDialog()?.let { " + dialog" } ?: ""))
        roots().forEach { root ->
            walk(root).filter { it.isShown && it is TextView && it.text.isNotBlank() }
                .forEach { println("  #${idName(it).ifEmpty { "-" }}: ${(it as TextView).text}") }
        }
        val root = current.window.decorView
        val width = root.width.takeIf { it > 0 } ?: 1080
        val height = root.height.takeIf { it > 0 } ?: 1920
        val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        canvas.drawColor(Color.WHITE)
        roots().forEach { it.draw(canvas) }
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
