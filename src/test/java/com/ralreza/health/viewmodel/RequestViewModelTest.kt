/*
 * Robolectric tests that start a stub server with port 0 and put its URL in the server.url system
 * property. Each test then has a view model send a request and waits until the view model's
 * LiveData state holds a value: tab names on success, or the server's message on failure.
 */
package com.ralreza.health.viewmodel

import android.os.Looper
import androidx.lifecycle.LiveData
import com.ralreza.health.TestApp
import com.ralreza.health.viewmodel.request.RequestHomeViewModel
import com.ralreza.health.viewmodel.request.RequestMineViewModel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubserver.StubServer

/** A view model request through ext.request against the stub server: its data, or the server's message, reaches the state. */
@RunWith(RobolectricTestRunner::class)
class RequestViewModelTest {
    private lateinit var server: StubServer

    @Before
    fun start() {
        server = StubServer.start(0)
        System.setProperty("server.url", server.url())
    }

    @After
    fun stop() = TestApp.stop(server)

    /**
     * Polls at most 200 times, idling the main looper so that posted results reach the LiveData,
     * then sleeping 25 ms, which is about 5 s of sleep before it fails; the first non-null value
     * is returned.
     */
    private fun <T> await(state: LiveData<T>): T {
        repeat(200) {
            shadowOf(Looper.getMainLooper()).idle()
            state.value?.let { return it }
            Thread.sleep(25)
        }
        throw AssertionError("no answer")
    }

    @Test
    fun answerReachesState() {
        val vm = RequestHomeViewModel()
        vm.getTabData()
        val state = await(vm.tabDataState)
        assertTrue(state.isSuccess)
        assertEquals(listOf("发现", "课程", "会员", "直播", "专题", "养生"), state.listData.map { it.name })
    }

    @Test
    fun serverMessageReachesState() {
        val vm = RequestMineViewModel()
        // No login happens in this test, so the user info request gets the server's refusal
        // message.
        vm.getUserInfo()
        val state = await(vm.userInfoState)
        assertFalse(state.isSuccess)
        assertEquals("请先登录", state.errorMsg)
    }
}
