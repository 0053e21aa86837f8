// Stand-in for GSYVideoPlayer (com.shuyu.gsyvideoplayer, not served here), written from the app's calls: the
// player view's state. It keeps the URL, the play state and the position, advances the position in real time at
// the set speed while playing, and fires the callbacks, without decoding media (so no duration and no auto-complete).
// init() inflates getLayoutId() and finds the standard views by their ids where the layout has them.
package com.shuyu.gsyvideoplayer.video.base;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.listener.GSYVideoProgressListener;
import com.shuyu.gsyvideoplayer.listener.VideoAllCallBack;
import java.io.File;

public abstract class GSYVideoView extends FrameLayout {
    public static final int CURRENT_STATE_NORMAL = 0;
    public static final int CURRENT_STATE_PREPAREING = 1;
    public static final int CURRENT_STATE_PLAYING = 2;
    public static final int CURRENT_STATE_PAUSE = 5;
    public static final int CURRENT_STATE_AUTO_COMPLETE = 6;
    public static final int CURRENT_STATE_ERROR = 7;
    private static final long TICK_MS = 1000;

    protected int mCurrentState = -1;
    protected Context mContext;
    protected String mOriginUrl;
    protected String mTitle;
    protected boolean mCache;
    protected File mCachePath;
    protected boolean mHadPlay;
    protected long mCurrentPosition;
    protected long mSeekOnStart = -1;
    protected float mSpeed = 1f;
    protected boolean mIfCurrentIsFullscreen;
    protected boolean mShowFullAnimation = true;
    protected boolean mNeedLockFull;
    protected boolean mLockCurScreen;
    protected VideoAllCallBack mVideoAllCallBack;
    protected GSYVideoProgressListener mGSYVideoProgressListener;

