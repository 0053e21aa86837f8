/*
 * Binds a recommended item's name and cover, then pads each cell so that two grid columns meet
 * with a 1dp margin on each side of the centre line.
 */
package com.ralreza.home.home

import com.velvaza.library.util.ImageLoader
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.ralreza.home.R
import com.ralreza.home.entity.MultiStyleRecommendItem
import org.jetbrains.anko.dip

class MultiStyleItemAdapter(data: MutableList<MultiStyleRecommendItem>,val type:String) : BaseQuickAdapter<MultiStyleRecommendItem, BaseViewHolder>(R.layout.item_hot_recommend, data) {
    override fun convert(helper: BaseViewHolder, item: MultiStyleRecommendItem) {
        helper.setText(R.id.textView, item.name)
        ImageLoader.loadImage(mContext, item.covor, helper.getView(R.id.imageView))

        // A type "2" grid has no full-width first item, so even positions sit in the left column
        // and take right padding, while odd positions sit in the right column and take left
        // padding.
        if (type=="2"){
            if (helper.layoutPosition%2 == 0){
                helper.itemView.setPadding(0,0,mContext.dip(1),0)
            }else{
                helper.itemView.setPadding(mContext.dip(1),0,0,0)
            }
        }else{
            // Here position 0 fills the whole row, which shifts the columns by one: position 1 is
            // on the left and gets right padding, position 2 is on the right and gets left
            // padding. Position 0 is then cleared below.
            if (helper.layoutPosition%2 == 1){
                helper.itemView.setPadding(mContext.dip(0),0,mContext.dip(1),0)
            }else{
                helper.itemView.setPadding(mContext.dip(1),0,0,0)
            }

            //第一个item不需要设置padding
            if (helper.layoutPosition == 0){
                helper.itemView.setPadding(0,0,0,0)
            }
        }
    }
}
