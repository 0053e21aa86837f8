package com.ralreza.health.ui.home.find

import android.os.Bundle
import android.widget.RelativeLayout
import androidx.activity.viewModels
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.bumptech.glide.Glide
import com.ralreza.health.MyApplication
import com.ralreza.health.base.BaseActivityLi
import com.ralreza.health.data.model.bean.BasementStoreItem
import com.ralreza.health.databinding.ActivityBasementStoreBinding
import com.ralreza.health.event.BasementMediaEvent
import com.ralreza.health.ui.adapter.find.BasementStoreAdapter
import com.ralreza.health.utils.CacheUtil
import com.ralreza.health.utils.GlideUtils
import com.ralreza.health.viewmodel.request.RequestBasementStoreViewModel
import com.ralreza.health.viewmodel.state.BasementStoreViewModel

/**
 * Lets the user pick a basement from a three-column grid; the chosen item's background and title
 * are shown in the header, saved through CacheUtil and announced with a BasementMediaEvent.
 */
class BasementStoreActivity : BaseActivityLi<BasementStoreViewModel, ActivityBasementStoreBinding>() {
    /**
     * Loads the basement list and publishes it through tabDataState, which createObserver watches.
     */
    private val requestBasementStoreViewModel by viewModels<RequestBasementStoreViewModel>()
    /**
     * Rebuilt each time tabDataState emits, so it is only initialised after the first list
     * arrives.
     */
    private lateinit var basementStoreAdapter: BasementStoreAdapter
    override fun initView(savedInstanceState: Bundle?) {
        // Registered before getData so the loading state of that request is observed.
        addLoadingObserve(requestBasementStoreViewModel)
        // Stretches the window to fill the screen in both directions.
        window.setLayout(
            RelativeLayout.LayoutParams.MATCH_PARENT,  //自定义宽度
            RelativeLayout.LayoutParams.MATCH_PARENT
        )
        requestBasementStoreViewModel.getData()
        // 返回
        mDatabind.ivBack.setOnClickListener { finish() }
        mDatabind.ivClose.setOnClickListener { finish() }
    }

    override fun createObserver() {
        // Each emitted list first has its select flags reset from the cached basement, then gets a
        // new adapter and grid.
        requestBasementStoreViewModel.tabDataState.observe(this, { data ->
            for (basementStoreItem in data.listData as ArrayList<BasementStoreItem?>) {
                //回显以前的
                val basement = CacheUtil.getBasement()
                // An item is marked selected only when a basement is cached and its id matches;
                // every other item is cleared.
                if (basement != null && basementStoreItem!!.id == basement.id) {
                    basementStoreItem!!.select = true
                    // Background image and title are set only when the matching item has a
                    // background_url; otherwise the header is left unchanged.
                    if(basementStoreItem.background_url!=null){
                        Glide.with(MyApplication.instance)  //配置上下文
                            .load(GlideUtils.getUrl(basementStoreItem.background_url)).into(
                                mDatabind.iv
                            )
                        mDatabind.tvName.text = basementStoreItem.title
                    }
                } else {
                    basementStoreItem!!.select = false
                }
            }

            basementStoreAdapter = BasementStoreAdapter(data.listData)
            // A tap makes the tapped position the single selected item, updates the header, caches
            // the item and posts its media URLs on the bus.
            basementStoreAdapter.setOnItemClickListener { baseQuickAdapter, view, i ->
                for (basementStoreItem in basementStoreAdapter.data) {
                    // Compares each item's index with the tapped position i; for example tapping
                    // position 2 selects the third item and clears the rest.
                    if(basementStoreAdapter.data.indexOf(basementStoreItem) == i){
                        basementStoreItem.select = true
                    }else {
                        basementStoreItem!!.select = false
                    }
                    basementStoreAdapter.notifyDataSetChanged()
                }
                Glide.with(MyApplication.instance)  //配置上下文
                    .load(GlideUtils.getUrl(basementStoreAdapter.data[i].background_url)).into(
                        mDatabind.iv
                    )
                mDatabind.tvName.text = basementStoreAdapter.data.get(i).title
                // Stored so the next list load marks this item selected again through the id check
                // above.
                CacheUtil.setBasement(basementStoreAdapter.data.get(i))
                // The event carries the music URL first, then the background URL.
                mBus.post(
                    BasementMediaEvent(
                        basementStoreAdapter.data[i].music_url,basementStoreAdapter.data[i].background_url
                    )
                )
            }

            mDatabind.rv.apply {
                //设置布局管理器
                layoutManager = StaggeredGridLayoutManager (3, StaggeredGridLayoutManager.VERTICAL)
                // Tells RecyclerView that adapter changes do not alter its own size.
                setHasFixedSize(true)
                //设置适配器
                adapter = basementStoreAdapter
            }
        })
    }
    /**
     * Left empty, so this screen sets up no status bar styling of its own.
     */
    override fun initStatusBar() {
    }
}
