/*
 * Shows the latest videos for followed diseases and refetches the list on every onResume, so the
 * data is replaced each time the fragment comes back. initData must run before onResume, because
 * it creates the nested adapter with a back reference to this fragment and adds an empty view and
 * a 1dp divider. Each row links to the disease screen, plays its video, and has a follow button.
 * After a successful follow request the adapter reruns this fragment's onResume and the parent
 * FocusFragment's loadData. The fragment therefore has to be hosted inside a FocusFragment, or the
 * cast throws.
 */
package com.ralreza.home.focus

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.velvaza.library.base.BaseFragment
import com.velvaza.library.common.execute
import com.velvaza.library.common.getColorFromRes
import com.velvaza.library.common.onClickWithoutShake
import com.velvaza.library.common.toast
import com.velvaza.library.http.BaseEntity
import com.velvaza.library.http.HttpObserver
import com.velvaza.library.util.ImageLoader
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.fondesa.recyclerviewdivider.RecyclerViewDivider
import com.ralreza.home.R
import com.ralreza.home.api.HealthApi
import com.ralreza.home.entity.FocusVideo
import com.ralreza.home.video.VideoActivity
import com.ralreza.router.ClassifyRouter
import io.github.prototypez.appjoint.AppJoint
import kotlinx.android.synthetic.main.fragment_expert_video.*
import org.jetbrains.anko.dip
import org.jetbrains.anko.startActivity

class DiseaseFragment : BaseFragment() {

    override fun getLayoutId() = R.layout.fragment_expert_video

    /**
     * Inside this class the name resolves to the nested DiseaseAdapter below, not the
     * package-level one, because the nested class shadows it.
     */
    private lateinit var mDiseaseAdapter: DiseaseAdapter

    override fun initData(view: View) {
        mDiseaseAdapter = DiseaseAdapter(this)
        // The empty view is attached up front, so an empty response shows the small placeholder.
        mDiseaseAdapter.setEmptyView(R.layout.view_empty_small, mRecyclerView)
        mRecyclerView.adapter = mDiseaseAdapter
        RecyclerViewDivider
                .with(mContext)
                .hideLastDivider()
                .color(getColorFromRes(mContext, R.color.line))
                .size(mContext.dip(1))
                .build().addTo(mRecyclerView)
    }

    /**
     * Returning from VideoActivity or the disease screen lands here and reloads the list.
     */
    override fun onResume() {
        super.onResume()
        HealthApi.instance.getFollowDiseaseVideo()
                .execute(object : HttpObserver<List<FocusVideo>>() {
                    override fun onNext(data: List<FocusVideo>) {
                        mDiseaseAdapter.setNewData(data)
                    }
                }, this)
    }


    /**
     * The fragment reference lets a row's follow button trigger both the fragment's and its
     * parent's reloads.
     */
    class DiseaseAdapter(val diseaseFragment: DiseaseFragment) : BaseQuickAdapter<FocusVideo, BaseViewHolder>(R.layout.item_focus_disease) {

        override fun convert(helper: BaseViewHolder, item: FocusVideo) {
            helper.setText(R.id.tv_name, item.focus_name)
            helper.getView<TextView>(R.id.tv_name).onClickWithoutShake {
                AppJoint.service(ClassifyRouter::class.java).toDiseaseActivity(mContext, item.focus_id)
            }

            helper.setText(R.id.tv_video_name, item.name)

            ImageLoader.loadImage(mContext, item.covor, helper.getView(R.id.iv_image))
            helper.getView<ImageView>(R.id.iv_image).onClickWithoutShake {
                // VideoActivity receives the video's id under the extra key "videoId".
                mContext.startActivity<VideoActivity>("videoId" to item.id)
            }

            helper.getView<TextView>(R.id.btn_focus).onClickWithoutShake {
                HealthApi.instance.followDisease(item.focus_id).execute(object : HttpObserver<BaseEntity>() {
                    override fun onNext(data: BaseEntity) {
                        mContext.toast(data.msg)
                        // Calling onResume directly reuses its fetch, but it also reruns the base
                        // class's onResume. The parent reload that follows updates the
                        // FocusFragment outside this list.
                        diseaseFragment.onResume()
                        (diseaseFragment.parentFragment as FocusFragment).loadData()
                    }

                })
            }
        }
    }
}
