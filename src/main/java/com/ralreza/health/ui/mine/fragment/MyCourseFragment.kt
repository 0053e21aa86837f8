/*
 * Shows the signed-in user's course list with keyword search, pull-to-refresh and paged load-more,
 * and shows a sign-in prompt when nobody is logged in. Every list request goes through
 * RequestMineViewModel.getMyCourse with the shared page counter. The myCourseDataState observer
 * then renders the result: it replaces the adapter data on a refresh, appends on load-more, and
 * switches between the list, the end-of-list view and the empty view. Otto bus events drive login
 * changes, sharing and deletion. A delete first stores the matching adapter item in
 * myCourseResponse, and the deleteCourse observer removes that stored item once the server reports
 * success.
 */
package com.ralreza.health.ui.mine.fragment

import android.os.Bundle
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.squareup.otto.Subscribe
import com.ralreza.health.R
import com.ralreza.health.base.BaseFragmentLi
import com.ralreza.health.data.model.bean.MyCourseResponse
import com.ralreza.health.databinding.FragmentMyCourseBinding
import com.ralreza.health.event.GoHomeEvent
import com.ralreza.health.event.LoginEvent
import com.ralreza.health.event.MineDeleteEvent
import com.ralreza.health.event.MineShareEvent
import com.ralreza.health.ui.adapter.mine.MyCourseAdapter
import com.ralreza.health.utils.CacheUtil
import com.ralreza.health.utils.SanYanConfigUtils
import com.ralreza.health.viewmodel.request.RequestMineViewModel
import com.ralreza.health.viewmodel.state.MyCourseViewModel
import com.ralreza.health.widget.CommonDeleteDialog
import com.ralreza.health.widget.CommonDialogClick
import com.ralreza.health.widget.ShareBottomSheet
import kotlin.jvm.JvmStatic

private const val ARG_PARAM1 = "param1"
private const val ARG_PARAM2 = "param2"

class MyCourseFragment : BaseFragmentLi<MyCourseViewModel, FragmentMyCourseBinding>() {


