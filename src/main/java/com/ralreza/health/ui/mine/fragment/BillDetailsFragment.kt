/*
 * Shows a paged list of balance records, asking RequestMineViewModel for "increment" records when
 * index is 0 and "decrement" records otherwise, with an optional date range. initView sends the
 * first page request without dates and sets up the list and the refresh layout. createObserver
 * then takes every result from banlanceRecordDataState and either replaces or appends the adapter
 * data. The page counter is shared state: refresh and search reset it to 1, load-more raises it,
 * and a failed load-more lowers it again. The date range lives only in the text of tvStartTime and
 * tvEndTime, where the placeholder labels mean no filter.
 */
package com.ralreza.health.ui.mine.fragment

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.ralreza.health.R
import com.ralreza.health.base.BaseFragmentLi
import com.ralreza.health.databinding.FragmentBillDetailsBinding
import com.ralreza.health.ui.adapter.mine.BillDetailsAdapter
import com.ralreza.health.ui.mine.widget.CustomDatePicker
import com.ralreza.health.utils.VibratorUtils
import com.ralreza.health.viewmodel.request.RequestMineViewModel
import com.ralreza.health.viewmodel.state.BillDetailsViewModel
import java.util.Calendar

/**
 * 账单明细
 */

private const val ARG_PARAM1 = "param1"
private const val ARG_PARAM2 = "param2"
/**
 * Serves as the click listener for the start-date, end-date and search views wired in initView.
 */
