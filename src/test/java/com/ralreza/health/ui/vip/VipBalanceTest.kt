/*
 * Covers the VIP tab, opening VIP, VIP history, recharging, bill details and voucher redemption
 * against the test server, with every test signed in by signIn. The pay path runs through
 * payByAlipay, which picks the second payment row and pays; the app then reports failure, and a
 * test that needs a paid order marks the server's orders paid itself with payOrders. Reads and
 * writes of server.state.orders hold its lock. Waits go through await, or awaitLaidOut where views
 * must be laid out, with lambdas that return null until the awaited state shows, and toast waits
 * for one exact last toast.
 */
package com.ralreza.health.ui.vip

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import androidx.viewpager2.widget.ViewPager2
import com.ralreza.health.MyApplication
import com.ralreza.health.R
import com.ralreza.health.TestApp
import com.ralreza.health.TestApp.await
import com.ralreza.health.TestApp.awaitLaidOut
import com.ralreza.health.TestApp.lastToast
import com.ralreza.health.data.model.bean.AllSubjectItem
import com.ralreza.health.data.model.enums.VipType
import com.ralreza.health.event.LoginEvent
import com.ralreza.health.ui.MainActivity
import com.ralreza.health.ui.adapter.find.LayoutVideoFlowAdapter
import com.ralreza.health.ui.home.course.widget.PayBottomDialog
import com.ralreza.health.ui.home.fragment.VipFragment
import com.ralreza.health.ui.home.subject.FindNormalSubjectFragment
import com.ralreza.health.ui.home.subject.SubjectActivity
import com.ralreza.health.ui.home.vip.VipContentFragment
import com.ralreza.health.ui.home.vip.VipHistoryListActivity
import com.ralreza.health.ui.home.vip.VipOpenActivity
import com.ralreza.health.ui.mine.BillingDetailsActivity
import com.ralreza.health.ui.mine.ExchangeActivity
import com.ralreza.health.ui.mine.RechargeActivity
import com.ralreza.health.ui.mine.fragment.BillDetailsFragment
import com.ralreza.health.ui.mine.widget.CustomDatePicker
import com.ralreza.health.utils.CacheUtil
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.constant.RefreshState
import com.youth.banner.Banner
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
import org.robolectric.shadows.ShadowDialog

/** Jobs 40-45: the VIP tab, opening VIP, VIP history, recharging, bill details, vouchers. Nothing is ever paid by the app. */
@RunWith(RobolectricTestRunner::class)
class VipBalanceTest {
    /**
     * One server per test instance, stopped after each test in stop.
     */
    private val server = TestApp.server()

    @Before
    fun signIn() {
        TestApp.consent()
        TestApp.login(server)
    }

    @After
    fun stop() = TestApp.stop(server)

    private fun <T : Activity> open(type: Class<T>): T = Robolectric.buildActivity(type).setup().get()

    private fun Activity.text(id: Int): TextView = findViewById(id)

    /**
     * The holder must exist, so the list must already be laid out with that position bound; the !!
     * fails the test otherwise.
     */
    private fun RecyclerView.tap(position: Int) = findViewHolderForAdapterPosition(position)!!.itemView.performClick()

    /**
     * Null until the last toast equals text exactly, so an earlier, different toast keeps the wait
     * going.
     */
    private fun toast(text: String) = await { lastToast()?.takeIf { it == text } }

    /** As only a test may: the server's orders of this kind are paid. */
    private fun payOrders(kind: String) = synchronized(server.state) { server.state.orders.filter { it.kind == kind }.forEach { it.paid = true } }

    /** In the pay sheet, chooses Alipay (whose stand-in answers cancelled) and pays. */
    private fun payByAlipay(screen: AppCompatActivity, tag: String) {
        // Idles the main looper so the pay sheet's fragment transaction is done before
        // findFragmentByTag; tag is "vip" or "recharge" by screen.
        shadowOf(screen.mainLooper).idle()
        val sheet = (screen.supportFragmentManager.findFragmentByTag(tag) as PayBottomDialog).requireView()
        sheet.findViewById<RecyclerView>(R.id.recycler_payment).tap(1)
        sheet.findViewById<View>(R.id.tv_pay).performClick()
    }

