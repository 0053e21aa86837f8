/*
 * Opens VideoActivity for a tapped row of a popular-video list, passing that row's id under the
 * "videoId" extra.
 */
package com.ralreza.home.course

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.ralreza.home.video.VideoActivity
import org.jetbrains.anko.startActivity

/**
 * 视频列表item点击事件
 */
internal class VideoItemClickListener(private val activity: RecommendVideoActivity,
                                      private val adapter: HotVideoAdapter)
    : BaseQuickAdapter.OnItemClickListener {

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // The this. qualifier is needed because the adapter parameter shadows the property. The id
        // comes from the constructor's HotVideoAdapter.
        activity.startActivity<VideoActivity>("videoId" to this.adapter.data[position].id)
    }

}
