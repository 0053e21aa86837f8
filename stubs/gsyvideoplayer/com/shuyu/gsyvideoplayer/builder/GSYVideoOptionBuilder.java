// Stand-in for GSYVideoPlayer (com.shuyu.gsyvideoplayer, not served here), written from the app's calls: the options the app sets, applied
// to a player by build(). Touch gestures, auto-rotation, landscape lock and seek ratio are not modelled by the
// stand-in player, so those options are accepted and ignored.
package com.shuyu.gsyvideoplayer.builder;

import android.view.View;
import com.shuyu.gsyvideoplayer.listener.VideoAllCallBack;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;
import com.shuyu.gsyvideoplayer.video.base.GSYBaseVideoPlayer;

public class GSYVideoOptionBuilder {
    private String url;
    private String videoTitle;
    private boolean cacheWithPlay;
    private boolean showFullAnimation = true;
    private boolean needLockFull;
    private VideoAllCallBack videoAllCallBack;
    private View thumbImageView;
    private long seekOnStart = -1;

    public GSYVideoOptionBuilder setUrl(String url) { this.url = url; return this; }

    public GSYVideoOptionBuilder setVideoTitle(String videoTitle) { this.videoTitle = videoTitle; return this; }

    public GSYVideoOptionBuilder setCacheWithPlay(boolean cacheWithPlay) { this.cacheWithPlay = cacheWithPlay; return this; }

    /**
     * This value and those of setRotateViewAuto, setLockLand and setSeekRatio are dropped here.
     * The library applies them to the player in build: the first turns the touch gestures for
     * volume, brightness and seeking on or off, the next two control auto-rotation and the
     * landscape lock in fullscreen, and the ratio sets how far a swipe seeks.
     */
    public GSYVideoOptionBuilder setIsTouchWiget(boolean isTouchWiget) { return this; }

    public GSYVideoOptionBuilder setRotateViewAuto(boolean rotateViewAuto) { return this; }

    public GSYVideoOptionBuilder setLockLand(boolean lockLand) { return this; }

    public GSYVideoOptionBuilder setShowFullAnimation(boolean showFullAnimation) { this.showFullAnimation = showFullAnimation; return this; }

    public GSYVideoOptionBuilder setNeedLockFull(boolean needLockFull) { this.needLockFull = needLockFull; return this; }

    public GSYVideoOptionBuilder setSeekRatio(float seekRatio) { return this; }

    public GSYVideoOptionBuilder setVideoAllCallBack(VideoAllCallBack videoAllCallBack) { this.videoAllCallBack = videoAllCallBack; return this; }

    public GSYVideoOptionBuilder setThumbImageView(View thumbImageView) { this.thumbImageView = thumbImageView; return this; }

    public GSYVideoOptionBuilder setSeekOnStart(long seekOnStart) { this.seekOnStart = seekOnStart; return this; }

    public void build(GSYBaseVideoPlayer player) {
        if (thumbImageView != null && player instanceof StandardGSYVideoPlayer) ((StandardGSYVideoPlayer) player).setThumbImageView(thumbImageView);
        if (seekOnStart > 0) player.setSeekOnStart(seekOnStart);
        player.setShowFullAnimation(showFullAnimation);
        player.setNeedLockFull(needLockFull);
        player.setVideoAllCallBack(videoAllCallBack);
        player.setUp(url, cacheWithPlay, null, videoTitle);
    }
}