    private fun openVipAndPay(extras: Intent.() -> Unit = {}): VipOpenActivity {
        // extras lets a test add intent extras, such as a topic's type and id, before the screen
        // is built.
        val screen = Robolectric.buildActivity(VipOpenActivity::class.java,
            Intent(RuntimeEnvironment.getApplication(), VipOpenActivity::class.java).apply(extras)).setup().get()
        // Two VIP plans must be listed before tv_open is tapped.
        await { screen.findViewById<RecyclerView>(R.id.rv).adapter?.itemCount?.takeIf { it == 2 } }
        screen.text(R.id.tv_open).performClick()
        payByAlipay(screen, "vip")
        return screen
    }

    /** The home page's VIP tab (the server's third home tab), as the user swipes to it. */
    private fun vipTab(): VipFragment {
        val main = open(MainActivity::class.java)
        // currentItem is set to 2 only once the ViewPager2 has an adapter, since before that there
        // is no page to select.
        await { main.findViewById<ViewPager2>(R.id.view_pager2)?.takeIf { it.adapter != null } }.currentItem = 2
        // Null until a VipFragment exists with a view.
        return await { main.supportFragmentManager.fragments.filterIsInstance<VipFragment>().firstOrNull()?.takeIf { it.view != null } }
    }

    @Test
    fun vipTabShowsCategoriesAndOpensVip() {
        val tab = vipTab()
        val main = tab.requireActivity()
        val pager = tab.requireView().findViewById<ViewPager>(R.id.viewpager)
        // Categories come from the server; the pager has no pages until then.
        await { pager.adapter?.count?.takeIf { it > 0 } }
        assertEquals(CacheUtil.getUser()!!.name, tab.requireView().findViewById<TextView>(R.id.tv_name).text)
        assertEquals("立即开通", tab.requireView().findViewById<TextView>(R.id.tv_open).text)
        val content = tab.childFragmentManager.fragments.filterIsInstance<VipContentFragment>().first()
        assertTrue(content.requireView().findViewById<RecyclerView>(R.id.rv_hor).adapter!!.itemCount > 0)
        // Per the comments, 3 videos for the first category, counting its sub-categories', and 2
        // banners from the server's banner plan.
        await { content.requireView().findViewById<RecyclerView>(R.id.rv).adapter!!.itemCount.takeIf { it == 3 } } // 内科's videos (its sub-categories'), not 食疗's
        assertEquals(2, content.requireView().findViewById<Banner<*, *>>(R.id.banner).realCount) // the server's banner plan

        // Each header button must start its screen; nextStartedActivity is read right after each
        // click, so each start is checked in turn.
        for ((id, screen) in listOf(R.id.tv_open to VipOpenActivity::class.java, R.id.tv_vip_list to VipHistoryListActivity::class.java)) {
            tab.requireView().findViewById<View>(id).performClick()
            assertEquals(screen.name, shadowOf(main).nextStartedActivity.component!!.className)
        }
    }

    @Test
    fun aTopicsMoreLinkPicksTheVipCategory_whoseListRefreshesAndPages() {
        val tab = vipTab()
        val pager = tab.requireView().findViewById<ViewPager>(R.id.viewpager)
        // Keeps the first adapter so the wait below can tell the reload by identity.
        val first = await { pager.adapter?.takeIf { it.count == 2 } }
        MyApplication.instance.mBus.post(LoginEvent(true)) // a login reloads the tab: each category once, and picking one still filters
        // A new adapter that still has 2 pages shows the reload did not add the categories twice.
        assertEquals(2, await { pager.adapter?.takeIf { it !== first } }.count)
        // The VIP pager goes to 1 and the home pager to 1, away from the values the more link
        // should set, so the later check of 2 and 0 proves the link set them.
        pager.currentItem = 1
        val home = tab.requireActivity().findViewById<ViewPager2>(R.id.view_pager2).apply { currentItem = 1 }
        val topic = Robolectric.buildActivity(SubjectActivity::class.java, Intent(tab.requireActivity(), SubjectActivity::class.java)
            .putExtra("bean", AllSubjectItem(id = 14, name = "茶饮预览", topic_type = 5))).setup().get()
        val modules = await { topic.supportFragmentManager.fragments.filterIsInstance<FindNormalSubjectFragment>().firstOrNull()?.view }
        // The topic page's first module; its ll_more is expected to switch the home pager to 2 and
        // the VIP pager to 0.
        awaitLaidOut { modules.findViewById<ViewGroup>(R.id.ll).getChildAt(0) }.findViewById<View>(R.id.ll_more).performClick() // the preview plan's more: 内科 / 消化
        assertEquals(listOf(2, 0), listOf(home.currentItem, pager.currentItem))
        val content = tab.childFragmentManager.fragments.filterIsInstance<VipContentFragment>().first().requireView()
        val list = content.findViewById<RecyclerView>(R.id.rv)
        // Ids of the videos the VIP list now holds; 102 alone means the list was filtered for the
        // category the more link picked.
        fun ids() = (list.adapter as LayoutVideoFlowAdapter).data.map { it.id }
        await { ids().takeIf { it == listOf(102) } }

        val refresh = content.findViewById<SmartRefreshLayout>(R.id.refreshLayout)
        // Each pull must end in RefreshState.None with the list unchanged: a refresh loads the
        // same first page again, and a load-more adds nothing.
        for (pull in listOf({ refresh.autoRefresh() }, { refresh.autoLoadMore() })) { // the same category's first page again, then its (empty) second page
            assertTrue(pull()) // pulled: the layout waits in its refreshing states until the list's answer finishes it
            awaitLaidOut { refresh.state.takeIf { it == RefreshState.None } }
            assertEquals(listOf(102), ids())
        }
    }

