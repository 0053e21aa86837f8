/*
 * Shows the user's favorited videos as a paged list with search, pull-to-refresh and load-more,
 * and lets them share or remove entries. Every fetch calls requestMineViewModel.getMyVideoFavorite
 * with the shared page counter, pageNum and the current search text. createObserver takes the
 * results, switches the empty and search panels, and replaces or appends adapter data. Share and
 * delete requests arrive as bus events (the adapter is given mBus). A delete records the matching
 * item in videoFavoriteResponseSelect so the uncollect result can remove it, and a LoginEvent
 * reruns initUI to leave the logged-out layout.
 */
package com.ralreza.health.ui.mine.fragment

import android.os.Bundle
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.squareup.otto.Subscribe
import com.ralreza.health.R
import com.ralreza.health.base.BaseFragmentLi
import com.ralreza.health.data.model.bean.VideoFavoriteResponse
import com.ralreza.health.databinding.FragmentVideoFavoriteBinding
import com.ralreza.health.event.GoHomeEvent
import com.ralreza.health.event.LoginEvent
import com.ralreza.health.event.MineDeleteEvent
import com.ralreza.health.event.MineShareEvent
import com.ralreza.health.ui.adapter.mine.VideoFavoriteAdapter
import com.ralreza.health.utils.CacheUtil
import com.ralreza.health.utils.SanYanConfigUtils
import com.ralreza.health.viewmodel.request.RequestMineViewModel
import com.ralreza.health.viewmodel.state.VideoFavoriteViewModel
import com.ralreza.health.widget.CommonDeleteDialog
import com.ralreza.health.widget.CommonDialogClick
import com.ralreza.health.widget.ShareBottomSheet

private const val ARG_PARAM1 = "param1"
private const val ARG_PARAM2 = "param2"
class VideoFavoriteFragment : BaseFragmentLi<VideoFavoriteViewModel, FragmentVideoFavoriteBinding>() {

    private var param1: String? = null
    private var param2: String? = null
    private lateinit var videoFavoriteAdapter: VideoFavoriteAdapter
    private lateinit var videoFavoriteResponseSelect: VideoFavoriteResponse
    private val requestMineViewModel : RequestMineViewModel by viewModels()
    /**
     * One-based page counter: set to 1 for refresh and search, raised before load-more, and
     * lowered again when a load-more fails.
     */
    private var page = 1
    /**
     * Page size sent with each request, and also the threshold: a result shorter than this counts
     * as a short, final page in createObserver.
     */
    private var pageNum = 10

    companion object {
        @JvmStatic
        fun newInstance(param1: String, param2: String) =
            VideoFavoriteFragment().apply {
                arguments = Bundle().apply {
                    putString(ARG_PARAM1, param1)
                    putString(ARG_PARAM2, param2)
                }
            }
    }

