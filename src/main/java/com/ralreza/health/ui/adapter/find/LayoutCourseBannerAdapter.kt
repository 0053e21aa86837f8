/*
 * Fills banner pages for course plans: onCreateHolder inflates item_layout_course_banner, its
 * ViewHolder looks up the five child views once, and onBindView writes the cover, title,
 * instructor line, study count and a fee tag into them. The fee tag's text, white text color and
 * background drawable are chosen from fee_type and, for "normal", from the paid flag.
 */
package com.ralreza.health.ui.adapter.find

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.joooonho.SelectableRoundedImageView
import com.youth.banner.adapter.BannerAdapter
import com.ralreza.health.R
import com.ralreza.health.data.model.bean.TabContentPlanData
import com.ralreza.health.utils.GlideUtils

class LayoutCourseBannerAdapter(private val mContext: Activity, datas: List<TabContentPlanData>?) :
    BannerAdapter<TabContentPlanData, LayoutCourseBannerAdapter.ViewHolder>(datas) {
    override fun onCreateHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val inflater = LayoutInflater.from(mContext);
        val view = inflater.inflate(R.layout.item_layout_course_banner, parent, false);
        return ViewHolder(view)
    }

    override fun onBindView(holder: ViewHolder?, data: TabContentPlanData, position: Int, size: Int) {
        // The holder parameter is nullable, so binding runs only when a holder is given.
        holder?.let {
            // With a null cover no load is made, and the recycled image view is cleared.
            if(data.cover.cover!=null){
                Glide.with(mContext)
                    .load(GlideUtils.getUrl(data.cover.cover))
                    .centerCrop()
                    .into(it.ivImage)
            } else {
                Glide.with(mContext).clear(it.ivImage)
                it.ivImage.setImageDrawable(null)
            }
            it.tvTitle.text = data.title
            // The author line joins the instructor's name and title with a middle dot, so a name A
            // and a title B give "A·B".
            it.tvAuthor.text = data.instructor.name + "·" + data.instructor.title
            it.tvTotal.text = data.study_num.toString()
            // Only "normal" and "free" set the tag. Any other fee_type leaves the tag's text,
            // color and background as they were last bound on this view.
            when (data.fee_type) {
                "normal" -> {
                    if (data.paid) {
                        it.tagTv.text = "已购"
                        it.tagTv.setTextColor(mContext.resources.getColor(R.color.white, null))
                        it.tagTv.background =
                            mContext.resources.getDrawable(R.drawable.ic_course_type_tag_already_buy, null)
                    } else if (!data.paid) {
                        it.tagTv.text = "付费"
                        it.tagTv.setTextColor(mContext.resources.getColor(R.color.white, null))
                        it.tagTv.background =
                            mContext.resources.getDrawable(R.drawable.ic_course_type_tag_pay, null)
                    }
                }
                "free" -> {
                    it.tagTv.text = "限免"
                    it.tagTv.setTextColor(mContext.resources.getColor(R.color.white, null))
                    it.tagTv.background =
                        mContext.resources.getDrawable(R.drawable.ic_course_type_tag_free, null)
                }
            }
        }
    }

    /**
     * Holds the child views found once in init, so rebinding does not search the hierarchy again.
     * Each id must exist in item_layout_course_banner, because a missing view cannot be assigned
     * to these non-null fields and construction fails.
     */
    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var tagTv: TextView
        var tvTitle: TextView
        var tvAuthor: TextView
        var tvTotal: TextView
        var ivImage: SelectableRoundedImageView


        init {

          tagTv = itemView.findViewById(R.id.tv_tag)
          tvTitle = itemView.findViewById(R.id.tv_title)
          tvAuthor = itemView.findViewById(R.id.tv_author)
          tvTotal = itemView.findViewById(R.id.tv_total)
          ivImage = itemView.findViewById(R.id.iv_img)

        }
    }
}
