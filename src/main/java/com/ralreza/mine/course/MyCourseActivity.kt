/*
 * Loads the user's courses when the screen is created and, once the response arrives, attaches a
 * BoughtCourseAdapter with an empty view and a divider; tapping a row opens that course's detail
 * screen.
 */
package com.ralreza.mine.course

import android.os.Bundle
import com.velvaza.library.base.BaseActivity
import com.velvaza.library.common.addDivider
import com.velvaza.library.common.execute
import com.velvaza.library.http.HttpObserver
import com.ralreza.mine.R
import com.ralreza.mine.api.HealthApi
import com.ralreza.mine.entity.Course
import com.ralreza.router.HomeRouter
import io.github.prototypez.appjoint.AppJoint
import kotlinx.android.synthetic.main.activity_my_course.*

class MyCourseActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_my_course)

        HealthApi.getInstance().getMyCourse().execute(object : HttpObserver<List<Course>>() {
            override fun onNext(data: List<Course>) {
                val adapter = com.ralreza.mine.course.BoughtCourseAdapter(data)
                // The id is read from adapter.data at click time, so it matches whatever list the
                // adapter holds then.
                adapter.setOnItemClickListener { _, _, position ->
                    AppJoint.service(HomeRouter::class.java).toCourseDetailActivity(mContext, adapter.data[position].id)
                }
                mRecyclerView.adapter = adapter
                // This layout is shown in place of rows when the returned list is empty.
                adapter.setEmptyView(R.layout.view_empty, mRecyclerView)
                mRecyclerView.addDivider(mContext)
            }
        }, this)
    }
}
