package com.ralreza.health

import android.content.Intent
import android.os.Looper
import android.widget.TextView
import com.ralreza.health.network.apiService
import com.ralreza.health.ui.home.course.CourseDetailActivity
import com.ralreza.health.utils.CacheUtil
import kotlinx.coroutines.runBlocking
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import stubserver.StubServer
import java.time.Duration

/** Test support: the stub server for the app, the first-run consent given, waiting on the main thread, the last toast. */
object TestApp {
    fun server(): StubServer = StubServer.start(0).also { System.setProperty("server.url", it.url()) }

    /** As after "yes" in the first-run dialog: the SDKs (toasts among them) are set up. */
    fun consent() {
        CacheUtil.setIsRuleFirst(true)
        MyApplication.instance.initSdk()
    }

    /** Runs the main thread until [what] gives a value (server answers arrive on other threads), for up to 20 s: a loaded machine is slow. */
    fun <T> await(what: () -> T?): T {
        repeat(800) {
            shadowOf(Looper.getMainLooper()).idle()
            what()?.let { return it }
            Thread.sleep(25)
        }
        throw AssertionError("timed out")
    }

    /** As [await], letting the clock run so that views get laid out and delayed work runs. */
    fun <T> awaitLaidOut(what: () -> T?): T = await {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
        what()
    }

    /**
     * Stops [server] once the main thread has had no work for a while, so that no answer still on its way
     * lands in the next test's start (a stale layout pass there runs before the next application exists).
     */
    fun stop(server: StubServer) {
        var quiet = 0
        for (i in 1..40) {
            if (quiet == 6) break
            Thread.sleep(50)
            val main = shadowOf(Looper.getMainLooper())
            if (main.isIdle) quiet++ else { main.idle(); quiet = 0 }
        }
        server.stop()
    }

    fun lastToast(): String? =
        ShadowToast.getLatestToast()?.view?.findViewById<TextView>(android.R.id.message)?.text?.toString()

    /** A user signed in as the SMS login leaves one: the server's code for [mobile], the answer cached. */
    fun login(server: StubServer, mobile: String = "13800000001") = runBlocking {
        apiService.getSms(mobile)
        CacheUtil.setUser(apiService.login(mobile, captcha = server.lastSmsCode(mobile)).data)
    }

    /**
     * Course [id]'s screen, set up while [server] holds its answers: the screen's two tabs are made in its first
     * layout and get the course once, on the bus, when the answer arrives, which thus cannot come before them.
     */
    fun courseScreen(server: StubServer, id: Int): CourseDetailActivity = courseController(server, id).get()

    /** As [courseScreen], with the controller that moves the screen through its lifecycle. */
    fun courseController(server: StubServer, id: Int): ActivityController<CourseDetailActivity> = synchronized(server.state) {
        Robolectric.buildActivity(CourseDetailActivity::class.java,
            Intent(RuntimeEnvironment.getApplication(), CourseDetailActivity::class.java).putExtra("id", id)).setup()
    }
}
