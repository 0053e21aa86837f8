// Stand-in for GSYVideoPlayer (com.shuyu.gsyvideoplayer, not served here), written from the app's calls: the
// fullscreen and small-window copies. A copy is a new instance of the same player class laid over the activity's
// content; cloneParams() hands the state over and back, and the copy then owns the (simulated) media player.
package com.shuyu.gsyvideoplayer.video.base;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.Configuration;
import android.graphics.Point;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.utils.OrientationUtils;

public abstract class GSYBaseVideoPlayer extends GSYVideoView {
    private static final int FULLSCREEN_ID = View.generateViewId();
    /** On a copy: the player it was made from. */
    private GSYBaseVideoPlayer mOriginPlayer;
    /** On the original: its fullscreen copy while one is shown. */
    private GSYBaseVideoPlayer mFullPlayer;

    public GSYBaseVideoPlayer(Context context) { super(context); }

    public GSYBaseVideoPlayer(Context context, AttributeSet attrs) { super(context, attrs); }

    public GSYBaseVideoPlayer(Context context, Boolean fullFlag) { super(context, fullFlag); }

    /** The player now on screen: the fullscreen copy while it is shown, else this one. */
    public GSYBaseVideoPlayer getCurrentPlayer() {
        return mFullPlayer != null ? mFullPlayer : this;
    }

    public GSYBaseVideoPlayer startWindowFullscreen(Context context, boolean actionBar, boolean statusBar) {
        ViewGroup content = contentOf(context);
        GSYBaseVideoPlayer player = copy(content, true, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        player.setId(FULLSCREEN_ID);
        if (player.mBackButton != null) player.mBackButton.setOnClickListener(v -> backFromFull(v.getContext()));
        mFullPlayer = player;
        if (mVideoAllCallBack != null) mVideoAllCallBack.onEnterFullscreen(mOriginUrl, mTitle, player);
        return player;
    }

    public GSYBaseVideoPlayer showSmallVideo(Point size, boolean actionBar, boolean statusBar) {
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(size.x, size.y, Gravity.END | Gravity.BOTTOM);
        GSYBaseVideoPlayer player = copy(contentOf(getContext()), false, lp);
        if (mVideoAllCallBack != null) mVideoAllCallBack.onEnterSmallWidget(mOriginUrl, mTitle, player);
        return player;
    }

    /** Leaves fullscreen if the activity of [context] shows a fullscreen copy; true when it did. */
    protected boolean backFromFull(Context context) {
        ViewGroup content = contentOf(context);
        View view = content == null ? null : content.findViewById(FULLSCREEN_ID);
        if (!(view instanceof GSYBaseVideoPlayer)) return false;
        GSYBaseVideoPlayer full = (GSYBaseVideoPlayer) view;
        GSYBaseVideoPlayer origin = full.mOriginPlayer;
        content.removeView(full);
        full.cancelProgressTimer();
        if (GSYVideoManager.instance().listener() == full) GSYVideoManager.instance().releaseMediaPlayer();
        if (origin == null) return true;
        origin.cloneParams(full, origin);
        origin.mFullPlayer = null;
        origin.takeMediaPlayer();
        if (origin.mVideoAllCallBack != null) origin.mVideoAllCallBack.onQuitFullscreen(origin.mOriginUrl, origin.mTitle, origin);
        return true;
    }

    /** Enters fullscreen when the device turns to landscape, and leaves it when it turns back. */
    public void onConfigurationChanged(Activity activity, Configuration newConfig, OrientationUtils orientationUtils,
                                       boolean hideActionBar, boolean hideStatusBar) {
        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            if (mFullPlayer == null && !mIfCurrentIsFullscreen) startWindowFullscreen(activity, hideActionBar, hideStatusBar);
        } else if (mFullPlayer != null) {
            backFromFull(activity);
        }
    }

    /** Copies the play state of [from] into [to]; subclasses add their own fields. */
    protected void cloneParams(GSYBaseVideoPlayer from, GSYBaseVideoPlayer to) {
        to.mOriginUrl = from.mOriginUrl;
        to.mTitle = from.mTitle;
        to.mCache = from.mCache;
        to.mCachePath = from.mCachePath;
        to.mHadPlay = from.mHadPlay;
        to.mCurrentPosition = from.mCurrentPosition;
        to.mSeekOnStart = from.mSeekOnStart;
        to.mSpeed = from.mSpeed;
        to.mNeedLockFull = from.mNeedLockFull;
        to.mShowFullAnimation = from.mShowFullAnimation;
        to.mVideoAllCallBack = from.mVideoAllCallBack;
        to.mCurrentState = from.mCurrentState;
        if (to.mTitleTextView != null) to.mTitleTextView.setText(to.mTitle);
    }

    private GSYBaseVideoPlayer copy(ViewGroup content, boolean fullscreen, ViewGroup.LayoutParams lp) {
        if (content == null) throw new IllegalStateException("No activity content to show the player in");
        GSYBaseVideoPlayer player;
        try {
            player = getClass().getConstructor(Context.class, Boolean.class).newInstance(content.getContext(), fullscreen);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(getClass().getName() + " needs a (Context, Boolean) constructor", e);
        }
        if (GSYVideoManager.instance().listener() == this) GSYVideoManager.instance().releaseMediaPlayer();
        player.mOriginPlayer = this;
        cloneParams(this, player);
        content.addView(player, lp);
        player.takeMediaPlayer();
        return player;
    }

    /** Owns the media player again after a hand-over, and shows and advances the handed-over state. */
    private void takeMediaPlayer() {
        int state = mCurrentState;
        boolean active = state == CURRENT_STATE_PREPAREING || state == CURRENT_STATE_PLAYING || state == CURRENT_STATE_PAUSE;
        if (active) GSYVideoManager.instance().setListener(this);
        setStateAndUi(state);
        if (state == CURRENT_STATE_PREPAREING) postPrepared();
        if (state == CURRENT_STATE_PLAYING) startProgressTimer();
    }

    private static ViewGroup contentOf(Context context) {
        while (context instanceof ContextWrapper && !(context instanceof Activity)) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        return context instanceof Activity ? ((Activity) context).findViewById(android.R.id.content) : null;
    }

    /** Leaves the fullscreen copy, if one is shown. */
    public void onBackFullscreen() {
        backFromFull(getContext());
    }
}