    protected View mStartButton;
    protected View mTopContainer;
    protected View mBottomContainer;
    protected View mBottomProgressBar;
    protected View mLoadingProgressBar;
    protected View mLockScreen;
    protected View mThumbImageViewLayout;
    protected ImageView mBackButton;
    protected ImageView mFullscreenButton;
    protected TextView mTitleTextView;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            if (mCurrentState != CURRENT_STATE_PLAYING) return;
            // Each tick adds TICK_MS times the speed to the position (for example 1500 ms per tick
            // at speed 1.5) and never stops at an end, because this stub knows no duration, unlike
            // GSYVideoPlayer, which reads the position from the playing media.
            mCurrentPosition += (long) (TICK_MS * mSpeed);
            reportProgress();
            handler.postDelayed(this, TICK_MS);
        }
    };

    public GSYVideoView(Context context) {
        super(context);
        init(context);
    }

    public GSYVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public GSYVideoView(Context context, Boolean fullFlag) {
        super(context);
        mIfCurrentIsFullscreen = Boolean.TRUE.equals(fullFlag);
        init(context);
    }

    public abstract int getLayoutId();

    /** Shows the controls for a new state. */
    protected abstract void setStateAndUi(int state);

    protected void init(Context context) {
        mContext = context;
        if (getLayoutId() != 0) View.inflate(context, getLayoutId(), this);
        mStartButton = find("start", View.class);
        mTopContainer = find("layout_top", View.class);
        mBottomContainer = find("layout_bottom", View.class);
        mBottomProgressBar = find("bottom_progressbar", View.class);
        mLoadingProgressBar = find("loading", View.class);
        mLockScreen = find("lock_screen", View.class);
        mThumbImageViewLayout = find("thumb", View.class);
        mBackButton = find("back", ImageView.class);
        mFullscreenButton = find("fullscreen", ImageView.class);
        mTitleTextView = find("title", TextView.class);
        if (mStartButton != null) mStartButton.setOnClickListener(v -> clickStartIcon());
    }

    /** The view with the id of this name in the inflated layout, or null when absent or of another type. */
    private <T extends View> T find(String idName, Class<T> type) {
        int id = getResources().getIdentifier(idName, "id", getContext().getPackageName());
        View view = id == 0 ? null : findViewById(id);
        return type.isInstance(view) ? type.cast(view) : null;
    }

    public boolean setUp(String url, boolean cacheWithPlay, File cachePath, String title) {
        mOriginUrl = url;
        mCache = cacheWithPlay;
        mCachePath = cachePath;
        mTitle = title;
        if (mTitleTextView != null) mTitleTextView.setText(title);
        if (mCurrentState != CURRENT_STATE_NORMAL) setStateAndUi(CURRENT_STATE_NORMAL);
        return true;
    }

    public boolean setUp(String url, boolean cacheWithPlay, String title) {
        return setUp(url, cacheWithPlay, null, title);
    }

    /** Prepares the URL; once prepared it plays from the seek-on-start position. */
    public void startPlayLogic() {
        if (mOriginUrl == null || mOriginUrl.isEmpty()) {
            setStateAndUi(CURRENT_STATE_ERROR);
            if (mVideoAllCallBack != null) mVideoAllCallBack.onPlayError(mOriginUrl, mTitle, this);
            return;
        }
        GSYVideoManager.instance().setListener(this);
        mCurrentPosition = Math.max(mSeekOnStart, 0);
        mSeekOnStart = -1;
        setStateAndUi(CURRENT_STATE_PREPAREING);
        if (mVideoAllCallBack != null) mVideoAllCallBack.onStartPrepared(mOriginUrl, mTitle, this);
        postPrepared();
    }

    /** The media is "prepared" on the next turn of the main looper, if this view still owns it. */
    void postPrepared() {
        // Preparation is only imitated here: it succeeds on the next main-looper turn, never fails
        // and sets no duration, whereas GSYVideoPlayer waits for the media player to report that
        // it has prepared the URL.
        handler.post(() -> {
            if (mCurrentState != CURRENT_STATE_PREPAREING || GSYVideoManager.instance().listener() != this) return;
            mHadPlay = true;
            startAfterPrepared();
            if (mVideoAllCallBack != null) mVideoAllCallBack.onPrepared(mOriginUrl, mTitle, this);
        });
    }

    protected void startAfterPrepared() {
        setStateAndUi(CURRENT_STATE_PLAYING);
        startProgressTimer();
    }

    public void onVideoPause() {
        if (mCurrentState != CURRENT_STATE_PLAYING) return;
        cancelProgressTimer();
        setStateAndUi(CURRENT_STATE_PAUSE);
    }

    public void onVideoResume() {
        if (mCurrentState != CURRENT_STATE_PAUSE) return;
        GSYVideoManager.instance().setListener(this);
        setStateAndUi(CURRENT_STATE_PLAYING);
        startProgressTimer();
    }

    /** Called by the manager when another player takes the media player. */
    public void onVideoReset() {
        cancelProgressTimer();
        setStateAndUi(CURRENT_STATE_NORMAL);
    }

    public void release() {
        if (GSYVideoManager.instance().listener() == this) GSYVideoManager.instance().releaseMediaPlayer();
        onVideoReset();
    }

    protected void clickStartIcon() {
        boolean full = mIfCurrentIsFullscreen;
        if (mCurrentState == CURRENT_STATE_PLAYING) {
            onVideoPause();
            if (mVideoAllCallBack != null) {
                if (full) mVideoAllCallBack.onClickStopFullscreen(mOriginUrl, mTitle, this);
                else mVideoAllCallBack.onClickStop(mOriginUrl, mTitle, this);
            }
        } else if (mCurrentState == CURRENT_STATE_PAUSE) {
            onVideoResume();
            if (mVideoAllCallBack != null) {
                if (full) mVideoAllCallBack.onClickResumeFullscreen(mOriginUrl, mTitle, this);
                else mVideoAllCallBack.onClickResume(mOriginUrl, mTitle, this);
            }
        } else if (mCurrentState != CURRENT_STATE_PREPAREING) {
            if (mVideoAllCallBack != null) {
                if (mCurrentState == CURRENT_STATE_ERROR) mVideoAllCallBack.onClickStartError(mOriginUrl, mTitle, this);
                else mVideoAllCallBack.onClickStartIcon(mOriginUrl, mTitle, this);
            }
            startPlayLogic();
        }
    }

    protected void startProgressTimer() {
        cancelProgressTimer();
        reportProgress();
        handler.postDelayed(tick, TICK_MS);
    }

    public void cancelProgressTimer() {
        handler.removeCallbacks(tick);
    }

    private void reportProgress() {
        // The progress percent, buffered percent and duration are always 0 in this stub, which
        // decodes no media, unlike GSYVideoPlayer, which reports them from the player; only the
        // timer-counted position is passed.
        if (mGSYVideoProgressListener != null) mGSYVideoProgressListener.onProgress(0, 0, mCurrentPosition, 0);
    }

    public GSYVideoManager getGSYVideoManager() { return GSYVideoManager.instance(); }

    public int getCurrentState() { return mCurrentState; }

    public long getSeekOnStart() { return mSeekOnStart; }
    public void setSeekOnStart(long seekOnStart) { mSeekOnStart = seekOnStart; }

    public float getSpeed() { return mSpeed; }

    /**
     * soundTouch is ignored here and the speed only scales the timer's position steps, whereas
     * GSYVideoPlayer applies the speed to the media player itself.
     */
    public void setSpeedPlaying(float speed, boolean soundTouch) { mSpeed = speed; }

    public void setVideoAllCallBack(VideoAllCallBack callBack) { mVideoAllCallBack = callBack; }

    public void setGSYVideoProgressListener(GSYVideoProgressListener listener) { mGSYVideoProgressListener = listener; }

    public void setShowFullAnimation(boolean showFullAnimation) { mShowFullAnimation = showFullAnimation; }

    public void setNeedLockFull(boolean needLockFull) { mNeedLockFull = needLockFull; }

    public ImageView getBackButton() { return mBackButton; }

    public ImageView getFullscreenButton() { return mFullscreenButton; }

    public TextView getTitleTextView() { return mTitleTextView; }

    public View getStartButton() { return mStartButton; }

    public String getUrl() { return mOriginUrl; }

    public boolean isIfCurrentIsFullscreen() { return mIfCurrentIsFullscreen; }

    /** The position reached, in milliseconds. */
    public int getCurrentPositionWhenPlaying() { return (int) mCurrentPosition; }

    /** The media reached its end: playing stops and the callback hears of it. */
    public void onAutoCompletion() {
        cancelProgressTimer();
        setStateAndUi(CURRENT_STATE_AUTO_COMPLETE);
        if (mVideoAllCallBack != null) mVideoAllCallBack.onAutoComplete(mOriginUrl, mTitle, this);
    }
}
