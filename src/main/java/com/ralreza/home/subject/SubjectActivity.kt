/*
 * Shows one subject's cover, name and course list, fetched by the subject id from the launching
 * intent. onCreate reads the id and calls loadData, which serves both the first display and
 * pull-to-refresh. A successful response ends the refresh and goes to updateUI, which binds a new
 * CourseAdapter on each load. Tapping a course opens CourseDetailActivity with that course's id.
 */
package com.ralreza.home.subject

import android.os.Bundle
import com.velvaza.library.base.BaseActivity
import com.velvaza.library.common.execute
import com.velvaza.library.common.getColorFromRes
import com.velvaza.library.http.HttpObserver
import com.velvaza.library.util.ImageLoader
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.fondesa.recyclerviewdivider.RecyclerViewDivider
import com.gyf.barlibrary.ImmersionBar
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.header.ClassicsHeader
import com.scwang.smartrefresh.layout.listener.OnRefreshListener
import com.ralreza.home.R
import com.ralreza.home.api.HealthApi
import com.ralreza.home.course.CourseDetailActivity
import com.ralreza.home.entity.Course
import com.ralreza.home.entity.SubjectDetail
import kotlinx.android.synthetic.main.activity_subject.*
import org.jetbrains.anko.dip
import org.jetbrains.anko.startActivity

class SubjectActivity : BaseActivity() {

    private lateinit var subjectId: String

    /**
     * Becomes true once the first divider is attached, so repeated updateUI calls build and add
     * the divider only on the first load.
     */
    private var dividerAdded = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_subject)
        ImmersionBar.setTitleBar(this, mTitleBar)

        // The id must be set before loadData, since the request reads it.
        subjectId = intent.getStringExtra("subjectId")
        loadData()

        mSmartRefreshLayout.setRefreshHeader(ClassicsHeader(mContext))
        // Pull-to-refresh repeats the same request, and the result replaces the whole screen's
        // content.
        mSmartRefreshLayout.setOnRefreshListener(object : OnRefreshListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                loadData()
            }
        })
    }

    override fun isImmersionBarEnabled(): Boolean {
        return true
    }

    private fun loadData() {
        // Runs the subject-detail request through execute, with this activity passed last. On
        // success the refresh is closed as finished and the UI is rebuilt. On failure the
        // observer's base handling runs first, then the refresh is closed and marked as failed.
        execute(HealthApi.instance.getSubjectDetail(subjectId), object : HttpObserver<SubjectDetail>() {
            override fun onNext(data: SubjectDetail) {
                mSmartRefreshLayout.finishRefresh()
                updateUI(data)
            }

            override fun onError(e: Throwable) {
                super.onError(e)
                mSmartRefreshLayout.finishRefresh(false)
            }
        }, this)
    }

    private fun updateUI(data: SubjectDetail) {
        ImageLoader.loadImage(mContext, data.img_url, mCoverIv)
        mSubjectNameTv.text = data.name
        // A new adapter is built from the response list on every load, replacing the previous one
        // rather than updating its data.
        val courseAdapter = CourseAdapter(data.list)

        courseAdapter.let {
            // The course is looked up by position in the adapter's own data, so the id matches the
            // list currently shown.
            it.setOnItemClickListener { adapter, view, position ->
                startActivity<CourseDetailActivity>("courseId" to it.data[position].id)
            }
            // When the list is empty, the view_empty layout is shown inside the RecyclerView.
            it.setEmptyView(R.layout.view_empty, mRecyclerView)
        }

        mRecyclerView.adapter = courseAdapter
        if (!dividerAdded) {
            dividerAdded = true
            // Draws a 1dp line in R.color.line between items, with none after the last item.
            RecyclerViewDivider.with(mContext)
                    .hideLastDivider()
                    .color(mContext.getColorFromRes(R.color.line))
                    .size(dip(1))
                    .build()
                    .addTo(mRecyclerView)
        }
    }

    /**
     * Binds each Course to one item_subject_course row.
     */
    class CourseAdapter(data: List<Course>) :
            BaseQuickAdapter<Course, BaseViewHolder>(R.layout.item_subject_course, data) {

        override fun convert(helper: BaseViewHolder, item: Course) {
            helper.setText(R.id.tv_title, item.name)
            helper.setText(R.id.tv_personal_info, item.desc)
            // Counts are shown as the number followed by a fixed unit suffix.
            helper.setText(R.id.tv_course_amount, "${item.num}节课")
            helper.setText(R.id.tv_seen_people_amount, "${item.read_base}人看过")
            helper.setText(R.id.tv_price, "¥${item.price}")
            // setGone shows the view when the flag is true and sets it to GONE otherwise. So
            // is_buy "0" shows the price, "1" shows the bought label, and any other value hides
            // both.
            helper.setGone(R.id.tv_price, item.is_buy == "0")
            helper.setGone(R.id.tv_bought, item.is_buy == "1")
            // Loads the course cover with 3dp rounded corners.
            ImageLoader.loadCornerImage(mContext, item.covor, helper.getView(R.id.iv_image), mContext.dip(3))
        }
    }

}
