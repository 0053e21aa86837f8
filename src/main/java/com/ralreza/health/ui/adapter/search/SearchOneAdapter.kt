/*
 * Renders each top-level keyword group as a row with its title and a nested, flow-wrapped list of
 * its child keywords. Each bind builds a fresh SearchOtherAdapter over item.children. Tapping a
 * child posts a SearchEvent on the shared bus first and then finishes the supplied SearchActivity.
 */
package com.ralreza.health.ui.adapter.search

import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.library.flowlayout.FlowLayoutManager
import com.library.flowlayout.SpaceItemDecoration
import com.ralreza.health.R
import com.ralreza.health.data.model.bean.KeywordsTree
import com.ralreza.health.event.SearchEvent
import com.ralreza.health.ui.search.SearchActivity
import com.ralreza.health.utils.UIUtils
import me.hgj.jetpackmvvm.bus.AndroidBus

class SearchOneAdapter(var searchActivity: SearchActivity, data: ArrayList<KeywordsTree>,var mBus: AndroidBus) :
    BaseQuickAdapter<KeywordsTree, BaseViewHolder>(R.layout.item_search_one, data){

    override fun convert(holder: BaseViewHolder, item: KeywordsTree) {
        holder.setText(R.id.tv_title, item.keyword)

        val rv = holder.getView<RecyclerView>(R.id.rv)
        rv.layoutManager = FlowLayoutManager()
        rv.setHasFixedSize(true)
        // Recycled rows keep their decorations, so this guard adds the 6dp spacing only once per
        // RecyclerView instead of stacking another one on every bind.
        if (rv.itemDecorationCount == 0) rv.addItemDecoration(SpaceItemDecoration(UIUtils.dp2px(rv.context, 6f)))
        var searchOtherAdapter = SearchOtherAdapter(item.children)
        // Selecting a nested keyword posts a search event and closes the search screen
        searchOtherAdapter.setOnItemClickListener { adapter, view, position ->
            mBus.post(SearchEvent((adapter as SearchOtherAdapter).data[position].keyword,true))
            searchActivity.finish()
        }
        rv.adapter = searchOtherAdapter
    }
}
