/*
 * Opens the expert detail screen for a tapped expert row, passing that expert's id under the key
 * expertId.
 */
package com.ralreza.classify.disease

import android.view.View

import com.chad.library.adapter.base.BaseQuickAdapter
import com.ralreza.classify.entity.DiseaseExpert
import com.ralreza.home.expert.ExpertDetailActivity

import org.jetbrains.anko.startActivity

class DiseaseExpertItemClickListener(
    private val observer: DiseaseExpertFragment.DiseaseExpertObserver,
    private val data: List<DiseaseExpert>
) : BaseQuickAdapter.OnItemClickListener {
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>?, view: View?, position: Int) {
        // position indexes the list the adapter shows; requireActivity throws if the fragment is
        // detached.
        observer.fragment.requireActivity().startActivity<ExpertDetailActivity>("expertId" to data[position].id)
    }

}
