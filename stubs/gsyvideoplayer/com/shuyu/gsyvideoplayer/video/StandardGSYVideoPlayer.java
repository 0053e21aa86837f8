// Stand-in for GSYVideoPlayer (com.shuyu.gsyvideoplayer, not served here), written from the app's calls: the
// player's controls. Each state shows its set of the standard views (null-safe, a layout may lack any of them),
// a tap on the player toggles the controls, and taskShotPic hands back a blank frame of the player's size,
// as no media is decoded. The app's players subclass it and override most of the UI steps; used as it is
// (a layout names it), it has no layout of its own: a back button and the title stand for its controls.
package com.shuyu.gsyvideoplayer.video;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import com.shuyu.gsyvideoplayer.listener.GSYVideoShotListener;
import com.shuyu.gsyvideoplayer.video.base.GSYBaseVideoPlayer;

public class StandardGSYVideoPlayer extends GSYBaseVideoPlayer {
    private static final int V = View.VISIBLE, I = View.INVISIBLE;

    public StandardGSYVideoPlayer(Context context) { super(context); }

    public StandardGSYVideoPlayer(Context context, AttributeSet attrs) { super(context, attrs); }

    public StandardGSYVideoPlayer(Context context, Boolean fullFlag) { super(context, fullFlag); }

    /** The library's own layout is not here: used as it is, the player shows a back button and the title. */
    @Override
    public int getLayoutId() { return 0; }

    @Override
    protected void init(Context context) {
        super.init(context);
        if (getLayoutId() != 0) return;
        int size = (int) (48 * context.getResources().getDisplayMetrics().density);
        mBackButton = new ImageView(context);
        mBackButton.setImageResource(android.R.drawable.ic_menu_revert);
        addView(mBackButton, new LayoutParams(size, size));
        mTitleTextView = new TextView(context);
        mTitleTextView.setTextColor(Color.WHITE);
        mTitleTextView.setPadding(size, size / 4, 0, 0);
        addView(mTitleTextView);
    }

    @Override
    protected void setStateAndUi(int state) {
        mCurrentState = state;
        switch (state) {
            case CURRENT_STATE_NORMAL: changeUiToNormal(); break;
            case CURRENT_STATE_PREPAREING: changeUiToPreparingShow(); break;
            case CURRENT_STATE_PLAYING: changeUiToPlayingShow(); break;
            case CURRENT_STATE_PAUSE: changeUiToPauseShow(); break;
            case CURRENT_STATE_AUTO_COMPLETE: changeUiToCompleteShow(); break;
            case CURRENT_STATE_ERROR: changeUiToError(); break;
            default: break;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_UP) {
            onClickUiToggle(event);
            if (mVideoAllCallBack != null) {
                if (mIfCurrentIsFullscreen) mVideoAllCallBack.onClickBlankFullscreen(mOriginUrl, mTitle, this);
                else mVideoAllCallBack.onClickBlank(mOriginUrl, mTitle, this);
            }
        }
        return true;
    }

    /** Shows the controls of the current state when they are hidden, and hides them when shown. */
    protected void onClickUiToggle(MotionEvent e) {
        boolean shown = mBottomContainer != null && mBottomContainer.getVisibility() == View.VISIBLE;
        switch (mCurrentState) {
            case CURRENT_STATE_PREPAREING:
                if (shown) changeUiToPrepareingClear(); else changeUiToPreparingShow();
                break;
            case CURRENT_STATE_PLAYING:
                if (shown) changeUiToClear(); else changeUiToPlayingShow();
                break;
            case CURRENT_STATE_PAUSE:
                if (shown) changeUiToClear(); else changeUiToPauseShow();
                break;
            case CURRENT_STATE_AUTO_COMPLETE:
                if (shown) changeUiToCompleteClear(); else changeUiToCompleteShow();
                break;
            default: break;
        }
    }

    /** Hands the listener a frame of the player's size; it is blank, as no media is decoded. */
    public void taskShotPic(GSYVideoShotListener listener) {
        Bitmap bitmap = Bitmap.createBitmap(Math.max(getWidth(), 1), Math.max(getHeight(), 1), Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.BLACK);
        listener.getBitmap(bitmap);
    }

    protected void setViewShowState(View view, int visibility) {
        if (view != null) view.setVisibility(visibility);
    }

    private void show(int top, int bottom, int start, int loading, int thumb) {
        setViewShowState(mTopContainer, top);
        setViewShowState(mBottomContainer, bottom);
        setViewShowState(mStartButton, start);
        setViewShowState(mLoadingProgressBar, loading);
        setViewShowState(mThumbImageViewLayout, thumb);
        setViewShowState(mBottomProgressBar, bottom == V ? I : V);
        setViewShowState(mLockScreen, View.GONE);
    }

    protected void changeUiToNormal() { show(V, I, V, I, V); updateStartImage(); }

    protected void changeUiToPreparingShow() { show(V, V, I, V, I); }

    protected void changeUiToPrepareingClear() { show(I, I, I, I, I); }

    protected void changeUiToPlayingShow() { show(V, V, V, I, I); updateStartImage(); }

    protected void changeUiToPauseShow() { show(V, V, V, I, I); updateStartImage(); }

    protected void changeUiToPlayingBufferingShow() { show(V, V, I, V, I); }

    protected void changeUiToPlayingBufferingClear() { show(I, I, I, V, I); }

    protected void changeUiToClear() { show(I, I, I, I, I); }

    protected void changeUiToCompleteShow() { show(V, I, V, I, V); updateStartImage(); }

    protected void changeUiToCompleteClear() { show(I, I, V, I, V); updateStartImage(); }

    protected void changeUiToError() { show(I, I, V, I, I); updateStartImage(); }

    protected void hideAllWidget() { show(I, I, I, I, I); }

    /** Marks the start button selected while playing; subclasses set their own images. */
    protected void updateStartImage() {
        if (mStartButton != null) mStartButton.setSelected(mCurrentState == CURRENT_STATE_PLAYING);
    }

    /** Shows [view] (a cover image) in the thumb area of the player's layout, when it has one. */
    public void setThumbImageView(View view) {
        if (!(mThumbImageViewLayout instanceof android.view.ViewGroup)) return;
        android.view.ViewGroup thumb = (android.view.ViewGroup) mThumbImageViewLayout;
        thumb.removeAllViews();
        thumb.addView(view, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }
}