class BillDetailsFragment : BaseFragmentLi<BillDetailsViewModel, FragmentBillDetailsBinding>(),
    View.OnClickListener {
    private var pageTitle: String? = null
    /**
     * 0 selects "increment" records and the recharge empty-state texts; any other value or null
     * selects "decrement". initRecycler needs it to be non-null.
     */
    private var index: Int? = null
    private val requestMineViewModel: RequestMineViewModel by viewModels()
    private var billDetailsAdapter: BillDetailsAdapter? = null
    /**
     * 1-based number of the page last requested. Load-more raises it before it asks, and a failed
     * load-more lowers it again, so the next attempt asks for the same page.
     */
    private var page = 1
    /**
     * Page size. A refresh result with fewer rows than this is taken as the last page.
     */
    private var pageNum = 10
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Bundle.getInt gives 0 when ARG_PARAM2 is absent, so index stays null only when there are
        // no arguments at all.
        arguments?.let {
            pageTitle = it.getString(ARG_PARAM1)
            index = it.getInt(ARG_PARAM2)
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        addLoadingObserve(requestMineViewModel)
        mDatabind.tvStartTime.setOnClickListener(this)
        mDatabind.tvEndTime.setOnClickListener(this)
        mDatabind.tvSearch.setOnClickListener(this)
        // The first load has no date filter, so start and end are passed as empty strings.
        if (index == null || index != 0) {
            requestMineViewModel.getBalanceRecordList(page, pageNum, "decrement", "", "")
        } else {
            requestMineViewModel.getBalanceRecordList(page, pageNum, "increment", "", "")
        }
        initRecycler()
        initRefresh()
    }

    override fun createObserver() {
        // Both the refresh and load-more animations are stopped on every result, whichever one
        // started the request, so neither spinner keeps running after an error.
        requestMineViewModel.banlanceRecordDataState.observe(viewLifecycleOwner, { state ->
            mDatabind.refreshLayout.finishRefresh()
            mDatabind.refreshLayout.finishLoadMore()
            if (state.isSuccess) {
                try {
                    // 请求刷新为true
                    if (state.isRefresh) {
                        val listData = state.listData!!
                        // A short first page shows llEmpty. A page with no rows instead shows the
                        // full empty view, with tips that depend on index, and hides the search
                        // bar unless a start date was picked for a search.
                        if (listData.size < pageNum) {
                            mDatabind.llEmpty.visibility = View.VISIBLE
                            // With pageNum 10, a refresh of 4 rows leaves llEmpty visible. A
                            // refresh of 0 rows hides llEmpty again and shows llEmptyView instead.
                            if (state.listData.size == 0) {
                                mDatabind.llEmpty.visibility = View.GONE
                                mDatabind.llSearch.visibility =
                                    if (mDatabind.tvStartTime.text.toString() == "开始时间") View.GONE else View.VISIBLE
                                mDatabind.llEmptyView.visibility = View.VISIBLE
                                if (index == null || index != 0) {
                                    mDatabind.tvTips.text = "支出明细空空如也"
                                    mDatabind.tvTipsDesc.text = "洋葱可以保护血管哟~"
                                } else {
                                    mDatabind.tvTips.text = "充值明细空空如也"
                                    mDatabind.tvTipsDesc.text = "记得多吃还带身体好哟~"
                                }
                            }
                        } else {
                            // 显示正常的View
                            mDatabind.llEmptyView.visibility = View.GONE
                            mDatabind.llEmpty.visibility = View.GONE
                        }
                    } else {
                        // Load-more results never show an empty view; an empty later page just
                        // appends nothing.
                        mDatabind.llEmptyView.visibility = View.GONE
                        mDatabind.llEmpty.visibility = View.GONE
                    }
                    if (state.isRefresh) {
                        // Clearing has to happen before addAll below, so that a refresh replaces
                        // the list instead of stacking onto it.
                        billDetailsAdapter!!.data.clear()
                    }
                    billDetailsAdapter?.data?.addAll(state.listData!!)
                    billDetailsAdapter?.notifyDataSetChanged()
                } catch (e: Exception) {
                    showToast("未知错误")
                }
            } else {
                // Only a failed load-more rolls page back. A refresh already sits at page 1.
                if (!state.isRefresh) {
                    page -= 1
                }
                showToast(state.errMessage)
            }
        })
    }

    override fun onClick(v: View?) {
        when (v!!.id) {
            R.id.tv_start_time -> {
                // 开始时间
                setStartTime()
            }
            R.id.tv_end_time -> {
                // 结束时间
                setEndTime()
            }
            R.id.tv_search -> {
                VibratorUtils.getVibrator(requireActivity())
                // Each date view holds either its placeholder label or a yyyy-MM-dd date set by a
                // picker; the search needs both dates to be chosen.
                if (mDatabind.tvStartTime.text.toString().equals("开始时间")) {
                    showToast("请选择开始时间")
                    return
                }
                if (mDatabind.tvEndTime.text.toString().equals("结束时间")) {
                    showToast("请选择结束时间")
                    return
                }
                // Search restarts at page 1, so a later load-more goes on with page 2 of the
                // filtered range.
                page = 1
                if (index == null || index != 0) {
                    requestMineViewModel.getBalanceRecordList(
                        page,
                        pageNum,
                        "decrement",
                        mDatabind.tvStartTime.text.toString(),
                        mDatabind.tvEndTime.text.toString()
                    )
                } else {
                    requestMineViewModel.getBalanceRecordList(
                        page,
                        pageNum,
                        "increment",
                        mDatabind.tvStartTime.text.toString(),
                        mDatabind.tvEndTime.text.toString()
                    )
                }

            }
        }
    }

    private fun initRecycler() {
        // The adapter starts with an empty list and is filled only by createObserver; index!!
        // throws if there were no arguments.
        billDetailsAdapter = BillDetailsAdapter(arrayListOf(), mBus, index!!)
        mDatabind.recycler.layoutManager = LinearLayoutManager(requireActivity())
        mDatabind.recycler.adapter = billDetailsAdapter
        // The item click listener is set but does nothing.
        billDetailsAdapter!!.setOnItemClickListener { _, _, _ -> }
    }

    /**
     * Opens a date picker set to today's date and writes the chosen date into tvStartTime.
     * Calendar.MONTH counts from 0, hence the + 1.
     */
    private fun setStartTime() {
        try {
            val customDatePicker = CustomDatePicker(requireActivity())
            // 这些数值是起始的位置
            val calendar: Calendar = Calendar.getInstance()
            customDatePicker.setDefaultValue(
                calendar.get(Calendar.YEAR),
                calendar.get(Calendar.MONTH) + 1,
                calendar.get(Calendar.DAY_OF_MONTH)
            )
            customDatePicker.setOnDatePickedListener { year, month, day ->
                var tvYear = "$year"
                var tvMonth = "$month"
                var tvDay = "$day"
                // Month 3 and day 7 become "03" and "07", so the text always uses two digits for
                // month and day, as the yyyy-MM-dd form needs.
                if (month < 10) {
                    tvMonth = "0$tvMonth"
                }
                if (day < 10) {
                    tvDay = "0$tvDay"
                }
                mDatabind.tvStartTime.text = "$tvYear-$tvMonth-$tvDay"
            }
            customDatePicker.wheelLayout.isResetWhenLinkage = false
            customDatePicker.show()
        } catch (e: Exception) {
            showToast("未知错误")
        }

    }

    /**
     * Works the same way as setStartTime, but writes the chosen date into tvEndTime.
     */
    private fun setEndTime() {
        try {
            val customDatePicker = CustomDatePicker(requireActivity())
            // 这些数值是起始的位置
            val calendar: Calendar = Calendar.getInstance()
            customDatePicker.setDefaultValue(
                calendar.get(Calendar.YEAR),
                calendar.get(Calendar.MONTH) + 1,
                calendar.get(Calendar.DAY_OF_MONTH)
            )
            customDatePicker.setOnDatePickedListener { year, month, day ->
                var tvYear = "$year"
                var tvMonth = "$month"
                var tvDay = "$day"
                if (month < 10) {
                    tvMonth = "0$tvMonth"
                }
                if (day < 10) {
                    tvDay = "0$tvDay"
                }
                mDatabind.tvEndTime.text = "$tvYear-$tvMonth-$tvDay"
            }
            customDatePicker.wheelLayout.isResetWhenLinkage = false
            customDatePicker.show()
        } catch (e: Exception) {
            showToast("未知错误")
        }

    }

    private fun initRefresh() {
        mDatabind.refreshLayout.setRefreshFooter(ClassicsFooter(context))
        // A picked date range applies to load-more even if Search was never pressed, because the
        // filter is read from the view texts at call time.
        mDatabind.refreshLayout.setOnLoadMoreListener {
            page += 1
            if (index == null || index != 0) {
                // When no start date is picked, both filters are sent empty, even if an end date
                // is shown.
                if (mDatabind.tvStartTime.text.toString() == "开始时间") {
                    requestMineViewModel.getBalanceRecordList(
                        page,
                        pageNum,
                        "decrement",
                        "",
                        ""
                    )
                } else {
                    // endTimeFilter turns an end placeholder into "", so a start date alone is
                    // sent as start plus an empty end.
                    requestMineViewModel.getBalanceRecordList(
                        page,
                        pageNum,
                        "decrement",
                        mDatabind.tvStartTime.text.toString(),
                        endTimeFilter()
                    )
                }

            } else {
                if (mDatabind.tvStartTime.text.toString() == "开始时间") {
                    requestMineViewModel.getBalanceRecordList(
                        page,
                        pageNum,
                        "increment",
                        "",
                        ""
                    )
                } else {
                    requestMineViewModel.getBalanceRecordList(
                        page,
                        pageNum,
                        "increment",
                        mDatabind.tvStartTime.text.toString(),
                        endTimeFilter()
                    )
                }

            }
        }
        // Pull-to-refresh resets to page 1 and reloads with the same filter rules as load-more.
        mDatabind.refreshLayout.setOnRefreshListener {
            page = 1
            if (index == null || index != 0) {
                if (mDatabind.tvStartTime.text.toString() == "开始时间") {
                    requestMineViewModel.getBalanceRecordList(
                        page,
                        pageNum,
                        "decrement",
                        "",
                        ""
                    )
                } else {
                    requestMineViewModel.getBalanceRecordList(
                        page,
                        pageNum,
                        "decrement",
                        mDatabind.tvStartTime.text.toString(),
                        endTimeFilter()
                    )
                }

            } else {
                if (mDatabind.tvStartTime.text.toString() == "开始时间") {
                    requestMineViewModel.getBalanceRecordList(
                        page,
                        pageNum,
                        "increment",
                        "",
                        ""
                    )
                } else {
                    requestMineViewModel.getBalanceRecordList(
                        page,
                        pageNum,
                        "increment",
                        mDatabind.tvStartTime.text.toString(),
                        endTimeFilter()
                    )
                }

            }
        }
    }

    /**
     * Returns the end date text, or "" while tvEndTime still shows its placeholder.
     */
    private fun endTimeFilter(): String {
        val text = mDatabind.tvEndTime.text.toString()
        return if (text == "结束时间") "" else text
    }

    companion object {
        /**
         * Use this factory method to create a new instance of
         * this fragment using the provided parameters.
         *
         * @return A new instance of fragment BillDetailsFragment.
         */
        @JvmStatic
        fun newInstance(param1: String, param2: Int) =
            BillDetailsFragment().apply {
                // The title goes under ARG_PARAM1 and the index under ARG_PARAM2; onCreate reads
                // both back under the same keys.
                arguments = Bundle().apply {
                    putString(ARG_PARAM1, param1)
                    putInt(ARG_PARAM2, param2)
                }
            }
    }

}
