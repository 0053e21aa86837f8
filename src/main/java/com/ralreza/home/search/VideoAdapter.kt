/*
 * Binds each video search result to an item_expert_video row, setting its title, a view count
 * built from read_base with a suffix, and a cover image.
 */
package com.ralreza.home.search

import android.widget.ImageView

import com.velvaza.library.util.ImageLoader
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.ralreza.home.R
import com.ralreza.home.entity.SearchResult

import org.jetbrains.anko.dip

class VideoAdapter(data: List<SearchResult.Video>) : BaseQuickAdapter<SearchResult.Video, BaseViewHolder>(R.layout.item_expert_video, data) {
    override fun convert(helper: BaseViewHolder, item: SearchResult.Video) {
        var title = item.name
        var seenPeopleAmount = "${item.read_base}人看过"
        var image = item.covor
        helper.setText(R.id.tv_title, title).setText(R.id.tv_seen_people_amount, seenPeopleAmount)
        var imageView = helper.getView<ImageView>(R.id.iv_image)
        // The corner radius is 3dp, converted to pixels for the screen density by dip.
        ImageLoader.loadCornerImage(mContext, image, imageView, mContext.dip(3))
    }
}
