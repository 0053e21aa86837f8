package com.ralreza.home.widget

import android.content.Context
import android.util.AttributeSet
import com.ralreza.home.R
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer

/**
 * The video and audio player of the course, video, expert and disease screens: the standard
 * player on a layout of its own (cover, start button, back button and title).
 */
class NewVideoPlayer : StandardGSYVideoPlayer {

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, fullFlag: Boolean?) : super(context, fullFlag)

    override fun getLayoutId() = R.layout.view_new_video_player
}
