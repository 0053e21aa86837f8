/*
 * Lists an expert's videos, and tapping one opens VideoActivity with that video's id under
 * "videoId". initData does nothing, so the list stays blank until a caller passes an ExpertDetail
 * to updateUI, which builds a new adapter over its video list on every call.
 */
package com.ralreza.home.expert

import android.view.View
import com.velvaza.library.base.BaseFragment
import com.velvaza.library.common.toFormatDateString
import com.velvaza.library.util.ImageLoader
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.ralreza.home.R
import com.ralreza.home.entity.ExpertDetail
import com.ralreza.home.entity.Video
import com.ralreza.home.video.VideoActivity
import kotlinx.android.synthetic.main.fragment_expert_video.*
import org.jetbrains.anko.dip
import org.jetbrains.anko.internals.AnkoInternals

class ExpertVideoFragment : BaseFragment() {
    override fun getLayoutId() = R.layout.fragment_expert_video

    override fun initData(view: View?) {
    }

    fun updateUI(data: ExpertDetail) {
        val adapter = VideoAdapter(data.video)
        adapter.setOnItemClickListener { _, _, position ->
            AnkoInternals.internalStartActivity(
                requireActivity(),
                VideoActivity::class.java,
                arrayOf("videoId" to data.video[position].id)
            )
        }
        mRecyclerView.adapter = adapter
        // The empty view is attached after the adapter is set on mRecyclerView, so an empty video
        // list shows the small empty layout.
        adapter.setEmptyView(R.layout.view_empty_small, mRecyclerView)
    }

    inner class VideoAdapter(data: List<Video>) :
        BaseQuickAdapter<Video, BaseViewHolder>(R.layout.item_expert_video, data) {
        override fun convert(helper: BaseViewHolder, item: Video) {
            helper.setText(R.id.tv_title, item.name)
                .setText(R.id.tv_date, item.create_at.toFormatDateString("yyyy-MM-dd"))
                .setText(R.id.tv_seen_people_amount, "${item.read_real + item.read_base}人看过")
            // The cover is drawn with corners rounded by 3dp, converted to pixels for this
            // context.
            ImageLoader.loadCornerImage(
                mContext,
                item.cover,
                helper.getView(R.id.iv_image),
                mContext.dip(3)
            )
        }
    }
}
