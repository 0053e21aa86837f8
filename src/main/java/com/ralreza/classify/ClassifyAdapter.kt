/*
 * Binds each Classify category to a row with its logo, its name and a nested three-column grid of
 * its info entries. The grid is handled by a ClassifyItemsAdapter that gets the owning fragment
 * and that category's entries. Rows are recycled, so each bind reconfigures the nested
 * RecyclerView that the row already holds.
 */
package com.ralreza.classify

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.velvaza.library.common.getColorFromRes
import com.velvaza.library.util.ImageLoader
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.fondesa.recyclerviewdivider.RecyclerViewDivider
import com.ralreza.classify.entity.Classify

import org.jetbrains.anko.dip

/**
 * 分类
 */
class ClassifyAdapter(private val fragment: ClassifyFragment) : BaseQuickAdapter<Classify, BaseViewHolder>(R.layout.item_classify) {
    override fun convert(helper: BaseViewHolder, item: Classify) {
        ImageLoader.loadImage(mContext, item.logo, helper.getView(R.id.iv_image))
        helper.setText(R.id.tv_name, item.name)

        helper.getView<RecyclerView>(R.id.recyclerView).also {
            // A fresh three-column layout manager is set on every bind, replacing the one from the
            // row's previous item.
            it.layoutManager = GridLayoutManager(mContext, 3)
            // Recycled rows keep their decorations, so the 1dp divider is added only the first
            // time; without this check, every rebind would stack another divider.
            if (it.itemDecorationCount == 0) {
                RecyclerViewDivider.with(mContext)
                        .hideLastDivider()
                        .color(mContext.getColorFromRes(R.color.background))
                        .size(mContext.dip(1))
                        .build()
                        .addTo(it)
            }
            // Each bind builds a new nested adapter over a mutable copy of the entries, so changes
            // to that list do not reach item.info.
            it.adapter =  ClassifyItemsAdapter(fragment,item.info.toMutableList())
        }
    }
}
