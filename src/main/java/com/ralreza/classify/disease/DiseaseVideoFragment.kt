/*
 * Lists the videos for the disease chosen in the hosting DiseaseActivity, each with its title,
 * creation date, view count and cover. initData fetches them from HealthApi by mDiseaseId and
 * passes a DiseaseVideoObserver to execute. The observer wraps the result in a
 * DiseaseVideoAdapter, attaches a DiseaseVideoItemClickListener over the same list, and installs
 * the adapter on mRecyclerView.
 */
package com.ralreza.classify.disease

import android.view.View

import com.velvaza.library.base.BaseFragment
import com.velvaza.library.common.addDivider
import com.velvaza.library.common.execute
import com.velvaza.library.common.toFormatDateString
import com.velvaza.library.http.HttpObserver
import com.velvaza.library.util.ImageLoader
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.ralreza.classify.R
import com.ralreza.classify.api.HealthApi
import com.ralreza.classify.entity.DiseaseVideo

import kotlinx.android.synthetic.main.fragment_disease.*
import org.jetbrains.anko.dip

class DiseaseVideoFragment : BaseFragment() {
    override fun getLayoutId() = R.layout.fragment_disease

    override fun initData(view: View?) {
        // The cast needs a DiseaseActivity host and throws otherwise.
        HealthApi.instance.getDiseaseVideo((activity as DiseaseActivity).mDiseaseId).execute(
            DiseaseVideoObserver(this),
            this
        )
    }

    inner class DiseaseVideoAdapter(data: List<DiseaseVideo>) :
        BaseQuickAdapter<DiseaseVideo, BaseViewHolder>(R.layout.item_disease_video, data) {
        override fun convert(helper: BaseViewHolder, item: DiseaseVideo) {
            helper.setText(R.id.tv_title, item.name)
                .setText(R.id.tv_date, item.create_at.toFormatDateString("yyyy-MM-dd"))
                .setText(
                    R.id.tv_seen_people_amount,
                    "${item.read_base.toInt() + item.read_real.toInt()}人看过"
                )
            ImageLoader.loadCornerImage(
                mContext,
                item.covor,
                helper.getView(R.id.iv_image),
                mContext.dip(3)
            )
        }
    }

    inner class DiseaseVideoObserver(val fragment: DiseaseVideoFragment) : HttpObserver<List<DiseaseVideo>>() {
        override fun onNext(data: List<DiseaseVideo>) {
            val adapter = fragment.DiseaseVideoAdapter(data)
            adapter.onItemClickListener = DiseaseVideoItemClickListener(this, data)
            // An empty list shows view_empty_small instead of rows.
            adapter.setEmptyView(R.layout.view_empty_small, fragment.mRecyclerView)
            fragment.mRecyclerView.adapter = adapter
            fragment.mRecyclerView.addDivider(fragment.mContext)
        }
    }
}
