/*
 * Binds each HotVideo to an item_expert_video row. The row shows the title, the creation date
 * formatted as yyyy-MM-dd, a viewer count made from read_base and read_real, and the cover image.
 */
package com.ralreza.home.course

import com.velvaza.library.common.toFormatDateString
import com.velvaza.library.util.ImageLoader
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.ralreza.home.R
import com.ralreza.home.entity.HotVideo

class HotVideoAdapter : BaseQuickAdapter<HotVideo, BaseViewHolder>(R.layout.item_expert_video) {
    override fun convert(helper: BaseViewHolder, item: HotVideo) {
        helper.setText(R.id.tv_title, item.name)
        helper.setText(R.id.tv_date, item.create_at.toFormatDateString("yyyy-MM-dd"))
        helper.setText(R.id.tv_seen_people_amount, "${(item.read_base + item.read_real)}人看过")
        ImageLoader.loadImage(mContext, item.cover, helper.getView(R.id.iv_image))
    }
}
