/*
 * Feeds a banner with course cover entries, each shown either as a video player or as a still
 * image according to its type. For a video entry it builds a player with a callback object. On
 * prepared, that callback hides the play button and posts CourseIntroductionPlayEvent(true). On
 * start error, completion, auto-completion and play error it shows the button again and posts
 * false, and on stop it posts false without touching the button. The play button starts playback,
 * and the button stays visible until the player reports it is prepared.
 */
package com.ralreza.health.ui.adapter.course

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.shuyu.gsyvideoplayer.builder.GSYVideoOptionBuilder
import com.shuyu.gsyvideoplayer.listener.VideoAllCallBack
import com.youth.banner.adapter.BannerAdapter
import com.ralreza.health.R
import com.ralreza.health.data.model.bean.CoverResponse
import com.ralreza.health.event.course.CourseIntroductionPlayEvent
import com.ralreza.health.utils.GlideUtils
import com.ralreza.health.widget.video.NormalVideo

import me.hgj.jetpackmvvm.bus.AndroidBus

class CourseIntrodctionBannerAdapter(
    private val mContext: Activity,
    private val datas: List<CoverResponse>?,
    internal val mBus: AndroidBus
) : BannerAdapter<CoverResponse, CourseIntrodctionBannerAdapter.ViewHolder?>(datas) {

    /**
     * The inflate call passes false for attach, so the view is returned unattached and the banner
     * itself adds it to the parent.
     */
    override fun onCreateHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(mContext)
            .inflate(R.layout.item_course_instroduction_banner, parent, false)
        return ViewHolder(view,)
    }
    /**
     * The holder type is nullable, so a null holder binds nothing. A null data gives a null type,
     * and any type other than "video" or "image" also matches neither branch, which leaves the
     * views in the visibility they last had.
     */
    override fun onBindView(holder: ViewHolder?, data: CoverResponse?, position: Int, size: Int) {
        if (holder!=null) {
            if (data?.type=="video") {
                holder.ivImage.visibility = View.GONE
                holder.video.visibility = View.VISIBLE
                holder.ivPlay.visibility = View.VISIBLE
                // When there is no cover, no cover image is loaded.
                data?.cover?.let { holder.video.loadCoverImage(it, R.mipmap.bg_default) }
                // The options and callback are rebuilt and applied to the player on every bind, so
                // a recycled holder takes the URL and callbacks of its current entry.
                GSYVideoOptionBuilder().setUrl(data?.url)
                    .setCacheWithPlay(true)
                    .setIsTouchWiget(true)
                    .setRotateViewAuto(false)
                    .setLockLand(false)
                    .setShowFullAnimation(false)
                    .setNeedLockFull(true)
                    .setVideoAllCallBack(object : VideoAllCallBack {
                        // VideoAllCallBack requires every method, so the empty ones here and below
                        // are events this banner ignores.
                        override fun onStartPrepared(url: String?, vararg objects: Any?) {

                        }

                        // Hiding the button and posting true marks that playback is under way.
                        override fun onPrepared(url: String?, vararg objects: Any?) {
                            holder.ivPlay.visibility = View.GONE
                            mBus.post(CourseIntroductionPlayEvent(true))
                        }

                        override fun onClickSeekbar(url: String?, vararg objects: Any?) {

                        }

                        override fun onClickSeekbarFullscreen(url: String?, vararg objects: Any?) {

                        }

                        override fun onClickResume(url: String?, vararg objects: Any?) {

                        }

                        override fun onClickResumeFullscreen(url: String?, vararg objects: Any?) {

                        }

                        // A failed start restores the play button so the user can try again.
                        override fun onClickStartError(url: String?, vararg objects: Any?) {
                            holder.ivPlay.visibility = View.VISIBLE
                            mBus.post(CourseIntroductionPlayEvent(false))
                        }

                        // Unlike the completion and error paths, stop leaves the play button as it
                        // is and only posts false.
                        override fun onClickStop(url: String?, vararg objects: Any?) {
                            mBus.post(CourseIntroductionPlayEvent(false))
                        }

                        override fun onClickStopFullscreen(url: String?, vararg objects: Any?) {

                        }

                        override fun onClickStartThumb(url: String?, vararg objects: Any?) {

                        }

                        override fun onClickStartIcon(url: String?, vararg objects: Any?) {

                        }

                        override fun onClickBlank(url: String?, vararg objects: Any?) {

                        }

                        override fun onClickBlankFullscreen(url: String?, vararg objects: Any?) {

                        }

                        override fun onAutoComplete(url: String?, vararg objects: Any?) {
                            holder.ivPlay.visibility = View.VISIBLE
                            mBus.post(CourseIntroductionPlayEvent(false))
                        }

                        override fun onComplete(url: String?, vararg objects: Any?) {
                            holder.ivPlay.visibility = View.VISIBLE
                            mBus.post(CourseIntroductionPlayEvent(false))
                        }

                        override fun onEnterFullscreen(url: String?, vararg objects: Any?) {

                        }

                        override fun onTouchScreenSeekVolume(url: String?, vararg objects: Any?) {

                        }

                        override fun onTouchScreenSeekPosition(url: String?, vararg objects: Any?) {

                        }

                        override fun onTouchScreenSeekLight(url: String?, vararg objects: Any?) {

                        }

                        override fun onPlayError(url: String?, vararg objects: Any?) {
                            holder.ivPlay.visibility = View.VISIBLE
                            mBus.post(CourseIntroductionPlayEvent(false))
                        }

                        override fun onQuitFullscreen(url: String?, vararg objects: Any?) {

                        }

                        override fun onQuitSmallWidget(url: String?, vararg objects: Any?) {

                        }

                        override fun onEnterSmallWidget(url: String?, vararg objects: Any?) {

                        }
                    })
                    .build(holder.video)

                // The play button triggers the same start logic as the player, and the button is
                // hidden only in onPrepared.
                holder.ivPlay.setOnClickListener {
                    holder.video.startPlayLogic()
                }
            }else if (data?.type=="image") {
                // An image entry hides both the player and the play button so only the picture
                // shows.
                holder.ivImage.visibility = View.VISIBLE
                holder.video.visibility = View.GONE
                holder.ivPlay.visibility = View.GONE

                // With a null URL no load is issued, so the image view keeps whatever it last
                // displayed.
                if (data?.url!=null) {
                    Glide.with(mContext).load(GlideUtils.getUrl(data?.url!!)).into(holder.ivImage)
                }
            }
        }
    }


     /**
      * The three child views are looked up once per holder, and both entry types share the same
      * layout.
      */
     class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)  {
        var video: NormalVideo = itemView.findViewById(R.id.nv_video)
        var ivImage: ImageView = itemView.findViewById(R.id.iv_img)
        var ivPlay: ImageView = itemView.findViewById(R.id.iv_play)
    }
}
