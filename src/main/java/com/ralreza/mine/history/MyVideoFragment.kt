/*
 * Shows the user's watched videos, which are pushed in through updateUI, in a list whose rows are
 * filled by the inner VideoAdapter. A tap opens the video screen for that item's id. initData does
 * nothing, so the list stays unset until updateUI is called.
 */
package com.ralreza.mine.history

import android.view.View
import android.widget.ImageView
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

class MyVideoFragment : BaseFragment() {

    override fun getLayoutId() = R.layout.fragment_video

    fun updateUI(data: MutableList<Video>) {
        var adapter = VideoAdapter(data)
        adapter.setOnItemClickListener { _, _, position ->
            //跳转视频详情
            AppJoint.service(HomeRouter::class.java).toVideoActivity(mContext, adapter.data.get(position).id)
        }
        mRecyclerView.adapter = adapter
        adapter.setEmptyView(R.layout.view_empty, mRecyclerView)
        mRecyclerView.addDivider(mContext)
    }

    override fun initData(view: View) {

    }

    inner class VideoAdapter(data: MutableList<Video>) : BaseQuickAdapter<Video, BaseViewHolder>(R.layout.item_video, data) {
        override fun convert(helper: BaseViewHolder, item: Video) {
            helper.setText(R.id.tv_title, item.name)
            // create_at is formatted with a year-month-day pattern through toFormatDateString.
            helper.setText(R.id.tv_date, toFormatDateString(item.create_at, "yyyy-MM-dd"))
            // The viewer count is the sum of read_base and read_real; for example, 100 and 25 show
            // as 125 followed by the suffix.
            helper.setText(R.id.tv_seen_people_amount, "${item.read_base + item.read_real}人看过")
            ImageLoader.loadCornerImage(mContext, item.covor, helper.getView<View>(R.id.iv_image) as ImageView, mContext.dip(3))
        }

    }
}
