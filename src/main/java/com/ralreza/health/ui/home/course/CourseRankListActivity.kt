/*
 * Shows a paged, pull-to-refresh list of courses for one ranking, whose id, title, header color
 * and "leaderboard" value come from the intent. Pages of pageNum items are requested through
 * RequestCourseViewModel.getCourseList. A refresh resets page to 1 and sends the refresh flag
 * true, while load-more advances page and sends false. Each result arrives on courseDataState,
 * where the observer stops both refresh animations and replaces or appends the adapter data
 * according to isRefresh. Tapping an item opens CourseDetailActivity with that course's id.
 */
package com.ralreza.health.ui.home.course

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.gyf.immersionbar.ImmersionBar
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.ralreza.health.R
import com.ralreza.health.base.BaseActivityLi
import com.ralreza.health.databinding.ActivityCourseRankListBinding
import com.ralreza.health.ui.adapter.find.LayoutCourseListAdapter
import com.ralreza.health.viewmodel.request.RequestCourseViewModel
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

class CourseRankListActivity: BaseActivityLi<BaseViewModel, ActivityCourseRankListBinding>(),View.OnClickListener {
    /**
     * The page number starts at 1 and is set back to 1 by every pull-to-refresh.
     */
    private var page:Int = 1
    private var pageNum = 10
    /**
     * Built in initView only when the intent carries a "leaderboard" string, which the adapter
     * receives along with an empty list.
     */
    private lateinit var courseListAdapter : LayoutCourseListAdapter
    private val requestCourseViewModel: RequestCourseViewModel by viewModels()
    override fun initView(savedInstanceState: Bundle?) {
        addLoadingObserve(requestCourseViewModel)
        mDatabind.ivBack.setOnClickListener(this)
        initRefresh()
        mDatabind.tvTitle.setText(intent.getStringExtra("title"))
        if (!intent.getStringExtra("color").isNullOrEmpty()) {
            // Color.parseColor throws on a malformed color string, while a null or empty extra
            // keeps the layout's default background.
            mDatabind.ivTop.setBackgroundColor(Color.parseColor(intent.getStringExtra("color")))
        }
        intent.getStringExtra("leaderboard")?.let {
            courseListAdapter = LayoutCourseListAdapter(arrayListOf(),it)
        }
        // The first load asks for page 1 with the refresh flag true, so its result replaces the
        // adapter data; the ranking id defaults to 0 when the extra is absent.
        requestCourseViewModel.getCourseList(0,page,pageNum,intent.getIntExtra("id",0),"","",true)
    }

    override fun createObserver() {
        //courseData
        requestCourseViewModel.courseDataState.observe(this,{
            mDatabind.refreshLayout.finishRefresh()
            mDatabind.refreshLayout.finishLoadMore()
            // A full page hides llEmpty and a short page shows it: with pageNum 10, a result of 10
            // items hides it and a result of 7 shows it.
            if (it.listData.size == pageNum) {
                mDatabind.llEmpty.visibility = View.GONE
            } else {
                mDatabind.llEmpty.visibility = View.VISIBLE
            }
            // A refresh swaps in the new page as the whole list, while load-more appends it to the
            // items already shown.
            if (it.isRefresh) {
                //如果是刷新操作 话清空数据列表
                courseListAdapter.data = it.listData
            } else {
                courseListAdapter.data.addAll(it.listData)
            }
            courseListAdapter.notifyDataSetChanged()
            // The listener is set again on every result, and it reads the adapter data at click
            // time, so positions stay correct after items are appended.
            courseListAdapter.setOnItemClickListener { adapter, view, position ->
                var intent = Intent(this,CourseDetailActivity::class.java)
                intent.putExtra("id",courseListAdapter.data.get(position).id)
                startActivity(intent)
            }
            mDatabind.recyclerCourse.run {
                // The layout manager and adapter are attached only once, the first time the
                // RecyclerView is not yet holding this adapter.
                if (context != null && adapter != courseListAdapter) {
                    //设置布局管理器
                    layoutManager =
                        LinearLayoutManager(context)
                    setHasFixedSize(true)
                    //设置adapter
                    adapter = courseListAdapter
                }
            }
        })
    }

    override fun onClick(v: View?) {
        when (v!!.id) {
            R.id.iv_back -> finish()
        }
    }

    override fun initStatusBar() {
        // The window is stretched to full size so that ImmersionBar's transparent bars can draw
        // over it, with llToolbar padded below the status bar.
        window.setLayout( ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.MATCH_PARENT)
        ImmersionBar.with(this)
            .titleBar(mDatabind.llToolbar, false)
            .transparentBar()
            .init()
    }

    private fun initRefresh() {
        mDatabind.refreshLayout.setRefreshFooter(ClassicsFooter(this))
        //触发加载更多时回调
        mDatabind.refreshLayout.setOnLoadMoreListener {
            // page is advanced before the request is sent, so after pages 1 and 2 have loaded, the
            // next load-more asks for page 3.
            page++
            requestCourseViewModel.getCourseList(0,page,pageNum,intent.getIntExtra("id",0),"","",false)
        }
        //触发刷新时回调
        mDatabind.refreshLayout.setOnRefreshListener {
            page = 1
            requestCourseViewModel.getCourseList(0,page,pageNum,intent.getIntExtra("id",0),"","",true)
        }
    }
}
