// Stand-in for GSYVideoPlayer (com.shuyu.gsyvideoplayer, not served here), written from the app's calls: turns
// the activity to landscape and back for the player. Rotation by the device sensor is not modelled here, so
// setEnable and setIsPause are only kept.
package com.shuyu.gsyvideoplayer.utils;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import com.shuyu.gsyvideoplayer.video.base.GSYBaseVideoPlayer;

public class OrientationUtils {
    private final Activity mActivity;
    private int mIsLand;
    private boolean mEnable = true;
    private boolean mIsPause;

    /** The third argument (the library's orientation options) is not modelled; the app passes null. */
    public OrientationUtils(Activity activity, GSYBaseVideoPlayer gsyVideoPlayer, Object orientationOption) {
        mActivity = activity;
    }

    /** Switches between landscape and portrait. */
    public void resolveByClick() {
        if (mIsLand == 0) {
            mIsLand = 1;
            if (mActivity != null) mActivity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        } else {
            backToProtVideo();
        }
    }

    /** Back to portrait; returns how long the turn takes (none here). */
    public int backToProtVideo() {
        if (mIsLand > 0) {
            mIsLand = 0;
            if (mActivity != null) mActivity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
        return 0;
    }

    public int getIsLand() { return mIsLand; }

    public void setEnable(boolean enable) { mEnable = enable; }

    public void setIsPause(boolean isPause) { mIsPause = isPause; }

    /** No sensor listener is registered here, so there is none to release. */
    public void releaseListener() { }
}
