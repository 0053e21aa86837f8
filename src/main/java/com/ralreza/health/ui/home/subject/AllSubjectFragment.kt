/*
 * Shows a paged list of subjects with pull-to-refresh and load-more. Both gestures, the first load
 * and a login change all call requestSubjectModel.getAllList(page, pageNum, isRefresh).
 * createObserver then replaces the adapter data on a refresh or appends to it on load-more,
 * switching between the empty view and the end-of-list footer. The page counter is shared by every
 * caller and by the observer, which rolls it back when a load-more fails. Scrolling hides the
 * host's tab bar and idling shows it again, and tapping an item opens SubjectActivity with that
 * item.
 */
package com.ralreza.health.ui.home.subject

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import com.library.flowlayout.SpaceItemDecoration
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.squareup.otto.Subscribe
import com.ralreza.health.R
import com.ralreza.health.base.BaseFragmentLi
import com.ralreza.health.databinding.FragmentAllSubjectBinding
import com.ralreza.health.event.GoHomeEvent
import com.ralreza.health.event.LoginEvent
import com.ralreza.health.ui.MainActivity
import com.ralreza.health.ui.adapter.subject.AllSubjectAdapter
import com.ralreza.health.utils.CacheUtil
import com.ralreza.health.utils.SanYanConfigUtils
import com.ralreza.health.utils.UIUtils
import com.ralreza.health.viewmodel.request.RequestSubjectModel
import com.ralreza.health.viewmodel.state.AllSubjectViewModel
import com.ralreza.health.widget.NewNestedScrollView

private const val ARG_PARAM1 = "param1"

/**
 * A simple [Fragment] subclass.
 * Use the [AllSubjectFragment.newInstance] factory method to
 * create an instance of this fragment.
 */
class AllSubjectFragment : BaseFragmentLi<AllSubjectViewModel, FragmentAllSubjectBinding>() {
    /**
     * Filled from the arguments in onCreate; stays 0 if the fragment was built without arguments.
     * It is passed on when the login screen is opened.
     */
    private var idTab: Int = 0

    private lateinit var allSubjectAdapter: AllSubjectAdapter

    private val requestSubjectModel: RequestSubjectModel by viewModels()

    /**
     * One-based index of the last page requested.
     */
    private var page = 1
    /**
     * Page size, and also the end-of-list threshold: a page with fewer items than this means there
     * is nothing more to load.
     */
    private var pageNum = 10

    companion object {
        /**
         * Use this factory method to create a new instance of
         * this fragment using the provided parameters.
         *
         * @param id Tab id passed on to the login screen.
         * @return A new instance of fragment AllSubjectFragment.
         */
        @JvmStatic
        fun newInstance(id: Int) =
            AllSubjectFragment().apply {
                arguments = Bundle().apply {
                    putInt(ARG_PARAM1, id)
                }
            }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            idTab = it.getInt(ARG_PARAM1)
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        addLoadingObserve(requestSubjectModel)

        initRefresh()
        initUI()
        initList()


        // Logged-in users are sent home through a bus event; everyone else is sent to the login
        // screen, carrying idTab.
        mDatabind.tvHome.setOnClickListener {
            if (CacheUtil.isLogin()) {
                mBus.post(GoHomeEvent())
            } else {
                SanYanConfigUtils.openLoginActivity(requireActivity(), idTab)
            }

        }
    }


    @SuppressLint("SetTextI18n")
    private fun initUI() {
        // isRefresh is true here, so the observer clears the adapter before adding the first page.
        requestSubjectModel.getAllList(page, pageNum, true)
        Glide.with(requireActivity())
            .load(R.mipmap.empty_note)
            .into(mDatabind.ivEmpty)
        // Both the list and the empty view start visible; the first result from the observer
        // decides which one stays.
        mDatabind.rv.visibility = View.VISIBLE
        mDatabind.llEmptyView.visibility = View.VISIBLE
        mDatabind.tvLoginTextTitle.text = "要记得每天都要吃新鲜果蔬哟~"
        mDatabind.tvHome.text = "去首页看看"
        mDatabind.tvIsLogin.visibility = View.VISIBLE
        initClick()
    }