    @Test
    fun aPaidMembershipShowsItsEndAndRenewal() {
        // The app's payment fails, so the order is marked paid on the server before the tab loads.
        openVipAndPay()
        toast("支付失败")
        payOrders("vip")
        val tab = vipTab()
        val view = tab.requireView()
        // The renew label arrives with the user's answer; the test waits for it before the other
        // checks.
        await { view.findViewById<TextView>(R.id.tv_open).text.takeIf { it == "立即续费" } }
        assertTrue(view.findViewById<TextView>(R.id.tv_desc).text.startsWith("会员到期 "))
        assertEquals(View.VISIBLE, view.findViewById<View>(R.id.iv_vip_opened).visibility)
        assertTrue(CacheUtil.isVip())
    }

    @Test
    fun unpaidTopicVipOrderLeavesTheUserWithoutVip() {
        // Opened with a topic's type and id, so the server's only order carries topicId 11 and
        // stays unpaid.
        val screen = openVipAndPay { putExtra("type", VipType.Open.type); putExtra("topic_id", 11) } // as a topic's VIP strip opens it
        toast("支付失败")
        assertFalse(screen.isFinishing)
        assertFalse(CacheUtil.isVip())
        synchronized(server.state) { assertEquals(listOf(11 to false), server.state.orders.map { it.topicId to it.paid }) }
    }

    @Test
    fun vipHistoryListsPaidOrdersWithinTheChosenDates() {
        openVipAndPay()
        toast("支付失败")
        // With the order unpaid the history shows its empty view, so only paid orders are listed.
        val unpaid = open(VipHistoryListActivity::class.java)
        await { unpaid.findViewById<View>(R.id.ll_empty_view).takeIf { it.visibility == View.VISIBLE } }

        payOrders("vip")
        val screen = open(VipHistoryListActivity::class.java)
        val rv = screen.findViewById<RecyclerView>(R.id.rv)
        await { rv.adapter?.itemCount?.takeIf { it == 1 } }
        // Searching with no start date chosen gives the toast instead of a request.
        screen.text(R.id.tv_search).performClick()
        toast("请选择开始时间")

        // Start in 2020 and end in 2021, both on the first of January; the search in that range is
        // expected to find nothing.
        for ((id, year) in listOf(R.id.tv_start_time to 2020, R.id.tv_end_time to 2021)) {
            screen.text(id).performClick()
            pickDate(year)
        }
        assertEquals("2021-01-01", screen.text(R.id.tv_end_time).text.toString())
        screen.text(R.id.tv_search).performClick()
        await { screen.findViewById<View>(R.id.ll_empty_view).takeIf { it.visibility == View.VISIBLE } }
        assertEquals(View.VISIBLE, screen.findViewById<View>(R.id.ll_time).visibility) // to choose other dates
    }

    /** In the date picker that is showing: the 1st of January of [year], then ok. */
    private fun pickDate(year: Int) {
        // The latest dialog is taken to be the picker the tap just opened.
        val picker = ShadowDialog.getLatestDialog() as CustomDatePicker
        // Sets the picker's value directly, then taps its confirm text.
        picker.setDefaultValue(year, 1, 1)
        tapText(picker.window!!.decorView, "确认")
    }

