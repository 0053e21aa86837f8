/*
 * Binds each home section: a label, a button that opens the section's full list through the
 * fragment, and a nested RecyclerView whose adapter and layout follow the section type. Type "1"
 * is a horizontal row, "2" is a plain two-column grid, and "3" is a two-column grid whose first
 * item fills a row. MultiStyleItemAdapter's padding relies on that same span layout. Taps on
 * nested items send the item id to fragment.toVideoActivity.
 */
package com.ralreza.home.home

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import android.view.View
import com.velvaza.library.common.onClickWithoutShake
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.ralreza.home.R
import com.ralreza.home.entity.MultiStyleRecommend

class MultiStyleRecommendAdapter(private val fragment: HomeFragment, data: MutableList<MultiStyleRecommend>) : BaseQuickAdapter<MultiStyleRecommend, BaseViewHolder>(R.layout.item_home_multi, data) {
    override fun convert(helper: BaseViewHolder, item: MultiStyleRecommend) {
        helper.setText(R.id.tv_label, item.name)

        // 更多视频
        helper.getView<View>(R.id.btn_all).onClickWithoutShake { fragment.toScienceActivity(item.id, item.name) }

        val rv = helper.getView<RecyclerView>(R.id.recyclerView)
        var manager: RecyclerView.LayoutManager? = null
        // A new list and adapter are made on every bind, and the click handlers index this same
        // list, so a position maps to the item the adapter shows.
        val listData = item.list.toMutableList()
        // Only "1" gets the horizontal adapter. Every other type goes to MultiStyleItemAdapter,
        // which takes the type to choose its padding pattern.
        if (item.type == "1") {
            val adapter = MultiStyleItemHorizontalAdapter(listData)
            adapter.setOnItemClickListener({ adapter, view, position ->
                fragment.toVideoActivity(listData[position].id)
            })
            rv.adapter = adapter
        } else {
            val adapter = MultiStyleItemAdapter(listData, item.type)
            adapter.setOnItemClickListener({ adapter, view, position ->
                fragment.toVideoActivity(listData[position].id)
            })
            rv.adapter = adapter
        }

        when (item.type) {
            "1" ->
                manager = LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false)
            "2" -> {
                // The default lookup gives every item a span of 1 out of 2.
                manager = GridLayoutManager(mContext, 2)
                (manager as GridLayoutManager).spanSizeLookup = GridLayoutManager.DefaultSpanSizeLookup()
            }
            "3" -> {
                manager = GridLayoutManager(mContext, 2)

                (manager as GridLayoutManager).spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                    override fun getSpanSize(position: Int): Int {
                        // Position 0 returns 2 and fills the row alone, so items 1 and 2 share the
                        // next row.
                        if (position == 0) return 2 else return 1
                    }
                }
            }
        }

        // The manager is set on each bind. A type other than "1", "2" or "3" leaves it null.
        rv.layoutManager = manager
    }
}