    override fun createObserver() {
        requestSubjectModel.allSubjectDataState.observe(this, { state ->
            //刷新 加载更多
            mDatabind.refreshLayout.finishRefresh()
            mDatabind.refreshLayout.finishLoadMore()
            if (state.isSuccess) {
                // An empty page counts as "no data" only on a refresh. An empty load-more falls to
                // the else branch instead, where a size of 0 is below pageNum and shows the end
                // footer.
                if (state.listData!!.size == 0 && state.isRefresh) {

                    mDatabind.llEmpty.visibility = View.GONE
                    mDatabind.llEmptyView.visibility = View.VISIBLE
                } else {
                    // For example, 7 items against a pageNum of 10 shows the end footer; exactly
                    // 10 hides it, so one more load-more is allowed.
                    mDatabind.llEmpty.visibility = if (state.listData!!.size < pageNum) View.VISIBLE else View.GONE
                    mDatabind.llEmptyView.visibility = View.GONE
                }
                if (state.isRefresh) {
                    allSubjectAdapter.data.clear()
                }

                allSubjectAdapter.data.addAll(state.listData!!)
                allSubjectAdapter.notifyDataSetChanged()
            } else {
                // This undoes the increment made by load-more. If page 3 fails, page returns to 2
                // and the next load-more asks for 3 again. A failed refresh leaves page at 1.
                if (!state.isRefresh && page > 1) page--
                showToast(state.errMessage)
            }

        })
    }

    private fun initClick() {
        mDatabind.scrollview.addScrollChangeListener(object :
            NewNestedScrollView.AddScrollChangeListener {
            override fun onScrollState(state: NewNestedScrollView.ScrollState?) {
                // The tab bar belongs to the host activity, reached here as MainActivity.
                val activity = activity as MainActivity
                when (state) {
                    NewNestedScrollView.ScrollState.DRAG -> {
                        activity.hideTab()
                    }
                    NewNestedScrollView.ScrollState.IDLE -> {
                        activity.showTab()

                    }
                    // A null state leaves the tab bar as it is.
                    null -> {}
                    NewNestedScrollView.ScrollState.SCROLLING -> {
                        activity.hideTab()
                    }
                }

            }


            @SuppressLint("SetTextI18n")
            override fun onScrollChange(
                scrollX: Int,
                scrollY: Int,
                oldScrollX: Int,
                oldScrollY: Int
            ) {

            }


        })
    }

    private fun initList() {
        allSubjectAdapter = AllSubjectAdapter(ArrayList())
        // position indexes adapter.data, which only the observer fills, so the extra is the exact
        // item shown in that row.
        allSubjectAdapter.setOnItemClickListener { _, _, position ->
            var intent = Intent(requireActivity(), SubjectActivity::class.java)

            intent.putExtra("bean", allSubjectAdapter.data[position])

            startActivity(intent)
        }
        mDatabind.rv.run {
            context?.run {
                layoutManager = LinearLayoutManager(this@run)
                setHasFixedSize(true)
                adapter = allSubjectAdapter
                // The 9dp gap between rows is converted to pixels for the current screen density.
                addItemDecoration(
                    SpaceItemDecoration(
                        UIUtils.dp2px(
                            context,
                            9f,
                        )
                    )
                )

            }
        }

    }

    /**
     * Otto calls this for each LoginEvent posted to the bus, whether the user logged in or out.
     */
    @Subscribe
    fun onLoginEvent(event: LoginEvent) {
        //登录或者没登录更新login: page 1 again, replacing the list
        page = 1
        requestSubjectModel.getAllList(page, pageNum, true)
    }


    private fun initRefresh() {
        // The footer shows the progress of load-more at the bottom of the list.
        mDatabind.refreshLayout.setRefreshFooter(ClassicsFooter(context))

        //刷新 加载更多
        mDatabind.refreshLayout.setOnLoadMoreListener {
            // The counter moves forward before the request so that the next page is asked for; the
            // observer moves it back if the request fails.
            page++
            requestSubjectModel.getAllList(page, pageNum, false)
        }
        //刷新 加载更多
        mDatabind.refreshLayout.setOnRefreshListener {
            // A refresh always restarts from page 1 and replaces the list.
            page = 1
            requestSubjectModel.getAllList(page, pageNum, true)
        }
    }
}