    /**
     * Copies the optional newInstance arguments; both stay null when the fragment is created
     * without arguments.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            param1 = it.getString(ARG_PARAM1)
            param2 = it.getString(ARG_PARAM2)
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        addLoadingObserve(requestMineViewModel)
        initUI()
        initNoteRecycler()
        initRefresh()
        // The same button goes home over the bus or opens login, depending on login state, which
        // matches the label initUI gives it.
        mDatabind.tvHome.setOnClickListener {
            if (CacheUtil.isLogin()) {
                mBus.post(GoHomeEvent())
            } else {
                SanYanConfigUtils.openLoginActivity(requireActivity())
            }
        }
    }

    private fun initUI() {
        if (CacheUtil.isLogin()) {
            // Only logged-in users trigger the first-page request here, with an empty search term.
            requestMineViewModel.getMyVideoFavorite(page, pageNum, "")
            Glide.with(requireActivity()).load(R.mipmap.empty_note)
                .into(mDatabind.ivEmpty)
            mDatabind.tvIsLogin.visibility = View.VISIBLE
            mDatabind.tvLoginTextTitle.text = "要记得每天都要吃新鲜果蔬哟~"
            mDatabind.tvHome.text = "去首页看看"
            mDatabind.recycler.visibility = View.VISIBLE
        } else {
            Glide.with(requireActivity()).load(R.mipmap.icon_mine_no_login)
                .into(mDatabind.ivEmpty)
            //未登录
            mDatabind.llSearch.visibility = View.GONE
            mDatabind.tvIsLogin.visibility = View.GONE
            mDatabind.recycler.visibility = View.GONE
            mDatabind.llEmpty.visibility = View.GONE
            mDatabind.llEmptyView.visibility = View.VISIBLE
            mDatabind.tvLoginTextTitle.text = "登录/注册后可解锁完整功能哦~"
            mDatabind.tvHome.text = "登录/注册"
        }
        // A search submit restarts at page 1 with the typed text; returning false leaves the IME
        // action to its default handling.
        mDatabind.etSearch.setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                page = 1
                requestMineViewModel.getMyVideoFavorite(page, pageNum, mDatabind.etSearch.text.toString())
            }
            false
        }
    }

    override fun createObserver() {
        // Both indicators are finished on every result, because the observer cannot tell whether
        // refresh or load-more started the request.
        requestMineViewModel.myVideoCollectionDataState.observe(viewLifecycleOwner) {
            mDatabind.refreshLayout.finishRefresh()
            mDatabind.refreshLayout.finishLoadMore()
            if (it.isSuccess) {
                //无数据
                if (it.listData!!.size == 0 && it.isRefresh) {
                    mDatabind.llSearch.visibility =
                        if (mDatabind.etSearch.text.isNullOrEmpty()) View.GONE else View.VISIBLE
                    mDatabind.llEmpty.visibility = View.GONE
                    mDatabind.llEmptyView.visibility = View.VISIBLE
                } else {
                    // With pageNum 10, a page of 4 items shows llEmpty next to the list, while a
                    // full page of 10 hides it.
                    if (it.listData!!.size < pageNum) {
                        mDatabind.llSearch.visibility = View.VISIBLE
                        mDatabind.llEmpty.visibility = View.VISIBLE
                        mDatabind.llEmptyView.visibility = View.GONE
                    } else {
                        mDatabind.llSearch.visibility = View.VISIBLE
                        mDatabind.llEmpty.visibility = View.GONE
                        mDatabind.llEmptyView.visibility = View.GONE
                    }
                }
                // A refresh replaces the list, and a load-more appends to it.
                if (it.isRefresh) {
                    videoFavoriteAdapter.data.clear()
                }
                videoFavoriteAdapter.data.addAll(it.listData!!)
                videoFavoriteAdapter.notifyDataSetChanged()
            } else {
                // This undoes the page++ from load-more; for example, a failed request for page 3
                // sets page back to 2, so the next load-more asks for page 3 again.
                if (!it.isRefresh && page > 1) page--
                showToast(it.errMessage)
            }
        }
        requestMineViewModel.uncollectionVideo.observe(viewLifecycleOwner, Observer {
            if (it.isSuccess) {
                // Removes the item that onDeleteEvent stored just before sending the uncollect
                // request.
                videoFavoriteAdapter.data.remove(videoFavoriteResponseSelect)
                videoFavoriteAdapter.notifyDataSetChanged()
            } else {
                showToast(it.errorMsg)
            }
        })
    }

    private fun initRefresh() {
        //上拉加载更多
        mDatabind.refreshLayout.setRefreshFooter(ClassicsFooter(context))
        // The page is raised before the request, and the current search text is carried along so
        // paging stays within the same query.
        mDatabind.refreshLayout.setOnLoadMoreListener      {
            if (CacheUtil.isLogin()) {
                page++
                requestMineViewModel.getMyVideoFavorite(page, pageNum, mDatabind.etSearch.text.toString())
            } else {
                // No request is sent here, so the indicators are finished at once instead of
                // waiting for the observer.
                mDatabind.refreshLayout.finishRefresh()
                mDatabind.refreshLayout.finishLoadMore()
                showToast("请先登录哦")
            }
        }
        //下拉刷新
        mDatabind.refreshLayout.setOnRefreshListener      {
            if (CacheUtil.isLogin()) {
                page = 1
                requestMineViewModel.getMyVideoFavorite(page, pageNum, mDatabind.etSearch.text.toString())
            } else {
                mDatabind.refreshLayout.finishRefresh()
                mDatabind.refreshLayout.finishLoadMore()
                showToast("请先登录哦")
            }
        }
    }

    private fun initNoteRecycler() {
        // The adapter starts empty and is filled only by the myVideoCollectionDataState observer.
        videoFavoriteAdapter = VideoFavoriteAdapter(ArrayList(), mBus)
        //设置布局管理器
        mDatabind.recycler.layoutManager = LinearLayoutManager(requireActivity())
        //设置adapter
        mDatabind.recycler.adapter = videoFavoriteAdapter
    }

    //分享
    @Subscribe
    fun onShareEvent(event: MineShareEvent){
        // Only events with index 1 open the share sheet, and the share link is built from the
        // event id.
        if (event.index == 1) ShareBottomSheet(requireActivity(), mBus, event.index, event.id, event.title, "https://share.app-host.example/h5/video?id=${event.id}").show(childFragmentManager, "")
    }

    //删除
    @Subscribe
    fun onDeleteEvent(event: MineDeleteEvent){
        if (event.index == 1) {
            // Nothing is sent until the user confirms in the dialog; cancelling does nothing.
            CommonDeleteDialog(requireActivity(), "您要删除这条视频收藏吗？", object : CommonDialogClick {
                override fun delete() {
                    // The loop scans the whole list, so if several entries share the id, the last
                    // one is stored.
                    for (it in videoFavoriteAdapter.data) {
                        if (it.id == event.id) {
                            videoFavoriteResponseSelect = it
                        }
                    }
                    // The result comes back through the uncollectionVideo observer in
                    // createObserver.
                    requestMineViewModel.delectVideoCollect(event.id)
                }
                override fun cancle() {
                }
            }).show()
        }
    }

    @Subscribe
    fun onLoginEvent(event: LoginEvent) {
        // Rebuilds the layout after login and, now that the user is logged in, starts the
        // first-page request.
        initUI()
    }

}
