/*
 * Extends the standard GSY player with its own layout, a cover image and a mute toggle. The two
 * views are looked up in init after super.init has run. Reading either lateinit field before init
 * throws UninitializedPropertyAccessException.
 */
package com.ralreza.health.widget.video

import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.shuyu.gsyvideoplayer.GSYVideoManager
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer
import com.ralreza.health.R
import com.ralreza.health.utils.GlideUtils

/**
 * The plain inline player of banners and page modules: a cover image and a mute button over the
 * standard controls.
 */
class NormalVideo : StandardGSYVideoPlayer {

    lateinit var mCoverImage: ImageView
    lateinit var ivAudio: ImageView

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    constructor(context: Context, fullFlag: Boolean?) : super(context, fullFlag)

    override fun getLayoutId(): Int {
        // The cover and mute button are looked up in this layout by the ids thumbImage and
        // iv_audio.
        return R.layout.view_video_normal
    }

    override fun init(context: Context) {
        super.init(context)
        mCoverImage = findViewById(R.id.thumbImage)
        ivAudio = findViewById(R.id.iv_audio)
        ivAudio.setOnClickListener {
            // Muting is global on GSYVideoManager, as in MediaVideo.
            val mute = !GSYVideoManager.instance().isNeedMute
            GSYVideoManager.instance().isNeedMute = mute
            // The icon shows the new state: audio closed when muted, open otherwise.
            ivAudio.setImageResource(if (mute) R.drawable.icon_play_audio_close else R.drawable.icon_play_audio_open)
        }
    }

    /*设置图片*/
    fun loadCoverImage(url: String, res: Int) {
        // Loads through the application context, so the request is not tied to the hosting screen.
        // res is shown while loading and again if the load fails.
        Glide.with(context.applicationContext)
            .load(GlideUtils.getUrl(url))
            .placeholder(res)
            .error(res)
            .into(mCoverImage)
    }

    /*设置图片*/
    fun loadCoverImageBy(id: Int, res: Int) {
        // Sets a drawable resource directly, with no Glide request.
        mCoverImage.setImageResource(id)
    }
}
