// Stand-in for GSYVideoPlayer (com.shuyu.gsyvideoplayer, not served here), written from the app's calls: the one shared media player:
// only one player view plays at a time (starting another resets the previous one), and the mute setting.
package com.shuyu.gsyvideoplayer;

import com.shuyu.gsyvideoplayer.video.base.GSYVideoView;

public class GSYVideoManager {
    private static final GSYVideoManager INSTANCE = new GSYVideoManager();
    private GSYVideoView listener;
    private boolean needMute;

    public static GSYVideoManager instance() { return INSTANCE; }

    /** The player view that now owns the media player; the one before it is reset. */
    public void setListener(GSYVideoView player) {
        GSYVideoView previous = listener;
        listener = player;
        if (previous != null && previous != player) previous.onVideoReset();
    }

    public GSYVideoView listener() { return listener; }

    /** Lets go of the media: the owning view stops advancing but keeps its state and position. */
    public void releaseMediaPlayer() {
        if (listener != null) listener.cancelProgressTimer();
        listener = null;
    }

    public boolean isNeedMute() { return needMute; }

    public void setNeedMute(boolean needMute) { this.needMute = needMute; }
}
