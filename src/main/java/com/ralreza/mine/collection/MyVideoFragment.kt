/*
 * Video tab of the collection screen. It shows nothing until the activity calls updateUI, which
 * binds the video list to VideoAdapter and opens a video's page through HomeRouter when a row is
 * tapped.
 */
package com.ralreza.mine.collection

import android.view.View

import com.velvaza.library.base.BaseFragment
import com.velvaza.library.common.addDivider
import com.velvaza.library.common.toFormatDateString
import com.velvaza.library.util.ImageLoader
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.ralreza.mine.R
import com.ralreza.mine.entity.Video
import com.ralreza.router.HomeRouter

import io.github.prototypez.appjoint.AppJoint

import kotlinx.android.synthetic.main.fragment_video.*

import org.jetbrains.anko.dip

/**
 * 描述:   我的收藏-视频
 */
class MyVideoFragment : BaseFragment() {
    override fun getLayoutId(): Int {
        return R.layout.fragment_video
    }

    override fun initData(view: View) {

    }

    /**
     * Each call replaces the adapter and adds another divider, and the empty layout covers the
     * case of an empty list.
     */
    fun updateUI(data: List<Video>) {
        val videoAdapter = VideoAdapter(data)
        videoAdapter.setOnItemClickListener { adapter, view, position ->
            AppJoint.service(HomeRouter::class.java).toVideoActivity(mContext, videoAdapter.data[position].id)
        }
        mRecyclerView.adapter = videoAdapter
        videoAdapter.setEmptyView(R.layout.view_empty, mRecyclerView)
        mRecyclerView.addDivider(mContext)
    }

    /**
     * An inner class, so convert can use the fragment's mContext to load images and convert dip
     * values.
     */
    inner class VideoAdapter(data: List<Video>) : BaseQuickAdapter<Video, BaseViewHolder>(R.layout.item_video, data) {
        override fun convert(helper: BaseViewHolder, item: Video) {
            helper.setText(R.id.tv_title, item.name)
            // The creation time is shown as year-month-day text.
            helper.setText(R.id.tv_date, item.create_at.toFormatDateString("yyyy-MM-dd"))
            // The shown count is read_base plus read_real, for example 100 and 5 display as
            // 105人看过.
            helper.setText(R.id.tv_seen_people_amount, "${item.read_base + item.read_real}人看过")
            // The corner radius is 3dp, turned into pixels for the current screen density.
            ImageLoader.loadCornerImage(mContext, item.covor, helper.getView(R.id.iv_image), mContext.dip(3))
        }
    }
}
