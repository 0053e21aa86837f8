/*
 * Ties a detail page's video player to the activity's lifecycle and to screen rotation. The
 * subclass supplies the player and its option builder, and calls initVideoBuilderMode once the
 * player view exists. Until then orientationUtils is null, and the pause, resume, back and
 * prepared handlers skip the rotation steps. Sensor rotation stays off until the video is
 * prepared, and from then on follows getDetailOrientationRotateAuto(). isPlay records that
 * preparation happened, and onDestroy releases the player only in that case.
 */
package com.velvaza.library.base;

import com.shuyu.gsyvideoplayer.builder.GSYVideoOptionBuilder;
import com.shuyu.gsyvideoplayer.listener.VideoAllCallBack;
import com.shuyu.gsyvideoplayer.utils.OrientationUtils;
import com.shuyu.gsyvideoplayer.video.base.GSYBaseVideoPlayer;

/**
 * A BaseActivity with a detail-page video player: initVideoBuilderMode() sets the player up from
 * getGSYVideoOptionBuilder() with this screen as its callback; the fullscreen button turns the screen to
 * landscape (when getDetailOrientationRotateAuto()) and calls clickForFullScreen(). The player pauses,
 * resumes and is released with the screen.
 */
public abstract class GSYBaseActivityDetail<T extends GSYBaseVideoPlayer> extends BaseActivity implements VideoAllCallBack {

    protected boolean isPlay;

    /**
     * True between onPause and the next onResume, so onResume resumes only a video that this
     * screen paused.
     */
    protected boolean isPause;

    protected OrientationUtils orientationUtils;

    public abstract T getGSYVideoPlayer();

    public abstract GSYVideoOptionBuilder getGSYVideoOptionBuilder();

    public abstract void clickForFullScreen();

    public abstract boolean getDetailOrientationRotateAuto();

    public void initVideoBuilderMode() {
        orientationUtils = new OrientationUtils(this, getGSYVideoPlayer(), null);
        orientationUtils.setEnable(false);
        if (getGSYVideoPlayer().getFullscreenButton() != null) {
            getGSYVideoPlayer().getFullscreenButton().setOnClickListener(v -> {
                // When auto rotation is on and getIsLand() is not 1, resolveByClick turns the
                // screen before the player goes fullscreen. Otherwise fullscreen opens without
                // turning the screen.
                if (getDetailOrientationRotateAuto() && orientationUtils.getIsLand() != 1) {
                    orientationUtils.resolveByClick();
                }
                // Fullscreen uses a separate player instance, which getCurrentPlayer() returns
                // from then on. clickForFullScreen runs after that instance exists.
                getGSYVideoPlayer().startWindowFullscreen(this, true, true);
                clickForFullScreen();
            });
        }
        // Registering this activity as the VideoAllCallBack is what routes onPrepared and
        // onQuitFullscreen here.
        getGSYVideoOptionBuilder().setVideoAllCallBack(this).build(getGSYVideoPlayer());
    }

    @Override
    public void onBackPressed() {
        // Back first restores the orientation. If a fullscreen player is current, back only leaves
        // fullscreen and the activity stays open.
        if (orientationUtils != null) orientationUtils.backToProtVideo();
        if (getGSYVideoPlayer().getCurrentPlayer() != getGSYVideoPlayer()) {
            getGSYVideoPlayer().getCurrentPlayer().onBackFullscreen();
            return;
        }
        super.onBackPressed();
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (orientationUtils != null) {
            // Pauses getCurrentPlayer(), so a fullscreen player is paused rather than the inline
            // one behind it.
            getGSYVideoPlayer().getCurrentPlayer().onVideoPause();
            orientationUtils.setIsPause(true);
        }
        isPause = true;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Resumes only after a pause this screen recorded, never on the first onResume after
        // creation.
        if (orientationUtils != null && isPause) {
            getGSYVideoPlayer().getCurrentPlayer().onVideoResume();
            orientationUtils.setIsPause(false);
        }
        isPause = false;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Released only after onPrepared has run. A player that never prepared is left as it is.
        if (isPlay) getGSYVideoPlayer().getCurrentPlayer().release();
        if (orientationUtils != null) orientationUtils.releaseListener();
    }

    @Override
    public void onPrepared(String url, Object... objects) {
        // From here the sensor may rotate the screen, if getDetailOrientationRotateAuto() allows
        // it.
        if (orientationUtils != null) orientationUtils.setEnable(getDetailOrientationRotateAuto());
        isPlay = true;
    }

    @Override
    public void onQuitFullscreen(String url, Object... objects) {
        // Leaving fullscreen by any route resets the screen orientation through backToProtVideo.
        if (orientationUtils != null) orientationUtils.backToProtVideo();
    }

    /**
     * The remaining callbacks do nothing here. Subclasses override the ones they need.
     */
    @Override public void onStartPrepared(String url, Object... objects) {}
    @Override public void onClickStartIcon(String url, Object... objects) {}
    @Override public void onClickStartError(String url, Object... objects) {}
    @Override public void onClickStop(String url, Object... objects) {}
    @Override public void onClickStopFullscreen(String url, Object... objects) {}
    @Override public void onClickResume(String url, Object... objects) {}
    @Override public void onClickResumeFullscreen(String url, Object... objects) {}
    @Override public void onClickSeekbar(String url, Object... objects) {}
    @Override public void onClickSeekbarFullscreen(String url, Object... objects) {}
    @Override public void onAutoComplete(String url, Object... objects) {}
    @Override public void onComplete(String url, Object... objects) {}
    @Override public void onEnterFullscreen(String url, Object... objects) {}
    @Override public void onQuitSmallWidget(String url, Object... objects) {}
    @Override public void onEnterSmallWidget(String url, Object... objects) {}
    @Override public void onTouchScreenSeekVolume(String url, Object... objects) {}
    @Override public void onTouchScreenSeekPosition(String url, Object... objects) {}
    @Override public void onTouchScreenSeekLight(String url, Object... objects) {}
    @Override public void onPlayError(String url, Object... objects) {}
    @Override public void onClickStartThumb(String url, Object... objects) {}
    @Override public void onClickBlank(String url, Object... objects) {}
    @Override public void onClickBlankFullscreen(String url, Object... objects) {}
}
