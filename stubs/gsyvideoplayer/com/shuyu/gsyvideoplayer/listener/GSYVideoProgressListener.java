// Stand-in for GSYVideoPlayer (com.shuyu.gsyvideoplayer, not served here), written from the app's calls: reports the play position (ms)
// while the stand-in player plays; progress and duration are 0 because no media is decoded.
package com.shuyu.gsyvideoplayer.listener;

public interface GSYVideoProgressListener {
    void onProgress(long progress, long secProgress, long currentPosition, long duration);
}
