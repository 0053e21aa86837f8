/*
 * Lists browsing history grouped by day. Each row shows its day label and hosts a vertical list of
 * that day's entries, driven by a new BrowsingHistoryAdapter that receives the same bus for its
 * share events.
 */
package com.ralreza.health.ui.adapter.mine

import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ralreza.health.R
import com.ralreza.health.data.model.bean.BrowsingDateResponse
import me.hgj.jetpackmvvm.bus.AndroidBus

class BrowsingDateAdapter(
    data: ArrayList<BrowsingDateResponse>,
    val mBus: AndroidBus
) : BaseQuickAdapter<BrowsingDateResponse, BaseViewHolder>(R.layout.item_browsing_date_list, data) {

    /**
     * Holds only the adapter created by the most recent convert call; each row's nested list keeps
     * its own adapter.
     */
    private lateinit var browsingHistoryAdapter: BrowsingHistoryAdapter

    override fun convert(holder: BaseViewHolder, item: BrowsingDateResponse) {
        holder.getView<TextView>(R.id.tv_browsing_date).text = item.day
        recyclerView = holder.getView(R.id.history_recycler)
        browsingHistoryAdapter = BrowsingHistoryAdapter(item.items, mBus)
        recyclerView.layoutManager = LinearLayoutManager(context)
        recyclerView.adapter = browsingHistoryAdapter
    }
}
