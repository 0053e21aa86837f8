/*
 * Binds each search history entry to a row of item_search_history_list by showing its keyword in
 * the title view; no other field of the entry is displayed.
 */
package com.ralreza.health.ui.adapter.search

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ralreza.health.R
import com.ralreza.health.data.model.bean.SearchHistoryResponse

class SearchHistoryAdapter(data: ArrayList<SearchHistoryResponse>) :
    BaseQuickAdapter<SearchHistoryResponse, BaseViewHolder>(R.layout.item_search_history_list, data) {
    override fun convert(holder: BaseViewHolder, item: SearchHistoryResponse) {
        holder.setText(R.id.tv_title, item.keyword)
    }
}
