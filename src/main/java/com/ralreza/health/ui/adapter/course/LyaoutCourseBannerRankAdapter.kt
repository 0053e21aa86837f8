/*
 * Fills each page of a course ranking banner with a title, a nested vertical list of ranked rows
 * and a card background tinted from the page's top color. Every bind builds a fresh
 * BannerItemCourseRankAdapter from the page's leaderboard and plan_data. Tapping a row opens
 * CourseDetailActivity with that row's id plus this adapter's tab_id and plan_id.
 */
package com.ralreza.health.ui.adapter.course

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.youth.banner.adapter.BannerAdapter
import com.ralreza.health.R
import com.ralreza.health.data.model.bean.TabContentPlanData
import com.ralreza.health.ui.home.course.CourseDetailActivity
import com.ralreza.health.utils.SanYanConfigUtils

/**
 * tab_id and plan_id default to 0 and are used only as extras when a row is opened.
 */
class LyaoutCourseBannerRankAdapter(
        private val mContext: Activity, private val datas: List<TabContentPlanData>,
        private val tab_id: Int = 0, private val plan_id: Int = 0
) : BannerAdapter<TabContentPlanData, LyaoutCourseBannerRankAdapter.
ViewHolder>(datas) {

    override fun onCreateHolder(parent: ViewGroup, viewType: Int): ViewHolder {

        return ViewHolder(
            LayoutInflater.from(mContext).inflate(R.layout.item_course_banner_list, parent, false)
        )
    }

    override fun onBindView(
            holder: ViewHolder?,
            data: TabContentPlanData?, position: Int, size: Int
    ) {
        holder?.nameTv?.text = data?.title

        data?.let {
            val adapter = BannerItemCourseRankAdapter(mContext, it.leaderboard, it.plan_data)
            adapter.setOnItemClickListener { _, _, position ->
                val intent = Intent(mContext, CourseDetailActivity::class.java)
                // The tapped row item is cast to TabContentPlanData, so a row of any other type
                // throws ClassCastException here.
                intent.putExtra("id", (adapter.data[position] as TabContentPlanData).id)
                intent.putExtra("tab_id", tab_id)
                intent.putExtra("plan_id", plan_id)
                SanYanConfigUtils.openActivity(mContext, intent)
            }

            holder?.recyclerView?.layoutManager = LinearLayoutManager(mContext)
            holder?.recyclerView?.adapter = adapter
            adapter.notifyDataSetChanged()

            val bg = GradientDrawable()
            bg.gradientType = GradientDrawable.LINEAR_GRADIENT
            bg.cornerRadii = getCornerRadii(6F, 6F, 0F, 0F)
            // The gradient runs from top_color at the top to white at the bottom. An empty
            // top_color falls back to white, and a non-empty string that parseColor cannot read
            // throws IllegalArgumentException.
            bg.colors = intArrayOf(
                    Color.parseColor(
                            if (it.plan_conf.top_color.isEmpty())
                                "#ffffff"
                            else it.plan_conf.top_color
                    ),
                    mContext.resources.getColor(R.color.white)
            )
            holder?.ll?.setBackgroundDrawable(bg)
        }

    }

    private fun getCornerRadii(
            leftTop: Float,
            rightTop: Float,
            leftBottom: Float,
            rightBottom: Float
    ): FloatArray {
        // Holds an x and a y radius for each corner in GradientDrawable's order: top-left,
        // top-right, bottom-right, bottom-left. So getCornerRadii(6F, 6F, 0F, 0F) rounds only the
        // top corners, by 6dp each.
        val radii = FloatArray(8)
        radii[0] = dp2px(leftTop)
        radii[1] = dp2px(leftTop)
        radii[2] = dp2px(rightTop)
        radii[3] = dp2px(rightTop)
        radii[4] = dp2px(rightBottom)
        radii[5] = dp2px(rightBottom)
        radii[6] = dp2px(leftBottom)
        radii[7] = dp2px(leftBottom)
        return radii
    }

    /**
     * Converts dp to pixels for the current screen density, so 6dp becomes 18px at a density of
     * 3.0.
     */
    private fun dp2px(dpVal: Float): Float {
        return TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            dpVal,
            mContext.resources.displayMetrics
        )
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var picIv: ImageView = itemView.findViewById(R.id.iv_pic)
        var recyclerView: RecyclerView = itemView.findViewById(R.id.recycler)
        var ll: LinearLayout = itemView.findViewById(R.id.ll)
        var nameTv: TextView = itemView.findViewById(R.id.tv_name)
    }
}