    private lateinit var myCourseAdapter: MyCourseAdapter
    /**
     * Item awaiting deletion: assigned in onDeleteEvent before the delete request is sent, and
     * read by the deleteCourse observer.
     */
    private lateinit var myCourseResponse: MyCourseResponse
    private var param1: String? = null
    private var param2: String? = null
    private val requestMineViewModel: RequestMineViewModel by viewModels()
    /**
     * One-based page cursor: reset to 1 on refresh, search or login, raised by load-more, and
     * lowered again when a load-more fails.
     */
    private var page = 1
    /**
     * Page size, also used as the threshold below which a returned page counts as the last one.
     */
    private var pageNum = 10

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
        // The same button goes home when logged in and opens the login screen otherwise, matching
        // the text that refreshLogin or refreahNoLogin set.
        mDatabind.tvHome.setOnClickListener {
            if (CacheUtil.isLogin()) mBus.post(GoHomeEvent())
            else SanYanConfigUtils.openLoginActivity(requireActivity())
        }
    }

    @Subscribe
    fun onLoginEvent(event: LoginEvent) {
        // A true type means the user is now logged in, so the list is reloaded; otherwise the view
        // switches to the sign-in prompt.
        if (event.type) refreshLogin() else refreahNoLogin()
    }


    private fun initUI() {
        if (CacheUtil.isLogin()) refreshLogin() else refreahNoLogin()
        // A search restarts from page 1 with the typed keyword; returning false leaves the action
        // unconsumed.
        mDatabind.etSearch.setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                page = 1
                requestMineViewModel.getMyCourse(page, pageNum, mDatabind.etSearch.text.toString())
            }
            false
        }
    }

    /**
     * Reloads the first page with an empty keyword whatever the search box holds, and resets the
     * empty-view image and texts to the logged-in wording.
     */
    private fun refreshLogin() {
        page = 1
        requestMineViewModel.getMyCourse(page, pageNum, "")
        Glide.with(requireActivity()).load(R.mipmap.empty_note).into(mDatabind.ivEmpty)
        mDatabind.tvIsLogin.visibility = View.VISIBLE
        mDatabind.tvLoginTextTitle.text = "要记得每天都要吃新鲜果蔬哟~"
        mDatabind.tvHome.text = "去首页看看"
        mDatabind.recycler.visibility = View.VISIBLE
    }

    /**
     * Hides the search bar, the list and the end-of-list view so only the sign-in prompt remains;
     * adapter data is left as it is.
     */
    private fun refreahNoLogin() {
        Glide.with(requireActivity()).load(R.mipmap.icon_mine_no_login).into(mDatabind.ivEmpty)
        mDatabind.llSearch.visibility = View.GONE
        mDatabind.tvIsLogin.visibility = View.GONE
        mDatabind.recycler.visibility = View.GONE
        mDatabind.llEmpty.visibility = View.GONE
        mDatabind.llEmptyView.visibility = View.VISIBLE
        mDatabind.tvLoginTextTitle.text = "登录/注册后可解锁完整功能哦~"
        mDatabind.tvHome.text = "登录/注册"
    }

    private fun initNoteRecycler() {
        myCourseAdapter = MyCourseAdapter(arrayListOf(), mBus)
        mDatabind.recycler.layoutManager = LinearLayoutManager(requireActivity())
        mDatabind.recycler.adapter = myCourseAdapter
        myCourseAdapter.setOnItemClickListener { adapter, view, i ->
        }

    }

    override fun createObserver() {

        requestMineViewModel.apply {

            myCourseDataState.observe(viewLifecycleOwner) { res ->
                mDatabind.refreshLayout.finishRefresh()
                mDatabind.refreshLayout.finishLoadMore()
                if (res.isSuccess) {
                    // An empty first page shows the full empty view; the search bar stays while a
                    // keyword is set.
                    if (res.listData.size == 0 && res.isRefresh) {
                        mDatabind.llSearch.visibility =
                            if (mDatabind.etSearch.text.isNullOrEmpty()) View.GONE else View.VISIBLE
                        mDatabind.llEmpty.visibility = View.GONE
                        mDatabind.llEmptyView.visibility = View.VISIBLE
                    } else if (res.listData.size < pageNum) {
                        mDatabind.llSearch.visibility = View.VISIBLE
                        mDatabind.llEmpty.visibility = View.VISIBLE
                        mDatabind.llEmptyView.visibility = View.GONE
                    } else {
                        mDatabind.llSearch.visibility = View.VISIBLE
                        mDatabind.llEmpty.visibility = View.GONE
                        mDatabind.llEmptyView.visibility = View.GONE
                    }
                    // A refresh replaces the list; a load-more appends to it.
                    if (res.isRefresh) {
                        myCourseAdapter.data.clear()
                    }
                    myCourseAdapter.data.addAll(res.listData)
                    myCourseAdapter.notifyDataSetChanged()
                } else {
                    // A failed load-more steps page back so the next attempt asks for the same
                    // page again; a failed refresh leaves page at 1.
                    if (!res.isRefresh) page -= 1
                    showToast(res.errMessage)
                }
            }

            // On success, removes the item recorded in onDeleteEvent; the list is not re-fetched.
            deleteCourse.observe(viewLifecycleOwner) {

                if (it.isSuccess) {
                    myCourseAdapter.data.remove(myCourseResponse)
                    myCourseAdapter.notifyDataSetChanged()
                } else {
                    showToast(it.errorMsg)
                }

            }
        }
    }

    private fun initRefresh() {
        // Both listeners below are gated on login; when logged out, the indicators are finished at
        // once because no result will arrive to end them.
        mDatabind.refreshLayout.setRefreshFooter(ClassicsFooter(context))
        mDatabind.refreshLayout.setOnLoadMoreListener {
            if (CacheUtil.isLogin()) {
                // For example, after page 1 returned 10 items, this asks for page 2 with the
                // current search text.
                page += 1
                requestMineViewModel.getMyCourse(page, pageNum, mDatabind.etSearch.text.toString())
            } else {
                mDatabind.refreshLayout.finishRefresh()
                mDatabind.refreshLayout.finishLoadMore()
                showToast("请先登录哦")
            }

        }
        mDatabind.refreshLayout.setOnRefreshListener {
            if (CacheUtil.isLogin()) {
                page = 1
                requestMineViewModel.getMyCourse(page, pageNum, mDatabind.etSearch.text.toString())
            } else {
                mDatabind.refreshLayout.finishRefresh()
                mDatabind.refreshLayout.finishLoadMore()
                showToast("请先登录哦")
            }

        }
    }

    private fun filterData(terms: String) {
        val searchTerms = ArrayList<MyCourseResponse>()
        myCourseAdapter.data.clear()
        myCourseAdapter.data.addAll(searchTerms)
        myCourseAdapter.notifyDataSetChanged()

    }


    companion object {
        /**
         * Use this factory method to create a new instance of
         * this fragment using the provided parameters.
         *
         * @param param1 Parameter 1.
         * @param param2 Parameter 2.
         * @return A new instance of fragment MyCourseFragment.
         */
        @JvmStatic
        fun newInstance(param1: String, param2: String) =
            MyCourseFragment().apply {
                arguments = Bundle().apply {
                    putString(ARG_PARAM1, param1)
                    putString(ARG_PARAM2, param2)
                }
            }
    }

    @Subscribe
    fun onShareEvent(event: MineShareEvent) {
        // Only events with index 2 are handled here; all other index values are ignored.
        if (event.index == 2)
            // The share sheet gets the course id and title plus a link built from that id.
            ShareBottomSheet(
                requireActivity(),
                mBus,
                event.index,
                event.id,
                event.title,
                "https://share.course-hub.example/h5/course?id=${event.id}"
            ).show(childFragmentManager, "")
    }


    @Subscribe
    fun onDeleteEvent(event: MineDeleteEvent) {
        // As with sharing, only index 2 opens the confirmation dialog.
        if (event.index == 2)
            CommonDeleteDialog(
                requireActivity(),
                "您要删除正在观看的课程吗？",
                object : CommonDialogClick {
                    override fun delete() {
                        // Remember the item so it can be removed once the server confirms
                        myCourseAdapter.data.forEach {
                            if (it.id == event.id) myCourseResponse = it
                        }
                        // The outcome arrives through the deleteCourse observer in createObserver.
                        requestMineViewModel.delectCourse(event.id)
                    }

                    override fun cancle() {
                    }
                }).show()
    }
}
