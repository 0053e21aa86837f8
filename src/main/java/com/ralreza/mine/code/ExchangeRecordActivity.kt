/*
 * Shows the user's exchange history in a single list, fetched once when the screen is created. One
 * request asks for page 1 with 2000 records, and no further pages are loaded. When the reply
 * arrives, the adapter, empty view and divider are set up together and the records are added.
 * ExchangeRecordAdapter binds each record into an item row.
 */
package com.ralreza.mine.code

import android.os.Bundle
import com.velvaza.library.base.BaseActivity
import com.velvaza.library.common.execute
import com.velvaza.library.common.getColorFromRes
import com.velvaza.library.http.HttpObserver
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.fondesa.recyclerviewdivider.RecyclerViewDivider
import com.ralreza.mine.R
import com.ralreza.mine.api.HealthApi
import com.ralreza.mine.entity.ExchangeRecord
import kotlinx.android.synthetic.main.activity_exchange_record.*
import org.jetbrains.anko.dip

class ExchangeRecordActivity : BaseActivity() {

    /**
     * Never changes, so only the first page is ever requested.
     */
    private var mPageNo: Int = 1
    /**
     * Records beyond the first 2000 are not fetched.
     */
    private var mPageSize: Int = 2000

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_exchange_record)

        getExchangeRecord()
    }

    private fun getExchangeRecord() {
        HealthApi.instance.getExchangeRecord(mPageNo, mPageSize)
                .execute(object : HttpObserver<List<ExchangeRecord>>() {
                    override fun onNext(data: List<ExchangeRecord>) {

                        // Built only inside onNext, so the list stays blank until a reply arrives.
                        // An empty reply list shows view_empty.
                        val adapter = ExchangeRecordAdapter()
                        adapter.setEmptyView(R.layout.view_empty, mRecyclerView)

                        // Gives a 10dp gap in the background colour between rows, with none after
                        // the last row.
                        val divider = RecyclerViewDivider
                                .with(mContext)
                                .color(getColorFromRes(mContext, R.color.background))
                                .hideLastDivider()
                                .size(dip(10))
                                .build()
                        divider.addTo(mRecyclerView)

                        // The data is added before the adapter is attached, so the list first
                        // appears already filled.
                        adapter.addData(data)
                        mRecyclerView.adapter = adapter
                    }
                }, this)
    }

    class ExchangeRecordAdapter : BaseQuickAdapter<ExchangeRecord, BaseViewHolder>(R.layout.item_exchange_record) {

        /**
         * Each row shows the use time, name and code as given by the entity.
         */
        override fun convert(helper: BaseViewHolder, item: ExchangeRecord) {
            helper.setText(R.id.tv_date, item.use_time)
            helper.setText(R.id.tv_name, item.name)
            helper.setText(R.id.tv_code, item.code)
        }
    }

}
