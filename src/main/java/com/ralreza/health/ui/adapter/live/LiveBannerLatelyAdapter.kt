/*
 * Feeds the banner carousel with live-broadcast entries, one page per LiveListResponse.
 * onCreateHolder inflates the page and, for type 1, makes it taller. onBindView then fills the
 * ViewHolder's cached views with the cover, a status tag, the start time and the name. Pages reuse
 * holders, so each handled status sets the tag text, icon visibility and background again.
 */
package com.ralreza.health.ui.adapter.live

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.TimeUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.youth.banner.adapter.BannerAdapter
import com.ralreza.health.MyApplication
import com.ralreza.health.R
import com.ralreza.health.data.model.bean.LiveListResponse
import com.ralreza.health.utils.GlideUtils
import com.ralreza.health.utils.UIUtils

/**
 * type defaults to 0, and only the value 1 changes behaviour, in onCreateHolder.
 */
class LiveBannerLatelyAdapter(
    private val mContext: Activity,
    private val datas: List<LiveListResponse>?,
    private val type: Int = 0
) :
    BannerAdapter<LiveListResponse, LiveBannerLatelyAdapter.ViewHolder>(datas) {

    override fun onCreateHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view =
            LayoutInflater.from(mContext).inflate(R.layout.item_live_lately_banner_list, parent, false)
        // For type 1, the root height becomes the card's declared height plus 4 dp from
        // UIUtils.dp2px. For example, if dp2px returns 8, a 200 px card makes a 208 px page. The
        // width is written back unchanged.
        if (type == 1) {
            val params = view.layoutParams
            params.height = view.findViewById<View>(R.id.cv).layoutParams.height + UIUtils.dp2px(mContext, 4f)
            params.width = view.layoutParams.width
            view.layoutParams = params
        }

        return ViewHolder(view)
    }

    override fun onBindView(holder: ViewHolder?, data: LiveListResponse?, position: Int, size: Int) {
        // A null item leaves the holder as it was last bound.
        if (data != null) {
            // The cover is requested only when coverImage is non-null. Otherwise any pending request
            // on the recycled holder is cleared and its picture removed.
            if (data.coverImage != null) Glide.with(mContext)
                .load(GlideUtils.getUrl(data.coverImage)) //加载图片
                .into(holder!!.picIv) //设置图片View
            else holder?.picIv?.let {
                Glide.with(mContext).clear(it)
                it.setImageDrawable(null)
            }
            // Status 1 shows the animated icon, while statuses 2, 3 and 4 hide it. Any other value
            // leaves the tag text, icon and background from whatever page this holder showed
            // before.
            when (data.status) {
                1 -> {
                    holder?.tvTag?.text = "直播"
                    holder?.ivTag?.visibility = View.VISIBLE
                    holder?.llTag?.setBackgroundResource(R.drawable.shape_tag_live)
                    holder?.let {
                        // The GIF request uses the application instance rather than mContext. It
                        // also uses DiskCacheStrategy.ALL, so both the source and the decoded
                        // resource are cached on disk.
                        Glide.with(MyApplication.instance).asGif().load(R.mipmap.icon_play_green_gif_white)
                            .diskCacheStrategy(DiskCacheStrategy.ALL).into(it.ivTag)
                    }
                }
                2 -> {
                    holder?.tvTag?.text = "预告"
                    holder?.ivTag?.visibility = View.GONE
                    holder?.llTag?.setBackgroundResource(R.drawable.shape_tag_limit_free)
                }
                3 -> {
                    holder?.tvTag?.text = "回放"
                    holder?.ivTag?.visibility = View.GONE
                    holder?.llTag?.setBackgroundResource(R.drawable.shape_tag_limit_free)
                }
                4 -> {
                    holder?.tvTag?.text = "停止"
                    holder?.ivTag?.visibility = View.GONE
                    holder?.llTag?.setBackgroundResource(R.drawable.shape_tag_limit_free)
                }
            }

            // liveTime is treated as seconds: multiplying by 1000 gives the milliseconds that
            // millis2String expects, so 90 becomes 90000.
            holder?.tvAuthor?.text = TimeUtils.millis2String(data.liveTime * 1000, "yyyy-MM-dd HH:mm")
            holder?.tvTitle?.text = data.name
        }
    }

    /**
     * Looks up each child view once when the page is created, so binding does no view lookups.
     */
    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var picIv: ImageView = itemView.findViewById(R.id.iv_pic)
        var tvTag: TextView = itemView.findViewById(R.id.tv_tag)
        var ivTag: ImageView = itemView.findViewById(R.id.iv_tag)
        var tvAuthor: TextView = itemView.findViewById(R.id.banner_author)
        var tvTitle: TextView = itemView.findViewById(R.id.banner_title)
        var llTag: LinearLayout = itemView.findViewById(R.id.ll_tag)
    }
}
