/*
 * Binds a recommended item's name and cover for a horizontal row.
 */
package com.ralreza.home.home

import com.velvaza.library.util.ImageLoader
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.ralreza.home.R
import com.ralreza.home.entity.MultiStyleRecommendItem

class MultiStyleItemHorizontalAdapter(data: MutableList<MultiStyleRecommendItem>) : BaseQuickAdapter<MultiStyleRecommendItem, BaseViewHolder>(R.layout.item_hot_recommend_horizontal, data) {
    override fun convert(helper: BaseViewHolder, item: MultiStyleRecommendItem) {
        helper.setText(R.id.textView, item.name)
        ImageLoader.loadImage(mContext, item.covor, helper.getView(R.id.imageView))

        //最后一个item不需要设置padding
        if (helper.layoutPosition == data.lastIndex){
            // The check compares layoutPosition with data.lastIndex, so with 5 items only position
            // 4 is cleared.
            helper.itemView.setPadding(0,0,0,0)
        }
    }
}
