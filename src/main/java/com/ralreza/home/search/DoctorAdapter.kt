/*
 * Binds each SearchResult.Doctor to an item_expert row, filling name, job and description.
 */
package com.ralreza.home.search

import android.widget.ImageView
import com.velvaza.library.util.ImageLoader
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.ralreza.home.R
import com.ralreza.home.entity.SearchResult

class DoctorAdapter(data: List<SearchResult.Doctor>) : BaseQuickAdapter<SearchResult.Doctor, BaseViewHolder>(R.layout.item_expert, data) {
    override fun convert(helper: BaseViewHolder, item: SearchResult.Doctor) {
        helper.setText(R.id.tv_name, item.name)
        helper.setText(R.id.tv_title, item.job)
        helper.setText(R.id.tv_desc, item.desc)
        // The doctor's media_url is loaded as a circular avatar.
        ImageLoader.loadCircleImage(mContext, item.media_url, helper.getView<ImageView>(R.id.iv_image))
    }
}
