/*
 * Lists the experts for the disease chosen in the hosting DiseaseActivity. initData requests them
 * from HealthApi by mDiseaseId and passes a DiseaseExpertObserver to execute. When the list
 * arrives, the observer wraps it in a DiseaseExpertAdapter, gives a DiseaseExpertItemClickListener
 * the same list, and installs the adapter on mRecyclerView with a divider.
 */
package com.ralreza.classify.disease

import android.view.View

import com.velvaza.library.base.BaseFragment
import com.velvaza.library.common.addDivider
import com.velvaza.library.common.execute
import com.velvaza.library.http.HttpObserver
import com.velvaza.library.util.ImageLoader
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.ralreza.classify.R
import com.ralreza.classify.api.HealthApi
import com.ralreza.classify.entity.DiseaseExpert

import kotlinx.android.synthetic.main.fragment_disease.*

class DiseaseExpertFragment : BaseFragment() {
    override fun getLayoutId() = R.layout.fragment_disease

    override fun initData(view: View?) {
        // The cast throws if the fragment is not attached to a DiseaseActivity.
        HealthApi.instance.getDiseaseExpert((activity as DiseaseActivity).mDiseaseId).execute(
            DiseaseExpertObserver(this),
            this
        )
    }

    inner class DiseaseExpertAdapter(data: List<DiseaseExpert>) :
        BaseQuickAdapter<DiseaseExpert, BaseViewHolder>(R.layout.item_disease_expert, data) {
        override fun convert(helper: BaseViewHolder, item: DiseaseExpert) {
            helper.setText(R.id.tv_name, item.name)
                .setText(R.id.tv_title, item.job)
                .setText(R.id.tv_desc, item.desc)
            // The expert's picture comes from media_url and is loaded without a corner size.
            ImageLoader.loadImage(mContext, item.media_url, helper.getView(R.id.iv_image))
        }
    }

    inner class DiseaseExpertObserver(val fragment: DiseaseExpertFragment) : HttpObserver<List<DiseaseExpert>>() {
        override fun onNext(data: List<DiseaseExpert>) {
            val adapter = fragment.DiseaseExpertAdapter(data)
            adapter.onItemClickListener = DiseaseExpertItemClickListener(this, data)
            // An empty list shows view_empty_small instead of rows.
            adapter.setEmptyView(R.layout.view_empty_small, fragment.mRecyclerView)
            fragment.mRecyclerView.adapter = adapter
            fragment.mRecyclerView.addDivider(fragment.mContext)
        }
    }
}
