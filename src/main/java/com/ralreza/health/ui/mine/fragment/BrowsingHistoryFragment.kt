/*
 * Shows the signed-in user's browsing history as a paged list grouped by date, with keyword
 * search, pull-to-refresh and load-more, or a sign-in prompt when logged out. All page requests go
 * through requestMineViewModel, and createObserver applies each result to the adapter, replacing
 * the list on a refresh and appending otherwise. Share and delete requests arrive as bus events
 * posted from list items. onDeleteEvent records the matching item and its date group before asking
 * for the delete, and the delete observer then removes that item from the group. Search, refresh
 * and load-more share the page counter.
 */
package com.ralreza.health.ui.mine.fragment

import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView

import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager

import com.bumptech.glide.Glide
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.squareup.otto.Subscribe
import com.ralreza.health.R
import com.ralreza.health.base.BaseFragmentLi
import com.ralreza.health.data.model.bean.BrowsingDateResponse
import com.ralreza.health.data.model.bean.BrowsingHistoryResponse
import com.ralreza.health.databinding.FragmentBrowsingHistoryBinding
import com.ralreza.health.event.GoHomeEvent
import com.ralreza.health.event.LoginEvent
import com.ralreza.health.event.MineDeleteEvent
import com.ralreza.health.event.MineShareEvent
import com.ralreza.health.ui.adapter.mine.BrowsingDateAdapter
import com.ralreza.health.utils.CacheUtil
import com.ralreza.health.utils.SanYanConfigUtils
import com.ralreza.health.viewmodel.request.RequestMineViewModel
import com.ralreza.health.viewmodel.state.VideoFavoriteViewModel
import com.ralreza.health.widget.CommonDeleteDialog
import com.ralreza.health.widget.CommonDialogClick
import com.ralreza.health.widget.ShareBottomSheet

import kotlin.jvm.JvmStatic

//浏览记录
class BrowsingHistoryFragment : BaseFragmentLi<VideoFavoriteViewModel, FragmentBrowsingHistoryBinding>() {
    private var param1: String? = null
    private var param2: String? = null
    private val requestMineViewModel: RequestMineViewModel by viewModels()
    /**
     * The page number is 1-based and is the last page requested. pageNum is both the page size
     * sent to the server and the threshold the observer uses to spot the last page.
     */
    private var page = 1
    private var pageNum = 10