    private fun tapText(root: View, text: String) {
        val found = ArrayList<View>()
        // findViewsWithText matches views whose text contains text, ignoring case; first() fails
        // the test if none does.
        root.findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT)
        found.first().performClick()
    }

    @Test
    fun rechargeNeedsTheAgreementAndStaysUnpaid() {
        val screen = open(RechargeActivity::class.java)
        val list = screen.findViewById<RecyclerView>(R.id.recycler_recharge)
        // Three packages must be listed before tv_charge is tapped.
        await { list.adapter?.itemCount?.takeIf { it == 3 } }
        // Without the agreement checked, the charge is refused with a toast.
        screen.text(R.id.tv_charge).performClick()
        toast("请先勾选同意协议哦")

        screen.findViewById<View>(R.id.iv_check).performClick()
        screen.text(R.id.tv_charge).performClick()
        payByAlipay(screen, "recharge")
        toast("60金豆充值失败") // the beans of the package (its price is 6)
        assertTrue(screen.text(R.id.tv_charge).isClickable) // to try again
        assertEquals("0", screen.text(R.id.tv_buy).text.toString())
        // One recharge order exists, still unpaid.
        synchronized(server.state) { assertEquals(listOf("recharge" to false), server.state.orders.map { it.kind to it.paid }) }
    }

    @Test
    fun billDetailsSplitIncomeAndExpense() {
        val charge = open(RechargeActivity::class.java)
        await { charge.findViewById<RecyclerView>(R.id.recycler_recharge).adapter?.itemCount?.takeIf { it == 3 } }
        charge.findViewById<View>(R.id.iv_check).performClick()
        charge.text(R.id.tv_charge).performClick()
        payByAlipay(charge, "recharge")
        toast("60金豆充值失败") // the beans of the package (its price is 6)
        // Marked paid so the income list has one entry to show.
        payOrders("recharge")

        charge.text(R.id.tv_bill_detail).performClick()
        val next = shadowOf(charge).nextStartedActivity
        // Builds the bill screen from the intent the button started, so its extras come along.
        val screen = Robolectric.buildActivity(BillingDetailsActivity::class.java, next).setup().get()
        // Destructuring takes the first two BillDetailsFragments in manager order as income and
        // expense.
        val (income, expense) = screen.supportFragmentManager.fragments.filterIsInstance<BillDetailsFragment>()
        val rows = income.requireView().findViewById<RecyclerView>(R.id.recycler)
        await { rows.adapter?.itemCount?.takeIf { it == 1 } }
        assertEquals("充值60金豆", rows.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<TextView>(R.id.tv_in_title).text)
        await { expense.requireView().findViewById<TextView>(R.id.tv_tips).text.takeIf { it == "支出明细空空如也" } }

        income.requireView().findViewById<View>(R.id.tv_search).performClick()
        toast("请选择开始时间")
        income.requireView().findViewById<View>(R.id.tv_start_time).performClick()
        pickDate(2020)
        income.requireView().findViewById<View>(R.id.tv_end_time).performClick()
        pickDate(2021)
        val refresh = income.requireView().findViewById<SmartRefreshLayout>(R.id.refreshLayout).apply { autoLoadMore() } // page 2: none more
        awaitLaidOut { refresh.state.takeIf { it == RefreshState.None } }
        income.requireView().findViewById<View>(R.id.tv_search).performClick() // a new search starts at page 1
        // In the chosen range the new search shows zero rows.
        await { rows.adapter?.itemCount?.takeIf { it == 0 } }
        assertEquals(View.VISIBLE, income.requireView().findViewById<View>(R.id.ll_search).visibility) // to choose other dates
    }

    @Test
    fun voucherCodeIsCheckedByTheServer() {
        val screen = open(ExchangeActivity::class.java)
        // tv_exchange stays disabled until a code is typed.
        assertFalse(screen.findViewById<View>(R.id.tv_exchange).isEnabled)
        screen.text(R.id.et_code).text = "VIP-2026"
        assertTrue(screen.findViewById<View>(R.id.tv_exchange).isEnabled)
        screen.findViewById<View>(R.id.tv_exchange).performClick()
        // The server rejects this code, so the screen stays and the user is still not VIP.
        toast("兑换会员失败")
        assertFalse(screen.isFinishing)
        assertFalse(CacheUtil.isVip())
    }
}
