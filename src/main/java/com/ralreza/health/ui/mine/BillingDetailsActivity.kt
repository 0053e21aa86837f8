/*
 * Shows the billing details screen: a back row and a pager of two tabbed pages, built by
 * BillPagerAdapter from the title array and linked to the tab strip.
 */
package com.ralreza.health.ui.mine

import android.os.Bundle
import android.view.View

import com.ralreza.health.R
import com.ralreza.health.base.BaseActivityLi
import com.ralreza.health.databinding.ActivityBillingDetailsBinding
import com.ralreza.health.ui.adapter.BillPagerAdapter
import com.ralreza.health.viewmodel.state.BillDetailsViewModel

/**
 * Description 账单明细页面
 *
 */
class BillingDetailsActivity : BaseActivityLi<BillDetailsViewModel, ActivityBillingDetailsBinding>(), View.OnClickListener {

    /**
     * Tab titles in order, recharge then spending; the array is handed to the adapter as it is.
     */
    private val mTitles = arrayOf("充值", "支出")

    override fun initView(savedInstanceState: Bundle?) {
        statusBarWhiteColor(this)
        mDatabind.llBack.setOnClickListener(this)
        //创建tab
        mDatabind.viewpager.adapter = BillPagerAdapter(supportFragmentManager, mTitles)
        mDatabind.tabLayout.setViewPager(mDatabind.viewpager)
    }

    override fun onClick(v: View?) {
        when (v!!.id) {
            R.id.ll_back -> finish()
        }
    }

    override fun initStatusBar() {}
}
