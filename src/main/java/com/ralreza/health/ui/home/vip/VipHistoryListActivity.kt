/*
 * Shows the user's membership records for a date range. The first request covers 1970-01-01 to
 * today. Each successful result replaces the list and shows or hides the empty view. The start and
 * end fields each open a date picker that writes a yyyy-MM-dd string back into the field. Search
 * checks that both fields are filled and requests again with those two strings. addLoadingObserve
 * is registered before the first request so that request's loading state is tracked.
 */
package com.ralreza.health.ui.home.vip

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.activity.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.ralreza.health.base.BaseActivityLi
import com.ralreza.health.data.model.bean.VipHistoryItem
import com.ralreza.health.databinding.ActivityVipListBinding
import com.ralreza.health.ui.adapter.vip.VipHistoryListAdapter
import com.ralreza.health.ui.mine.widget.CustomDatePicker
import com.ralreza.health.utils.VibratorUtils
import com.ralreza.health.viewmodel.request.RequestVipModel
import com.ralreza.health.viewmodel.state.VipListViewModel
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

/**
 * 会员记录
 *
 */
class VipHistoryListActivity:BaseActivityLi<VipListViewModel, ActivityVipListBinding>()  {

    private lateinit var vipHistoryListAdapter: VipHistoryListAdapter
    /**
     * Replaced wholesale by each successful result; initList then builds a new adapter around it.
     */
    private var data = arrayListOf<VipHistoryItem>()
    private val requestVipModel: RequestVipModel by viewModels()

    override fun initStatusBar() {
        statusBarWhiteColor(this)
    }

    override fun initView(savedInstanceState: Bundle?) {
        addLoadingObserve(requestVipModel)
        // Same pattern the picker writes into the fields, so both the initial request and searches
        // send dates in one shape.
        val sdf = SimpleDateFormat("yyyy-MM-dd")
        val nowTimeStr = sdf.format(Date())
        // The filter fields start empty, so this open-ended range loads every record up to today.
        requestVipModel.getVipHistoryList("1970-01-01", nowTimeStr)
        initClick()
    }

    override fun createObserver() {
        requestVipModel.vipHistoryState.observe(this, Observer {
            if (it.isSuccess){
                data = it.listData
                // initList creates and attaches a fresh adapter on every result. The lateinit
                // adapter is first assigned there, so the size check below depends on this call
                // coming first.
                initList()
               // An empty result shows the empty view and keeps the date filter row visible.
               if (vipHistoryListAdapter.data.size==0){
                   mDatabind.llEmptyView.visibility = View.VISIBLE
                   mDatabind.llTime.visibility = View.VISIBLE
               } else {
                   mDatabind.llEmptyView.visibility = View.GONE
                   mDatabind.llTime.visibility = View.VISIBLE
               }
            }else {
                // A failed request leaves the previously shown list and visibility unchanged.
                showToast(it.errMessage)
            }
        })
    }

    private fun initClick() {
        mDatabind.includeTab.tvTitle.text = "会员记录"
        mDatabind.includeTab.ivLeft.setOnClickListener {
            finish()
        }
        mDatabind.tvStartTime.setOnClickListener {
            // The field's current text is passed so the picker opens on the date already chosen,
            // or on today when empty.
            setTime(mDatabind.tvStartTime,mDatabind.tvStartTime.text.toString())
        }
        mDatabind.tvEndTime.setOnClickListener {
            setTime(mDatabind.tvEndTime,mDatabind.tvEndTime.text.toString())
        }
        mDatabind.tvSearch.setOnClickListener {
            VibratorUtils.getVibrator(this)
            // Only emptiness is checked; the start and end dates are sent in whatever order the
            // user picked.
            if (mDatabind.tvStartTime.text.toString().isEmpty()){
                showToast("请选择开始时间")
                return@setOnClickListener
            }
            if (mDatabind.tvEndTime.text.toString().isEmpty()){
                showToast("请选择结束时间")
                return@setOnClickListener
            }
            requestVipModel.getVipHistoryList(mDatabind.tvStartTime.text.toString(),mDatabind.tvEndTime.text.toString())
        }
    }

    private fun initList(){
        vipHistoryListAdapter = VipHistoryListAdapter(data).apply {
            setOnItemClickListener { adapter, view, position ->

            }
        }

        mDatabind.rv.run {
            // The adapter is only attached when the RecyclerView has a context.
            if (context != null) {
                layoutManager = LinearLayoutManager(context)
                setHasFixedSize(true)
                adapter = vipHistoryListAdapter
            }
        }
    }



    /**
     * Presets the picker from the given text, or from today when it is empty. Writes the picked
     * date back into the given TextView as a zero-padded yyyy-MM-dd string.
     */
    private fun setTime(textview: TextView, data: String) {
        val banPicker = CustomDatePicker(this)
        if (data.isEmpty()) {
            val calendar = Calendar.getInstance()
            //在选择器中默认显示当前年月日
            val defYear = calendar[Calendar.YEAR]
            val defMonth = calendar[Calendar.MONTH] + 1 // 0~11
            val defDay = calendar[Calendar.DATE]
            banPicker.setDefaultValue(defYear, defMonth, defDay)
        } else {
            val format = SimpleDateFormat("yyyy-MM-dd")
            // The text is normally written only by the picker below, so it matches this pattern.
            // Text that does not match makes parse throw ParseException.
            val date = format.parse(data)
            // Date.year counts from 1900 and Date.month from 0
            banPicker.setDefaultValue(date.year + 1900, date.month + 1, date.date)
        }
        banPicker.setOnDatePickedListener { year, month, day ->
            var strYear = year.toString()
            var strMonth = month.toString()
            var strDay = day.toString()
            // Zero-padding keeps the yyyy-MM-dd shape: month 3 and day 7 become "03" and "07".
            if (month < 10) {
                strMonth = "0$strMonth"
            }
            if (day < 10) {
                strDay = "0$strDay"
            }
            textview.text = "$strYear-$strMonth-$strDay"
        }
        banPicker.wheelLayout.setResetWhenLinkage(false)
        banPicker.show()
    }
}
