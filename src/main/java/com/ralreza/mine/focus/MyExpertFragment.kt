/*
 * Shows a list of Follow entries with a name and an avatar image loaded from media_url, set up the
 * same way as MyDiseaseFragment and using the same fragment_my_expert layout. The activity passes
 * the list in through updateUI, so initData stays empty. A row's btn_focus click sends
 * followExpert with the entry's id; a successful reply is toasted and the row is dropped from the
 * adapter.
 */
package com.ralreza.mine.focus

import android.view.View
import android.widget.ImageView
import com.velvaza.library.base.BaseFragment
import com.velvaza.library.common.addDivider
import com.velvaza.library.common.execute
import com.velvaza.library.common.onClickWithoutShake
import com.velvaza.library.common.toast
import com.velvaza.library.http.BaseEntity
import com.velvaza.library.http.HttpObserver
import com.velvaza.library.util.ImageLoader
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.ralreza.mine.R
import com.ralreza.mine.api.HealthApi
import com.ralreza.mine.entity.Follow
import kotlinx.android.synthetic.main.fragment_my_expert.*

class MyExpertFragment : BaseFragment() {
    override fun getLayoutId(): Int = R.layout.fragment_my_expert


    override fun initData(view: View) {

    }

    // Called by MyFocusActivity with the doctor list; it swaps in a new adapter each time, so the
    // rows shown are exactly the list passed in, and view_empty appears when that list is empty.
    fun updateUI(data: MutableList<Follow>) {
        val adapter = ExpertAdapter()
        adapter.addData(data)
        mRecyclerView.adapter = adapter
        adapter.setEmptyView(R.layout.view_empty,mRecyclerView)
        mRecyclerView.addDivider(mContext)
    }

    class ExpertAdapter : BaseQuickAdapter<Follow, BaseViewHolder>(R.layout.item_my_focus_expert) {
        override fun convert(helper: BaseViewHolder, item: Follow) {
            helper.setText(R.id.tv_name, item.name)
            ImageLoader.loadImage(mContext, item.media_url, helper.getView<ImageView>(R.id.iv_avatar))
            helper.getView<View>(R.id.btn_focus)
                .onClickWithoutShake {
                    HealthApi.getInstance().followExpert(item.id)
                        .execute(object : HttpObserver<BaseEntity>() {
                            override fun onNext(data: BaseEntity) {
                                mContext.toast(data.msg)
                                // Drop the entry from the adapter's list once the server confirms
                                this@ExpertAdapter.data.remove(item)
                                notifyDataSetChanged()
                            }
                        })
                }
        }
    }
}
