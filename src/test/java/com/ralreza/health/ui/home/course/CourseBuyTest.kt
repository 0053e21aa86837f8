/*
 * Robolectric tests for buying course 1 from CourseDetailActivity. The purchase passes through
 * BuyCourseBottomDialog, then RechargeBottomDialog and PayBottomDialog, each found as a dialog
 * fragment that is showing. Each test signs in first and waits until the buy label carries a
 * price. The first test takes the top-up path, which needs the agreement box ticked, and ends in a
 * payment failure with no paid order. The second funds the account through the API first and
 * completes the purchase.
 */
package com.ralreza.health.ui.home.course

import android.view.View
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import com.ralreza.health.R
import com.ralreza.health.TestApp
import com.ralreza.health.network.apiService
import com.ralreza.health.ui.home.course.widget.BuyCourseBottomDialog
import com.ralreza.health.ui.home.course.widget.PayBottomDialog
import com.ralreza.health.ui.home.course.widget.RechargeBottomDialog
import com.ralreza.health.utils.CacheUtil
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubserver.StubServer

/** Job 22: buying a course with the balance; a top-up goes through billing, which answers unpaid. */
@RunWith(RobolectricTestRunner::class)
class CourseBuyTest {
    /**
     * Created in start() so that consent and login run against it in a fixed order before each
     * test.
     */
    private lateinit var server: StubServer

    @Before
    fun start() {
        server = TestApp.server()
        TestApp.consent()
        TestApp.login(server)
    }

    @After
    fun stop() = TestApp.stop(server)

    /**
     * Returns the course screen only after the price has been put before the buy label's text, so
     * each test starts from loaded data.
     */
    private fun detail(): CourseDetailActivity {
        val s = TestApp.courseScreen(server, 1)
        // the layout's own text is 立即报名; the course's price comes before it
        TestApp.await { s.findViewById<TextView>(R.id.tv_buy).text.takeIf { it.matches(Regex("\\d+立即报名")) } }
        return s
    }

    /**
     * Waits for a dialog fragment of type T whose dialog is showing, and returns its window's
     * decor view, where the sheet's views are looked up.
     */
    private inline fun <reified T : DialogFragment> CourseDetailActivity.sheet(): View = TestApp.await {
        supportFragmentManager.fragments.filterIsInstance<T>().firstOrNull()?.dialog?.takeIf { it.isShowing }?.window?.decorView
    }

    private fun View.tap(id: Int) = findViewById<View>(id).performClick()

    @Test
    fun noBalance_topUpIsNotPaid_andTheCourseStaysLocked() {
        val screen = detail()
        screen.findViewById<View>(R.id.ll_join_in).performClick()
        val buy = screen.sheet<BuyCourseBottomDialog>()
        assertEquals("余额不足  立即充值", buy.findViewById<TextView>(R.id.tv_charge).text)
        buy.tap(R.id.tv_charge)
        val recharge = screen.sheet<RechargeBottomDialog>()
        // This first tap comes before the agreement box is ticked and only raises the toast
        // checked next.
        recharge.tap(R.id.tv_charge)
        assertEquals("请先勾选同意协议哦", TestApp.lastToast())
        recharge.tap(R.id.iv_check)
        recharge.tap(R.id.tv_charge)
        val pay = screen.sheet<PayBottomDialog>()
        val methods = pay.findViewById<RecyclerView>(R.id.recycler_payment)
        // Row 1 is the second payment method in the list.
        methods.getChildAt(1).performClick()
        pay.tap(R.id.tv_pay)
        TestApp.await { TestApp.lastToast()?.takeIf { it == "支付失败" } }
        // The orders are read under the lock on server.state, and none may be paid after the
        // failure.
        synchronized(server.state) { assertTrue(server.state.orders.none { it.paid }) }
        // The label still starts with the price 30, so the course has not been bought.
        assertEquals("30立即报名", screen.findViewById<TextView>(R.id.tv_buy).text.toString())
    }

    @Test
    fun enoughBalance_buysTheCourse() {
        runBlocking {
            // Creates a recharge order through the API, marks every order paid directly in server
            // state, then fetches and caches the user again so the app sees the new balance.
            apiService.getRechargeNo("alipay", 1)
            synchronized(server.state) { server.state.orders.forEach { it.paid = true } }
            CacheUtil.setUser(apiService.getUserInfo().data)
        }
        val screen = detail()
        screen.findViewById<View>(R.id.ll_join_in).performClick()
        val buy = screen.sheet<BuyCourseBottomDialog>()
        // With enough balance, the sheet's button shows the purchase text instead of the top-up
        // text.
        assertEquals("确认购买", buy.findViewById<TextView>(R.id.tv_charge).text)
        buy.tap(R.id.tv_charge)
        // The label changing from the price form to the watch text marks the completed purchase.
        TestApp.await { screen.findViewById<TextView>(R.id.tv_buy).text.takeIf { it == "立即观看课程" } }
        assertEquals("课程购买成功", TestApp.lastToast())
    }
}
