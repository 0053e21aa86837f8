/*
 * Wraps one player's lifecycle for a detail screen. The orientation helper starts disabled and
 * stays null until initVideoBuilderMode runs. The first prepared video enables rotation as the
 * subclass chooses and sets isPlay. Lifecycle callbacks use isPlay and isPause to decide whether
 * to release the player or pass configuration changes on.
 */
package com.ralreza.health.ui.home.play

import android.content.res.Configuration
import androidx.appcompat.app.AppCompatActivity
import com.shuyu.gsyvideoplayer.builder.GSYVideoOptionBuilder
import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack
import com.shuyu.gsyvideoplayer.utils.OrientationUtils
import com.shuyu.gsyvideoplayer.video.base.GSYBaseVideoPlayer

/**
 * 详情页播放器: a screen with one player. The subclass gives the player and its options; once the
 * subclass calls initVideoBuilderMode, this base builds the player, turns it full screen from its
 * button, and pauses, resumes and releases it with the screen.
 */
abstract class VideoDetailBaseActivity<T : GSYBaseVideoPlayer> : AppCompatActivity() {
    /**
     * Null until initVideoBuilderMode runs, which is why every lifecycle callback reaches it with
     * ?.
     */
    private var orientationUtils: OrientationUtils? = null
    /**
     * Set by the first onPrepared and never cleared, so release and rotation handling only happen
     * once a video has loaded.
     */
    private var isPlay = false
    private var isPause = false

    abstract fun getGSYVideoPlayer(): T

    abstract fun getGSYVideoOptionBuilder(): GSYVideoOptionBuilder

    /**
     * Called after the player went full screen from its button.
     */
    abstract fun clickForFullScreen()

    /**
     * Whether the screen follows the device's rotation once a video is prepared.
     */
    abstract fun getDetailOrientationRotateAuto(): Boolean

    open fun onStartPrepared(url: String?, vararg objects: Any?) {
    }

    open fun onPrepared(url: String?, vararg objects: Any?) {
    }

    open fun onAutoComplete(url: String?, vararg objects: Any?) {
    }

    fun initVideoBuilderMode() {
        val player = getGSYVideoPlayer()
        val utils = OrientationUtils(this, player, null)
        // Rotation stays off until a video is prepared; onPrepared then turns it on only if
        // getDetailOrientationRotateAuto returns true.
        utils.setEnable(false)
        orientationUtils = utils
        player.getFullscreenButton().setOnClickListener {
            // resolveByClick runs only when isLand is not 1. The player goes full screen and the
            // subclass is told in either case.
            if (utils.isLand != 1) {
                utils.resolveByClick()
            }
            player.startWindowFullscreen(this, true, true)
            clickForFullScreen()
        }
        // The callback passes the three playback hooks on to the open methods, so a subclass
        // overrides those instead of installing its own callback. build applies the options to the
        // player.
        getGSYVideoOptionBuilder().setVideoAllCallBack(object : GSYSampleCallBack() {
            override fun onStartPrepared(url: String?, vararg objects: Any?) {
                this@VideoDetailBaseActivity.onStartPrepared(url, *objects)
            }

            override fun onPrepared(url: String?, vararg objects: Any?) {
                utils.setEnable(getDetailOrientationRotateAuto())
                isPlay = true
                this@VideoDetailBaseActivity.onPrepared(url, *objects)
            }

            override fun onAutoComplete(url: String?, vararg objects: Any?) {
                this@VideoDetailBaseActivity.onAutoComplete(url, *objects)
            }

            override fun onQuitFullscreen(url: String?, vararg objects: Any?) {
                // Leaving full screen turns the screen back to portrait through the same helper.
                utils.backToProtVideo()
            }
        }).build(player)
    }

    override fun onPause() {
        super.onPause()
        // getCurrentPlayer is the player on show, full screen or not, so the visible one is
        // paused.
        getGSYVideoPlayer().getCurrentPlayer().onVideoPause()
        orientationUtils?.setIsPause(true)
        isPause = true
    }

    override fun onResume() {
        super.onResume()
        getGSYVideoPlayer().getCurrentPlayer().onVideoResume()
        orientationUtils?.setIsPause(false)
        isPause = false
    }

    override fun onDestroy() {
        super.onDestroy()
        if (isPlay) {
            getGSYVideoPlayer().getCurrentPlayer().release()
        }
        orientationUtils?.releaseListener()
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // While nothing has played, or the screen is paused, a rotation is not passed to the
        // player.
        if (isPlay && !isPause) {
            getGSYVideoPlayer().onConfigurationChanged(this, newConfig, orientationUtils, true, true)
        }
    }
}
