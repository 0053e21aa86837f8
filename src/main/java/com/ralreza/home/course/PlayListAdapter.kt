/*
 * Binds each Video to a play-list row showing its name, and marks the row whose id equals the
 * videoId given at construction as the current one.
 */
package com.ralreza.home.course

import com.velvaza.library.common.getColorFromRes
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.ralreza.home.R
import com.ralreza.home.entity.Video

class PlayListAdapter(private val videoId: String, data: List<Video>) : BaseQuickAdapter<Video, BaseViewHolder>(R.layout.item_play_list, data) {

    override fun convert(helper: BaseViewHolder, item: Video) {
        helper.setText(R.id.tv_name, item.name)
        // The current video gets green text and a green play icon, and every other row gets
        // primary text and a gray icon. Both branches set both values because row views are
        // reused, so a recycled row would otherwise keep the green look.
        if (item.id == videoId) {
            helper.setTextColor(R.id.tv_name, mContext.getColorFromRes(R.color.textGreen))
            helper.setImageResource(R.id.iv_play, R.drawable.ic_play_green)
        } else {
            helper.setTextColor(R.id.tv_name, mContext.getColorFromRes(R.color.textPrimary))
            helper.setImageResource(R.id.iv_play, R.drawable.ic_play_gray)
        }
    }
}
