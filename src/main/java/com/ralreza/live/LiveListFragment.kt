/*
 * Lists one category of live sessions, chosen by type, in a RecyclerView. initData builds the
 * adapter, the dividers and the click that opens LiveActivity; lazyLoad calls getLiveList, which
 * fetches the list for type and replaces the adapter's data. LiveAdapter fills each row by
 * live_type and lets the user follow or unfollow through subscribeLive, which flips is_sub and the
 * button text after the server replies. mAdapter is lateinit and set in initData, so getLiveList
 * needs initData to have run.
 */
package com.ralreza.live

import android.annotation.SuppressLint
import androidx.recyclerview.widget.RecyclerView
import android.view.View
import android.widget.ImageView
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
import org.jetbrains.anko.dip
import org.jetbrains.anko.startActivity

/**
 * The fragment takes its type through the constructor, and the lint check for that is suppressed.
 */
@SuppressLint("ValidFragment")
class LiveListFragment(private val type: String) : BaseFragment() {

    override fun getLayoutId(): Int {
        return R.layout.fragment_live_list
    }

    override fun initData(view: View) {
        mAdapter = LiveAdapter(this@LiveListFragment)
        getView()!!.findViewById<RecyclerView>(R.id.mRecyclerView).adapter = mAdapter

        // White dividers 10dp high between rows.
        RecyclerViewDivider.with(mContext)
            .color(getColorFromRes(mContext, R.color.white))
            .size(requireActivity().dip(10))
            .build().addTo(getView()!!.findViewById<RecyclerView>(R.id.mRecyclerView))

        // Opens LiveActivity with the clicked row's id under key "liveId", the same key
        // LiveRouterImpl uses.
        mAdapter.setOnItemClickListener { adapter, view, position ->
            requireActivity().startActivity<LiveActivity>(Pair("liveId", mAdapter.data[position].id))
        }
    }

    fun getLiveList() {
        execute(HealthApi.getInstance().getLiveList(type),
            object : HttpObserver<List<Live>>() {
                override fun onNext(data: List<Live>) {
                    // The empty view is set only once a reply arrives, so an empty reply shows
                    // view_empty; setNewData then replaces the whole list.
                    mAdapter.setEmptyView(R.layout.view_empty, getView()!!.findViewById<RecyclerView>(R.id.mRecyclerView))
                    mAdapter.setNewData(data)
                }
            }, this)
    }

    /**
     * Reading this before initData assigns it throws.
     */
    private lateinit var mAdapter: LiveAdapter

    class LiveAdapter(private val liveListFragment: LiveListFragment) :
        BaseQuickAdapter<Live, BaseViewHolder>(R.layout.item_live) {

        override fun convert(helper: BaseViewHolder, item: Live) {

            val live_img = item.live_img

            ImageLoader.loadImage(mContext, live_img, helper.getView<View>(R.id.iv_cover) as ImageView)

            // Hides the top spacer only on the first row.
            helper.setGone(R.id.view_top, helper.layoutPosition == 0)
            helper.setText(R.id.tv_title, item.live_name)
            // live_type 2 shows the watch count as live now, 1 shows the subscribe count and the
            // start time as yyyy-MM-dd HH:mm, and any other value, such as 0, is shown as a
            // replay.
            if (item.live_type == 2) {
                helper.setText(R.id.tv_right_bottom, "${item.watch}人参与")
                helper.setText(R.id.tv_left_bottom, "直播中")
            } else if (item.live_type == 1) {
                helper.setText(R.id.tv_right_bottom, "${item.subscribe}人预约")
                helper.setText(R.id.tv_left_bottom, "预告 ${item.start_time.toFormatDateString("yyyy-MM-dd HH:mm")}")
            } else {
                helper.setText(R.id.tv_right_bottom, "${item.watch}人观看")
                helper.setText(R.id.tv_left_bottom, "点击回看")
            }
            // Both branches bind the same action; only the label differs, and subscribeLive reads
            // is_sub when the tap happens.
            if (item.is_sub) {
                helper.setText(R.id.btn_focus, "已关注")
                helper.getView<View>(R.id.btn_focus).onClickWithoutShake {
                    subscribeLive(helper, item)
                }
            } else {
                helper.setText(R.id.btn_focus, "+关注")
                helper.getView<View>(R.id.btn_focus).onClickWithoutShake {
                    subscribeLive(helper, item)
                }
            }
        }

        private fun subscribeLive(helper: BaseViewHolder, item: Live) {
            // Sends "1" when the item is already followed and "0" otherwise; because is_sub is
            // flipped on success, a second tap sends the opposite value.
            execute(HealthApi.getInstance().subscribeLive(item.id, if (item.is_sub) "1" else "0"),
                object : HttpObserver<BaseEntity>() {
                    override fun onNext(data: BaseEntity) {
                        mContext.toast(data.msg)
                        item.is_sub = !item.is_sub
                        // Relabels the button in place without rebinding the row.
                        helper.setText(R.id.btn_focus, if (item.is_sub) "已关注" else "+关注")
                    }
                })
        }
    }

    override fun lazyLoad() {
        getLiveList()
    }

    override fun isLazyLoadOnEachOnVisible(): Boolean {
        return true
    }

}
