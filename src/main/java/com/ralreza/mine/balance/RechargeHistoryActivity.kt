/*
 * Loads the recharge history once when the screen is created and lists each record with its date,
 * gold bean count and price. The adapter, empty view and divider are attached only in onNext, so
 * the list has no adapter until the request succeeds.
 */
package com.ralreza.mine.balance

import android.os.Bundle
import com.velvaza.library.base.BaseActivity
import com.velvaza.library.common.addDivider
import com.velvaza.library.common.execute
import com.velvaza.library.common.toFormatDateString
import com.velvaza.library.http.HttpObserver
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.ralreza.mine.R
import com.ralreza.mine.api.HealthApi
import com.ralreza.mine.entity.RechargeHistory
import kotlinx.android.synthetic.main.activity_recharge_history.*

class RechargeHistoryActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_recharge_history)

        HealthApi.getInstance().getRechargeHistory()
            .execute(object : HttpObserver<List<RechargeHistory>>() {
                override fun onNext(data: List<RechargeHistory>) {
                    val adapter = RechargeAdapter(data)
                    // When the list is empty, this layout, inflated into mRecyclerView, is shown
                    // in place of rows.
                    adapter.setEmptyView(R.layout.view_empty, mRecyclerView)
                    mRecyclerView.adapter = adapter
                    mRecyclerView.addDivider(mContext)
                }
            }, this)
    }

    class RechargeAdapter(data: List<RechargeHistory>)
        : BaseQuickAdapter<RechargeHistory, BaseViewHolder>(R.layout.item_recharge_history, data) {
        override fun convert(helper: BaseViewHolder, item: RechargeHistory) {
            // The creation time is formatted by toFormatDateString. The count gets the 金豆 suffix
            // and the price a yuan sign, so num 10 and price 6 show "10金豆" and "¥6".
            helper.setText(R.id.tv_date, item.create_at.toFormatDateString())
            helper.setText(R.id.tv_count, item.num.toString() + "金豆")
            helper.setText(R.id.tv_price, "¥" + item.price)
        }
    }

}
