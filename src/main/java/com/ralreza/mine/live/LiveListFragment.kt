/*
 * Lists the user's lives of one type and lets each be followed or unfollowed. The type string,
 * kept in the arguments, is sent to getMyLive on each lazy load, and the result replaces the
 * adapter data. Tapping a row opens the live page through the LiveRouter service with that row's
 * id. LiveAdapter renders each row by live_type, and subscribeLive toggles is_sub on the server
 * and then in place.
 */
package com.ralreza.mine.live

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import com.velvaza.library.base.BaseFragment
import com.velvaza.library.common.execute
import com.velvaza.library.common.getColorFromRes
import com.velvaza.library.common.onClickWithoutShake
import com.velvaza.library.common.toFormatDateString
import com.velvaza.library.common.toast
import com.velvaza.library.http.BaseEntity
import com.velvaza.library.http.HttpObserver
import com.velvaza.library.util.ImageLoader
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.fondesa.recyclerviewdivider.RecyclerViewDivider
import com.ralreza.mine.R
import com.ralreza.mine.api.HealthApi
import com.ralreza.mine.entity.Live
import com.ralreza.router.LiveRouter
import io.github.prototypez.appjoint.AppJoint
import kotlinx.android.synthetic.main.fragment_video.*
import org.jetbrains.anko.dip

@SuppressLint("ValidFragment")
class LiveListFragment() : BaseFragment() {

    // The type is kept in the arguments, so a fragment that the system makes again keeps it.
    constructor(type: String) : this() {
        arguments = Bundle().apply { putString("type", type) }
    }

    /**
     * Needs the "type" argument, so only fragments built through the one-argument constructor
     * work; otherwise requireArguments or the !! throws.
     */
    val type: String get() = requireArguments().getString("type")!!

    override fun getLayoutId(): Int {
        return R.layout.fragment_video
    }


    private lateinit var mAdapter: LiveAdapter

    override fun initData(view: View) {
        mAdapter = LiveAdapter(this)
        mRecyclerView.adapter = mAdapter


        RecyclerViewDivider
            .with(mContext)
            .color(getColorFromRes(mContext, R.color.white))
            .size(requireActivity().dip(10))
            .build()
            .addTo(mRecyclerView)


        // position indexes mAdapter.data, the same list last passed to setNewData.
        mAdapter.setOnItemClickListener { _, _, position ->
            AppJoint.service(LiveRouter::class.java).toLiveActivity(mContext, mAdapter.data[position].id)
        }
    }

    private fun getLiveList() {
        execute(HealthApi.getInstance().getMyLive(type),
            object : HttpObserver<List<Live>>() {
                override fun onNext(data: List<Live>) {
                    // The empty view is attached only once a response arrives, so nothing shows as
                    // empty before the first load finishes.
                    mAdapter.setEmptyView(
                        R.layout.view_empty,
                        mRecyclerView
                    )
                    mAdapter.setNewData(data)
                }
            },
            this)
    }

    override fun isLazyLoadOnEachOnVisible(): Boolean {
        return true
    }

    /**
     * Each call refetches the full list for type and replaces the shown rows.
     */
    override fun lazyLoad() {
        getLiveList()
    }

    class LiveAdapter(val fragment: LiveListFragment) :
        BaseQuickAdapter<Live, BaseViewHolder>(R.layout.item_mine_live) {
        override fun convert(helper: BaseViewHolder, item: Live) {
            val img = item.live_img
            ImageLoader.loadImage(mContext,img, helper.getView(R.id.iv_cover))
            // Toggles the top spacer by whether this row is the first, at layoutPosition 0.
            helper.setGone(R.id.view_top, helper.layoutPosition == 0 )
            helper.setText(R.id.tv_title, item.live_name)
            // live_type 2 shows the watch count and a live label, and 1 shows the reservation
            // count and the start time as yyyy-MM-dd HH:mm. Any other value, such as 0, falls to
            // the replay label with the watch count.
            if(item.live_type==2){
                helper.setText(R.id.tv_right_bottom, item.watch.toString()+"人参与")
                helper.setText(R.id.tv_left_bottom, "直播中")
            }else if(item.live_type==1){
                helper.setText(R.id.tv_right_bottom, item.subscribe.toString()+"人预约")
                helper.setText(
                    R.id.tv_left_bottom,
                    "预告 ${item.start_time.toFormatDateString("yyyy-MM-dd HH:mm")}"
                )
            }else{
                helper.setText(R.id.tv_right_bottom, item.watch.toString()+"人观看")
                helper.setText(R.id.tv_left_bottom, "点击回看")
            }
            // Both branches attach the same listener; subscribeLive reads is_sub when clicked, so
            // the request follows the current state, not the state at binding.
            if (item.is_sub) {
                helper.setText(R.id.btn_focus, "已关注")
                helper.getView<View>(R.id.btn_focus).onClickWithoutShake {
                    subscribeLive(helper,item)
                }
            } else {
                helper.setText(R.id.btn_focus, "+关注")
                helper.getView<View>(R.id.btn_focus).onClickWithoutShake {
                    subscribeLive(helper,item)
                }
            }
        }
        private fun subscribeLive(helper: BaseViewHolder,item: Live){
            execute(HealthApi.getInstance().subscribeLive(
                item.id,
                if (item.is_sub) "1" else "0"
            ),object : HttpObserver<BaseEntity>() {
                override fun onNext(data: BaseEntity) {
                    mContext.toast(data.msg)
                    item.is_sub = !item.is_sub
                    helper.setText(R.id.btn_focus, if (item.is_sub) "已关注" else "+关注")

                }
            })
        }
    }
}
