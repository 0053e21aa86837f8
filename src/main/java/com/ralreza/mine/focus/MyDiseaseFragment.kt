/*
 * Shows a list of Follow entries in a RecyclerView, each with a name and a btn_focus button.
 * MyFocusActivity hands the list in through updateUI after its own request returns, so initData
 * does nothing. Pressing a row's button sends followDisease with that entry's id, and on a
 * successful response the adapter shows the server message and takes the row out of its list.
 */
package com.ralreza.mine.focus

import android.view.View
import com.velvaza.library.base.BaseFragment
import com.velvaza.library.common.addDivider
import com.velvaza.library.common.execute
import com.velvaza.library.common.onClickWithoutShake
import com.velvaza.library.common.toast
import com.velvaza.library.http.BaseEntity
import com.velvaza.library.http.HttpObserver
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.ralreza.mine.R
import com.ralreza.mine.api.HealthApi
import com.ralreza.mine.entity.Follow
import kotlinx.android.synthetic.main.fragment_my_expert.*

class MyDiseaseFragment : BaseFragment() {
    override fun getLayoutId(): Int = R.layout.fragment_my_expert

    override fun initData(view: View) {
    }

    // Builds a fresh adapter on each call and needs the fragment's view to exist, because
    // mRecyclerView is looked up from it; an empty list shows view_empty.
    fun updateUI(data: MutableList<Follow>) {
        val adapter = DiseaseAdapter()
        adapter.addData(data)
        mRecyclerView.adapter = adapter
        adapter.setEmptyView(R.layout.view_empty,mRecyclerView)
        mRecyclerView.addDivider(mContext)
    }

    class DiseaseAdapter : BaseQuickAdapter<Follow, BaseViewHolder>(R.layout.item_my_focus_disease) {
        override fun convert(helper: BaseViewHolder, item: Follow) {
            helper.setText(R.id.tv_name, item.name)
            helper.getView<View>(R.id.btn_focus)
                .onClickWithoutShake {
                    HealthApi.getInstance().followDisease(item.id)
                        .execute(object : HttpObserver<BaseEntity>() {
                            override fun onNext(data: BaseEntity) {
                                mContext.toast(data.msg)
                                // Drop the entry from the adapter's list once the server confirms
                                this@DiseaseAdapter.data.remove(item)
                                notifyDataSetChanged()
                            }
                        })
                }
        }
    }
}