    private lateinit var browsingDateAdapter: BrowsingDateAdapter
    /**
     * onDeleteEvent sets these two before the delete request, and the delete observer reads them,
     * so a delete result is only handled correctly when it comes through that dialog.
     */
    private lateinit var browsingHistoryResponse: BrowsingHistoryResponse
    private lateinit var browsingDateResponse: BrowsingDateResponse
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The arguments are set by newInstance under these same keys; if the fragment is created
        // without arguments, both fields stay null.
        arguments?.let {
            param1 = it.getString("param1")
            param2 = it.getString("param2")
        }
    }

    /**
     * 初始化view
     * @param savedInstanceState Bundle?
     */
    override fun initView(savedInstanceState: Bundle?) {
        addLoadingObserve(requestMineViewModel)
        initUI()
        initNoteRecycler()
        initRefresh()
        // The same button opens the home page when logged in and the login screen otherwise;
        // initUI sets its text to match.
        mDatabind.tvHome.setOnClickListener {
            if (CacheUtil.isLogin()) {
                mBus.post(
                    GoHomeEvent()
                )

            } else {
                SanYanConfigUtils.openLoginActivity(requireActivity())
            }

        }
    }

    private fun initUI() {
        if (CacheUtil.isLogin()) {
            // The first load uses an empty keyword, and the refresh observer decides which empty
            // or list views to show once data arrives.
            requestMineViewModel.getMyBrowsingHistory(page, pageNum, "")
            Glide.with(requireActivity()).load(R.mipmap.empty_note).into(mDatabind.ivEmpty)
            mDatabind.tvIsLogin.visibility = View.VISIBLE
            mDatabind.tvLoginTextTitle.text = "要记得每天都要吃新鲜果蔬哟~"
            mDatabind.tvHome.text = "去首页看看"
            mDatabind.recycler.visibility = View.VISIBLE
        } else {
            Glide.with(requireActivity()).load(R.mipmap.icon_mine_no_login).into(mDatabind.ivEmpty)
            mDatabind.llSearch.visibility = View.GONE
            mDatabind.tvIsLogin.visibility = View.GONE
            mDatabind.recycler.visibility = View.GONE
            mDatabind.llEmpty.visibility = View.GONE
            mDatabind.llEmptyView.visibility = View.VISIBLE
            mDatabind.tvLoginTextTitle.text = "登录/注册后可解锁完整功能哦~"
            mDatabind.tvHome.text = "登录/注册"
        }
        // A search always restarts at page 1 with the field's text, so the observer clears the old
        // list before showing the results.
        mDatabind.etSearch.setOnEditorActionListener(object : TextView.OnEditorActionListener {
            override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    page = 1
                    requestMineViewModel.getMyBrowsingHistory(
                        page,
                        pageNum,
                        mDatabind.etSearch.text.toString()
                    )
                }
                // Returning false leaves the editor's default handling of the action in place.
                return false
            }
        })
    }

    private fun initNoteRecycler() {
        // The adapter is given the bus so its items can post the share and delete events handled
        // by the subscribers below.
        browsingDateAdapter = BrowsingDateAdapter(arrayListOf(), mBus)
        mDatabind.recycler.layoutManager =
            LinearLayoutManager(requireActivity())
        mDatabind.recycler.adapter = browsingDateAdapter
    }

    override fun createObserver() {
        // 获取浏览记录列表
        requestMineViewModel.myBrowsingHiatoryDataState.observe(
            viewLifecycleOwner
        ) { state ->
            mDatabind.refreshLayout.finishRefresh()
            // Both indicators are finished because the same observer serves refresh and load-more.
            mDatabind.refreshLayout.finishLoadMore()
            if (state.isSuccess) {
                try {
                    // An empty first page shows the whole-screen empty view. The search bar stays
                    // visible while a keyword is set, so it can be changed or cleared.
                    if (state.listData.size == 0 && state.isRefresh) {
                        mDatabind.llSearch.visibility =
                            if (mDatabind.etSearch.text.isNullOrEmpty()) View.GONE else View.VISIBLE
                        mDatabind.llEmpty.visibility = View.GONE
                        mDatabind.llEmptyView.visibility = View.VISIBLE

                    } else if (state.listData.size < pageNum) {
                        mDatabind.llSearch.visibility = View.VISIBLE
                        mDatabind.llEmpty.visibility = View.VISIBLE
                        mDatabind.llEmptyView.visibility = View.GONE

                    } else {
                        mDatabind.llSearch.visibility = View.VISIBLE
                        mDatabind.llEmpty.visibility = View.GONE
                        mDatabind.llEmptyView.visibility = View.GONE

                    }

                    // A refresh or search replaces the list, and a load-more appends to it.
                    if (state.isRefresh) browsingDateAdapter.data.clear()
                    browsingDateAdapter.data.addAll(state.listData)
                    browsingDateAdapter.notifyDataSetChanged()
                } catch (e: Exception) {
                    showToast("未知错误")
                }

            } else {
                // A failed load-more steps the page back. If page 3 fails, page returns to 2, so
                // the next pull asks for 3 again.
                if (!state.isRefresh && page > 1) page--
                showToast(state.errMessage)
            }
        }

        requestMineViewModel.deleteBrowsingDataState.observe(
            viewLifecycleOwner,
            Observer { state ->
                if (state.isSuccess) {

                    // The index is taken before the item is removed. The group is then stored back
                    // at its own slot, and a group left with no items stays in the list.
                    val index = browsingDateAdapter.data.indexOf(browsingDateResponse)
                    browsingDateResponse.items.remove(browsingHistoryResponse)

                    browsingDateAdapter.data[index] = browsingDateResponse
                    browsingDateAdapter.notifyDataSetChanged()

                } else {
                    showToast(state.errorMsg)
                }

            })
    }

    @Subscribe
    fun onShareEvent(event: MineShareEvent) {
        // Index 5 shares a course link. Index 6 shares a video link but opens the sheet in mode 5.
        if (event.index == 5) {
            ShareBottomSheet(
                requireActivity(), mBus, event.index, event.id, event.title,
                "https://share.sample-host.example/h5/course?id=" + event.id
            ).show(childFragmentManager, "")
        } else if (event.index == 6) {
            // The sheet in the history's mode (5: copy link and delete), with the video's link.
            ShareBottomSheet(
                requireActivity(), mBus, 5, event.id, event.title,
                "https://share.sample-host.example/h5/video?id=" + event.id
            ).show(childFragmentManager, "")
        }
    }

    @Subscribe
    fun onDeleteEvent(event: MineDeleteEvent) {
        // Only index 5 opens the confirmation dialog; other delete events are ignored here.
        if (event.index == 5) {
            CommonDeleteDialog(
                requireActivity(), "您要删除这条浏览记录吗？",
                object : CommonDialogClick {
                    override fun delete() {

                        // Every group and item is scanned. If the id appears more than once, the
                        // last match is the one recorded.
                        for (data in browsingDateAdapter.data) {
                            for (item in data.items) {
                                if (item.id == event.id) {
                                    browsingHistoryResponse = item
                                    browsingDateResponse = data
                                }
                            }
                        }

                        // The request is sent with the event's id whether or not a match was found
                        // above.
                        requestMineViewModel.delectBrowsing(event.id)
                    }

                    override fun cancle() {

                    }

                }
            ).show()
        }
    }

    private fun initRefresh() {
        // The footer shows the load-more state at the bottom of the list.
        mDatabind.refreshLayout.setRefreshFooter(ClassicsFooter(context))
        //触发加载更多时回调
        mDatabind.refreshLayout.setOnLoadMoreListener {
            if (CacheUtil.isLogin()) {
                // The page is advanced before the request, and the observer steps it back if the
                // request fails.
                page++
                requestMineViewModel.getMyBrowsingHistory(
                    page,
                    pageNum,
                    mDatabind.etSearch.text.toString()
                )
            } else {
                // When logged out, no request is made, so the indicators are stopped here instead
                // of in the observer.
                mDatabind.refreshLayout.finishRefresh()
                mDatabind.refreshLayout.finishLoadMore()
                showToast("请先登录哦")
            }
        }
        //设置 刷新手势操作回调
        mDatabind.refreshLayout.setOnRefreshListener {
            if (CacheUtil.isLogin()) {
                // Pull-to-refresh restarts at page 1 but keeps the current search text.
                page = 1
                requestMineViewModel.getMyBrowsingHistory(
                    page,
                    pageNum,
                    mDatabind.etSearch.text.toString()
                )
            } else {
                mDatabind.refreshLayout.finishRefresh()
                mDatabind.refreshLayout.finishLoadMore()
                showToast("请先登录哦")
            }
        }
    }

    @Subscribe
    fun onLoginEvent(event: LoginEvent) {
        // initUI runs again after login so the logged-in views appear and history is requested
        // with the current page value and an empty keyword.
        initUI()
    }

    /**
     * The factory stores both strings under the keys that onCreate reads back.
     */
    companion object {
        @JvmStatic
        fun newInstance(param1: String, param2: String) =
            BrowsingHistoryFragment().apply {
                arguments = Bundle().apply {
                    putString("param1", param1)
                    putString("param2", param2)
                }
            }
    }
}

/**
 * These constants hold the same keys that newInstance and onCreate write out as literals.
 */
private const val ARG_PARAM1 = "param1"
private const val ARG_PARAM2 = "param2"
