/*
 * Opens the video screen for a tapped video row, passing that video's id under the key videoId.
 */
package com.ralreza.classify.disease

import android.view.View

import com.chad.library.adapter.base.BaseQuickAdapter
import com.ralreza.classify.entity.DiseaseVideo
import com.ralreza.home.video.VideoActivity

import org.jetbrains.anko.startActivity

class DiseaseVideoItemClickListener(
    private val observer: DiseaseVideoFragment.DiseaseVideoObserver,
    private val data: List<DiseaseVideo>
) : BaseQuickAdapter.OnItemClickListener {
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>?, view: View?, position: Int) {
        // position indexes the list the adapter shows; requireActivity throws if the fragment is
        // detached.
        observer.fragment.requireActivity().startActivity<VideoActivity>("videoId" to data[position].id)
    }
}
