/*
 * Shows videos from followed experts as a divided list that is fetched again on every resume.
 * initData must run before onResume, since the fetch writes into the adapter it creates. The
 * nested adapter binds each video with its expert's name and avatar, which open the expert's
 * detail screen. Each row also has a cover that opens the video and a follow button whose success
 * reloads both this list and the parent FocusFragment.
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
import com.ralreza.home.expert.ExpertDetailActivity
import com.ralreza.home.video.VideoActivity

import kotlinx.android.synthetic.main.fragment_expert_video.*

import org.jetbrains.anko.dip
import org.jetbrains.anko.startActivity

class ExpertFragment : BaseFragment() {

    override fun getLayoutId(): Int = R.layout.fragment_expert_video

    private lateinit var mExpertAdapter: ExpertAdapter

    override fun initData(view: View) {
        // Refers to the nested adapter below, which takes the fragment so its rows can trigger
        // reloads; inside this class it shadows the package-level ExpertAdapter of the same name.
        mExpertAdapter = ExpertAdapter(this)
        // Shows the small empty layout whenever the fetched list is empty.
        mExpertAdapter.setEmptyView(R.layout.view_empty_small, mRecyclerView)
        mRecyclerView.adapter = mExpertAdapter

        RecyclerViewDivider
                .with(mContext)
                .hideLastDivider()
                .color(mContext.getColorFromRes(R.color.line))
                .size(mContext.dip(1))
                .build()
                .addTo(mRecyclerView)
    }

    override fun onResume() {
        super.onResume()

        // Runs on each resume and also on the direct call from a row's follow button, so the list
        // is read again after a follow.
        execute(HealthApi.getInstance().getFollowExpertVideo(), object : HttpObserver<List<FocusVideo>>() {
            override fun onNext(data: List<FocusVideo>) {
                // Replaces the whole list instead of appending, so repeated resumes do not
                // duplicate rows.
                mExpertAdapter.setNewData(data)
            }
        },this)

    }

    class ExpertAdapter(val expertFragment: ExpertFragment) : BaseQuickAdapter<FocusVideo, BaseViewHolder>(R.layout.item_focus_expert) {
        override fun convert(helper: BaseViewHolder, item: FocusVideo) {
            helper.setText(R.id.tv_name, item.focus_name)
            helper.getView<TextView>(R.id.tv_name).onClickWithoutShake {
                // Passes focus_id as expertId, whereas the cover passes the row's own id as
                // videoId.
                mContext.startActivity<ExpertDetailActivity>("expertId" to item.focus_id)
            }
            helper.setText(R.id.tv_video_name, item.name)
            ImageLoader.loadCircleImage(mContext, item.media_url, helper.getView(R.id.iv_avatar))
            helper.getView<ImageView>(R.id.iv_avatar).onClickWithoutShake {
                mContext.startActivity<ExpertDetailActivity>("expertId" to item.focus_id)
            }

            val covor = item.covor
            ImageLoader.loadImage(mContext, covor, helper.getView(R.id.iv_image))
            helper.getView<ImageView>(R.id.iv_image).onClickWithoutShake {
                mContext.startActivity<VideoActivity>("videoId" to item.id)
            }
            helper.getView<View>(R.id.btn_focus).onClickWithoutShake {
                execute(HealthApi.getInstance().followExpert(item.focus_id), object : HttpObserver<BaseEntity>() {
                    override fun onNext(data: BaseEntity) {
                        mContext.toast(data.msg)
                        // Reload this list and the parent focus page after the follow state changes
                        expertFragment.onResume()
                        (expertFragment.parentFragment as FocusFragment).loadData()
                    }

                })
            }
        }

    }


}
