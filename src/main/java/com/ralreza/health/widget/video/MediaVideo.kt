/*
 * A custom video player view built on the library's standard player, with its own layout, a cover
 * image, a speed panel, a definition panel, a mute toggle and a share button. init binds the views
 * and wires the clicks. The changeUiTo* overrides decide which controls show in each playback
 * state. startWindowFullscreen, showSmallVideo and cloneParams carry the cover, the labels, the
 * definition list and the chosen format over to the new player instance. Picking a definition
 * posts a bus event and calls switchDefinition, which releases playback and re-sets it up after a
 * delay; release and onDetachedFromWindow cancel that pending step.
 */
package com.ralreza.health.widget.video

import android.content.Context
import android.graphics.Point
import android.os.Handler
import android.util.AttributeSet
import android.util.Log
import android.view.MotionEvent
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.shuyu.gsyvideoplayer.GSYVideoManager
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer
import com.shuyu.gsyvideoplayer.video.base.GSYBaseVideoPlayer
import com.shuyu.gsyvideoplayer.video.base.GSYVideoView
import com.ralreza.health.MyApplication
import com.ralreza.health.R
import com.ralreza.health.data.model.bean.Format
import com.ralreza.health.data.model.enums.VideoHorClickType
import com.ralreza.health.event.DefinitionPlayEvent
import com.ralreza.health.event.VideoHorClickEvent
import com.ralreza.health.ui.adapter.course.DefinitionHorAdapter
import com.ralreza.health.utils.GlideUtils
import me.hgj.jetpackmvvm.bus.AndroidBus

class MediaVideo : StandardGSYVideoPlayer {

    /**
     * Shared application bus; the share click and the definition pick post their events on it.
     */
    var mBus: AndroidBus = MyApplication.getInstance().mBus

    lateinit var ivPlay:ImageView
    lateinit var layoutTop: RelativeLayout
    lateinit var layoutBottom: LinearLayout
    lateinit var mCoverImage: ImageView
    /**
     * Passed along with the cover to the fullscreen copy in startWindowFullscreen.
     */
    var mDefaultRes: Int = R.mipmap.bg_default
    /**
     * Starts as a real resource, not 0, so startWindowFullscreen still gives the fullscreen copy
     * this cover when no loader was called.
     */
    var mCoverOriginId: Int = R.mipmap.bg_default
    /**
     * Stays null until loadCoverImage; once set, it takes priority over mCoverOriginId when the
     * fullscreen copy is made.
     */
    var mCoverOriginUrl: String? = null
    lateinit var mShareImage: ImageView
    lateinit var mSpeedTextView: TextView
    lateinit var mDefinitionTextView: TextView
    lateinit var mDefinitionDown: TextView
    lateinit var mRightSpeed: LinearLayout
    lateinit var mRightDefinition: LinearLayout
    lateinit var llPlayAgain: LinearLayout
    private lateinit var recyclerViewDefinition: RecyclerView
    lateinit var llDefinitonDown: LinearLayout
    lateinit var mSpeed05: TextView
    lateinit var mSpeed1: TextView
    lateinit var mSpeed125: TextView
    lateinit var mSpeed15: TextView
    lateinit var ivAudio: ImageView
    lateinit var viewDefinition: View
    lateinit var viewSpeed: View
    var currentPosition: Long = 0

    /*清晰度*/
    var definitionListData = arrayListOf<Format>()
    /**
     * Currently chosen definition; initDefinitionList matches list items against it by both name
     * and url.
     */
    var format = Format()

    /**
     * The no-argument Handler binds to the looper of the thread that builds the view, so the
     * delayed switch runs on that thread.
     */
    private val mSwitchHandler = Handler()
    /**
     * Keeps the last posted switch runnable so cancelPendingSwitch can remove it.
     */
    private var mSwitchRunnable: Runnable? = null

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    constructor(context: Context, fullFlag: Boolean?) : super(context, fullFlag)

    /**
     * Every lateinit view below must exist in the layout returned by getLayoutId, because the
     * click wiring at the end uses them all.
     */
    override fun init(context: Context) {
        super.init(context)
        layoutTop = findViewById(R.id.layout_top)
        layoutBottom = findViewById(R.id.layout_bottom)
        mCoverImage = findViewById(R.id.thumbImage)
        mShareImage = findViewById(R.id.iv_share)
        mSpeedTextView = findViewById(R.id.tv_speed)
        mDefinitionTextView = findViewById(R.id.tv_definition)
        mDefinitionDown = findViewById(R.id.tv_definition_down)
        mRightSpeed = findViewById(R.id.ll_right_speed)
        mRightDefinition = findViewById(R.id.ll_right_definition)
        llPlayAgain = findViewById(R.id.ll_play_again)
        recyclerViewDefinition = findViewById(R.id.rv_definition)
        llDefinitonDown = findViewById(R.id.ll_select_720_1080)
        mSpeed05 = findViewById(R.id.tv_05)
        mSpeed1 = findViewById(R.id.tv_1)
        mSpeed125 = findViewById(R.id.tv_125)
        mSpeed15 = findViewById(R.id.tv_15)
        ivAudio = findViewById(R.id.iv_audio)
        viewDefinition = findViewById(R.id.view_definition)
        viewSpeed = findViewById(R.id.view_speed)
        ivPlay = findViewById(R.id.iv_play)



        //如果第一次播放，让皮肤显示，这个时候应该没有开始播放。
        if (mThumbImageViewLayout != null &&
            (mCurrentState == -1 || mCurrentState == GSYVideoView.CURRENT_STATE_NORMAL || mCurrentState == GSYVideoView.CURRENT_STATE_ERROR)
        ) {
            mThumbImageViewLayout.visibility = View.VISIBLE
        }
        // Runs last because each listener reads fields assigned above.
        initClick()
    }

    private fun initClick() {
        mShareImage.setOnClickListener {
            // Leaves fullscreen before posting, so whatever handles the share event runs in the
            // normal window.
            backFromFull(context)
            mBus.post(VideoHorClickEvent(VideoHorClickType.Share.type)) //分享
        }
        // Opens the definition panel but leaves the speed panel as it is, unlike the definition
        // label click, which hides it.
        llDefinitonDown.setOnClickListener { //右侧清晰度
            mRightDefinition.visibility = View.VISIBLE
            initDefinitionList()
        }
        mSpeedTextView.setOnClickListener { //倍速
            mRightSpeed.visibility = View.VISIBLE  //右侧速率显示
            mRightDefinition.visibility = View.GONE //右侧清晰度消失
            // Highlights the current speed in app_color and turns the other three white. For
            // example, at 1.25 only mSpeed125 turns app_color. A speed that is none of the four
            // values leaves all colours unchanged.
            var speed=getSpeed()
            // Exact float comparison works because every speed is set from one of the same
            // literals below.
            if(speed==0.5f){
                context?.resources?.getColor(R.color.app_color)?.let { mSpeed05.setTextColor(it) } //显示红色
                context?.resources?.getColor(R.color.white)?.let { mSpeed15.setTextColor(it) }
                context?.resources?.getColor(R.color.white)?.let { mSpeed1.setTextColor(it) }
                context?.resources?.getColor(R.color.white)?.let { mSpeed125.setTextColor(it) }
            }else if(speed==1.0f){
                context?.resources?.getColor(R.color.app_color)?.let { mSpeed1.setTextColor(it) } //显示红色
                context?.resources?.getColor(R.color.white)?.let { mSpeed15.setTextColor(it) }
                context?.resources?.getColor(R.color.white)?.let { mSpeed05.setTextColor(it) }
                context?.resources?.getColor(R.color.white)?.let { mSpeed125.setTextColor(it) }
            }else if(speed==1.5f){
                context?.resources?.getColor(R.color.app_color)?.let { mSpeed15.setTextColor(it) } //显示红色
                context?.resources?.getColor(R.color.white)?.let { mSpeed05.setTextColor(it) }
                context?.resources?.getColor(R.color.white)?.let { mSpeed1.setTextColor(it) }
                context?.resources?.getColor(R.color.white)?.let { mSpeed125.setTextColor(it) }
            }else if(speed==1.25f){
                context?.resources?.getColor(R.color.app_color)?.let { mSpeed125.setTextColor(it) } //显示红色
                context?.resources?.getColor(R.color.white)?.let { mSpeed15.setTextColor(it) }
                context?.resources?.getColor(R.color.white)?.let { mSpeed1.setTextColor(it) }
                context?.resources?.getColor(R.color.white)?.let { mSpeed05.setTextColor(it) }
            }
        }
        mDefinitionTextView.setOnClickListener { //清晰度
            mRightSpeed.visibility = View.GONE
            mRightDefinition.visibility = View.VISIBLE
            initDefinitionList()
        }
        mSpeed05.setOnClickListener { //0.5倍速度
            // Each speed option sets the player speed, closes the panel and rewrites the label.
            // cloneParams later copies that label to the new player instance.
            setSpeedPlaying(0.5f, true)
            mRightSpeed.visibility = View.GONE
            mSpeedTextView.text = "0.5X"
        }
        mSpeed1.setOnClickListener { //1倍速度
            setSpeedPlaying(1f, true)
            mRightSpeed.visibility = View.GONE
            mSpeedTextView.text = "1.0X"
        }
        mSpeed125.setOnClickListener { //1.25倍速度
            setSpeedPlaying(1.25f, true)
            mRightSpeed.visibility = View.GONE
            mSpeedTextView.text = "1.25X"
        }
        mSpeed15.setOnClickListener { //1.5倍速度
            setSpeedPlaying(1.5f, true)
            mRightSpeed.visibility = View.GONE
            mSpeedTextView.text = "1.5X"
        }
        // The two views act as tap areas outside the panels, and a tap closes the matching panel.
        viewDefinition.setOnClickListener { mRightDefinition.visibility = View.GONE }
        viewSpeed.setOnClickListener { mRightSpeed.visibility = View.GONE }

        ivAudio.setOnClickListener {
            // Reads and flips the mute flag on the global manager instance, not on this view, so
            // the setting is not kept per player instance.
            if (GSYVideoManager.instance().isNeedMute) {
                GSYVideoManager.instance().isNeedMute = false
                ivAudio.setImageResource(R.drawable.icon_play_audio_open)
            } else {
                GSYVideoManager.instance().isNeedMute = true
                ivAudio.setImageResource(R.drawable.icon_play_audio_close)
            }
        }
    }


    /*设置清晰度*/
     fun initDefinitionList(){
        // Marks only the items equal to format in both name and url. For example, with format
        // named 720 at url A, an item named 720 at url B stays unselected.
        definitionListData.forEach {
            it.select =it.name==format.name&&it.url==format.url
        }
        // Builds a new layout manager and a new adapter every time a panel opens, so the list
        // redraws from the current flags.
        recyclerViewDefinition.apply {
            layoutManager = LinearLayoutManager(context)
            setHasFixedSize(true)
        }.adapter = DefinitionHorAdapter(mContext, definitionListData).also {
            it.setOnItemClickListener { adapter, view, position ->
                it.data.forEach { format->
                    format.select = it.data.indexOf(format)==position
                }
                it.notifyDataSetChanged()
                mRightDefinition.visibility = View.GONE
                // format is updated before the event and the switch, so a later cloneParams or
                // initDefinitionList sees the new choice.
                format=it.data[position]
                mDefinitionTextView.text=it.data[position].name
                mBus.post(DefinitionPlayEvent(it.data[position], "hor"))
                // The label, format and event are already updated even if the switch below returns
                // early because nothing has played yet.
                switchDefinition(it.data[position].url)
            }
        }
    }


    override fun getLayoutId(): Int {
        return R.layout.view_video
    }

    /*设置图片*/
    fun loadCoverImage(url: String, res: Int) {
        // The url is kept so the fullscreen copy can load the same cover again; res is stored but
        // not used by the Glide load here.
        mCoverOriginUrl = url
        mDefaultRes = res
        Glide.with(context.applicationContext)
            .load(GlideUtils.getUrl(url))
            .into(mCoverImage)
    }

    /*设置图片*/
    fun loadCoverImageBy(id: Int, res: Int) {
        // The id is kept so startWindowFullscreen can give the fullscreen copy the same cover.
        mCoverOriginId = id
        mDefaultRes = res
        mCoverImage.setImageResource(id)
    }

    override fun startWindowFullscreen(
        context: Context,
        actionBar: Boolean,
        statusBar: Boolean
    ): GSYBaseVideoPlayer {
        // The cast requires the fullscreen player made by the library to be a MediaVideo.
        val player = super.startWindowFullscreen(context, actionBar, statusBar) as MediaVideo

        player.setGSYVideoProgressListener(mGSYVideoProgressListener)
        // The url cover wins. Otherwise the resource id is used, unless it is 0, in which case the
        // copy gets no cover call.
        mCoverOriginUrl?.let { player.loadCoverImage(it, mDefaultRes) } ?: run {
            if (mCoverOriginId != 0) {
                player.loadCoverImageBy(mCoverOriginId, mDefaultRes)
            }
        }
        // setPadding takes pixels, so the fullscreen top and bottom bars are inset 120 px on the
        // left and right.
        player.layoutTop.setPadding(120, 0, 120, 0)
        player.layoutBottom.setPadding(120, 0, 120, 0)
        return player
    }

    override fun showSmallVideo(
        size: Point,
        actionBar: Boolean,
        statusBar: Boolean
    ): GSYBaseVideoPlayer {
        val player = super.showSmallVideo(size, actionBar, statusBar) as MediaVideo
        player.setGSYVideoProgressListener(mGSYVideoProgressListener)
        // With mStartButton set to null, updateStartImage skips the small window, because null
        // fails its ImageView check.
        player.mStartButton.visibility = View.GONE
        player.mStartButton = null
        return player
    }

    override fun cloneParams(from: GSYBaseVideoPlayer, to: GSYBaseVideoPlayer) {
        super.cloneParams(from, to)
        // Both casts require the source and target players to be MediaVideo instances.
        val sf = from as MediaVideo
        val st = to as MediaVideo
        st.mSpeedTextView.text = sf.mSpeedTextView.text
        st.mDefinitionTextView.text=sf.mDefinitionTextView.text
        st.mShowFullAnimation = sf.mShowFullAnimation
        // Assigns the same list reference, so a change to the selected flags in one player shows
        // in the other.
        st.definitionListData = sf.definitionListData
        // A new Format is filled field by field, so the two players do not share one format
        // object.
        st.format = Format()
        st.format.name = sf.format.name
        st.format.url=sf.format.url
        st.format.select=sf.format.select
        st.format.level=sf.format.level

    }

    /**
     * Everything is hidden except the thin bottom progress bar, which stays visible.
     */
    override fun hideAllWidget() {
        setViewShowState(mBottomContainer, View.INVISIBLE)
        setViewShowState(mTopContainer, View.INVISIBLE)
        setViewShowState(mBottomProgressBar, View.VISIBLE)
        setViewShowState(mStartButton, View.INVISIBLE)
    }

    /**
     * 触摸UI的交互弹出
     */
    override fun onClickUiToggle(e: MotionEvent?) {
        super.onClickUiToggle(e)
    }

    /**
     * Brings back the speed and definition labels and hides play-again, undoing what
     * changeUiToCompleteShow did.
     */
    override fun changeUiToPreparingShow() {
        super.changeUiToPreparingShow()
        mSpeedTextView.visibility = View.VISIBLE
        mDefinitionTextView.visibility=View.VISIBLE
        setViewShowState(llPlayAgain, View.GONE)
        setViewShowState(mTopContainer, View.VISIBLE)
        setViewShowState(mBottomContainer, View.VISIBLE)
        setViewShowState(mStartButton, View.INVISIBLE)
        setViewShowState(mLoadingProgressBar, View.VISIBLE)
        setViewShowState(mThumbImageViewLayout, View.INVISIBLE)
        setViewShowState(mBottomProgressBar, View.INVISIBLE)
        setViewShowState(mLockScreen, View.GONE)
        Log.i("", "-----changeUiToPreparingShow-----")
    }

    /**
     * Buffering while playing keeps the bars up and shows the loading spinner in place of the
     * start button.
     */
    override fun changeUiToPlayingBufferingShow() {
        super.changeUiToPlayingBufferingShow()
        setViewShowState(mTopContainer, View.VISIBLE)
        setViewShowState(mBottomContainer, View.VISIBLE)
        setViewShowState(mStartButton, View.INVISIBLE)
        setViewShowState(mLoadingProgressBar, View.VISIBLE)
        setViewShowState(mThumbImageViewLayout, View.INVISIBLE)
        setViewShowState(mBottomProgressBar, View.INVISIBLE)
        setViewShowState(mLockScreen, View.GONE)
        Log.i("", "-----changeUiToPlayingBufferingShow-----")

    }

    /**
     * Unlike the preparing-show state, this does not call super; every control is hidden,
     * including the loading spinner.
     */
    override fun changeUiToPrepareingClear() {
        setViewShowState(mTopContainer, View.INVISIBLE)
        setViewShowState(mBottomContainer, View.INVISIBLE)
        setViewShowState(mStartButton, View.INVISIBLE)
        setViewShowState(mLoadingProgressBar, View.INVISIBLE)
        setViewShowState(mThumbImageViewLayout, View.INVISIBLE)
        setViewShowState(mBottomProgressBar, View.INVISIBLE)
        setViewShowState(mLockScreen, View.GONE)
        Log.i("", "-----changeUiToPlayiNEngBufferingShow--llLookPreAlert--INVISIBLE-")
    }


    /**
     * The bars are hidden, but the spinner and the bottom progress bar stay visible.
     */
    override fun changeUiToPlayingBufferingClear() {
        Log.i("", "-----changeUiToPlayingBufferingClear-----")
        //首次播放的状态
        setViewShowState(mTopContainer, View.INVISIBLE)
        setViewShowState(mBottomContainer, View.INVISIBLE)
        setViewShowState(mStartButton, View.INVISIBLE)
        setViewShowState(mLoadingProgressBar, View.VISIBLE)
        setViewShowState(mThumbImageViewLayout, View.INVISIBLE)
        setViewShowState(mBottomProgressBar, View.VISIBLE)
        setViewShowState(mLockScreen, View.GONE)
        Log.i("", "-----changeUiToPlayingBufferingClear--llLookPreAlert--INVISIBLE-")
        updateStartImage()
    }

    /**
     * Hides every control and keeps the lock button gone, even in fullscreen.
     */
    override fun changeUiToClear() {
        Log.i("", "-----changeUiToClear-----")
        setViewShowState(mTopContainer, View.INVISIBLE)
        setViewShowState(mBottomContainer, View.INVISIBLE)
        setViewShowState(mStartButton, View.INVISIBLE)
        setViewShowState(mLoadingProgressBar, View.INVISIBLE)
        setViewShowState(mThumbImageViewLayout, View.INVISIBLE)
        setViewShowState(mBottomProgressBar, View.INVISIBLE)
        setViewShowState(mLockScreen, View.GONE)
    }

    /**
     * After completion with the bars hidden, the cover, the start button and the bottom progress
     * show again.
     */
    override fun changeUiToCompleteClear() {
        Log.i("", "-----changeUiToCompleteClear-----")
        setViewShowState(mTopContainer, View.INVISIBLE)
        setViewShowState(mBottomContainer, View.INVISIBLE)
        setViewShowState(mStartButton, View.VISIBLE)
        setViewShowState(mLoadingProgressBar, View.INVISIBLE)
        setViewShowState(mThumbImageViewLayout, View.VISIBLE)
        setViewShowState(mBottomProgressBar, View.VISIBLE)
        // The lock button shows only in fullscreen with locking enabled. The same rule is used in
        // the show states below.
        setViewShowState(
            mLockScreen,
            if (mIfCurrentIsFullscreen && mNeedLockFull) View.VISIBLE else View.GONE
        )
        Log.i("", "-----changeUiToCompleteClear-llLookPreAlert-INVISIBLE---")
        updateStartImage()
    }


    /**
     * While playing, the top and bottom bars and the start button show; the cover and the spinner
     * are hidden.
     */
    override fun changeUiToPlayingShow() {
        super.changeUiToPlayingShow()
        setViewShowState(mTopContainer, View.VISIBLE)
        setViewShowState(mBottomContainer, View.VISIBLE)
        setViewShowState(mStartButton, View.VISIBLE)
        setViewShowState(mLoadingProgressBar, View.INVISIBLE)
        setViewShowState(mThumbImageViewLayout, View.INVISIBLE)
        setViewShowState(mBottomProgressBar, View.INVISIBLE)
        setViewShowState(
            mLockScreen,
            if (mIfCurrentIsFullscreen && mNeedLockFull) View.VISIBLE else View.GONE
        )
        Log.i("", "-----changeUiToPlayingShow-----")
        updateStartImage()
    }

    override fun startAfterPrepared() {
        super.startAfterPrepared()

        Log.i("", "-----startAfterPrepared-----")
    }

    /**
     * While the screen is locked, only the lock button is shown and the other controls keep their
     * current state.
     */
    override fun changeUiToPauseShow() {
        Log.i("", "-----changeUiToPauseShow-----")
        if (mLockCurScreen && mNeedLockFull) {
            setViewShowState(mLockScreen, View.VISIBLE)
            return
        }

        setViewShowState(mTopContainer, View.VISIBLE)
        setViewShowState(mBottomContainer, View.VISIBLE)
        setViewShowState(mStartButton, View.VISIBLE)
        setViewShowState(mLoadingProgressBar, View.INVISIBLE)
        setViewShowState(mThumbImageViewLayout, View.INVISIBLE)
        setViewShowState(mBottomProgressBar, View.INVISIBLE)
        setViewShowState(
            mLockScreen,
            if (mIfCurrentIsFullscreen && mNeedLockFull) View.VISIBLE else View.GONE
        )
        updateStartImage()
    }

    /**
     * The idle state shows the top bar and the cover but hides the bottom bar.
     */
    override fun changeUiToNormal() {
        super.changeUiToNormal()
        setViewShowState(mTopContainer, View.VISIBLE)
        setViewShowState(mBottomContainer, View.INVISIBLE)
        setViewShowState(mStartButton, View.VISIBLE)
        setViewShowState(mLoadingProgressBar, View.INVISIBLE)
        setViewShowState(mThumbImageViewLayout, View.VISIBLE)
        setViewShowState(mBottomProgressBar, View.INVISIBLE)
        setViewShowState(
            mLockScreen,
            if (mIfCurrentIsFullscreen && mNeedLockFull) View.VISIBLE else View.GONE
        )
        Log.i("", "-----changeUiToNormal-----")
        updateStartImage()
    }

    /**
     * Hides the speed and definition labels and shows play-again; changeUiToPreparingShow reverses
     * this on the next start.
     */
    override fun changeUiToCompleteShow() {
        Log.i("", "-----changeUiToCompleteShow-----")
        //完成状态
        setViewShowState(mTopContainer, View.VISIBLE)
        setViewShowState(mBottomContainer, View.INVISIBLE)
        //播放完成icon显示
        setViewShowState(mStartButton, View.VISIBLE)
        setViewShowState(mLoadingProgressBar, View.INVISIBLE)
        setViewShowState(mThumbImageViewLayout, View.VISIBLE)
        setViewShowState(mBottomProgressBar, View.INVISIBLE)
        setViewShowState(mDefinitionTextView, View.INVISIBLE)
        setViewShowState(mSpeedTextView, View.INVISIBLE)
        setViewShowState(llPlayAgain,View.VISIBLE)
        setViewShowState(
            mLockScreen,
            if (mIfCurrentIsFullscreen && mNeedLockFull) View.VISIBLE else View.GONE
        )
    }

    /**
     * An error only refreshes the start icon; no visibility changes are made here.
     */
    override fun changeUiToError() {
        Log.i("", "-----changeUiToError-----")
        updateStartImage()
    }

    override fun updateStartImage() {
        // The playing and error states both show the pause image; every other state shows the play
        // image.
        if (mStartButton is ImageView) {
            if (mCurrentState == GSYVideoView.CURRENT_STATE_PLAYING) {
                (mStartButton as ImageView).setImageResource(R.drawable.ic_icon_course_pause_bottom)
            } else if (mCurrentState == GSYVideoView.CURRENT_STATE_ERROR) {
                (mStartButton as ImageView).setImageResource(R.drawable.ic_icon_course_pause_bottom)
            } else {
                (mStartButton as ImageView).setImageResource(R.drawable.ic_icon_course_play_bottom)
            }
        }
    }
    /**
     * 切换url判断当前播放状态
     */
    fun switchDefinition(url: String) {
        // Before the first play there is no player to switch, so the call does nothing.
        if (!mHadPlay) {
            return
        }
        // Only the playing and paused states switch; in any other state the new url is ignored.
        if (mCurrentState == GSYVideoView.CURRENT_STATE_PLAYING || mCurrentState == GSYVideoView.CURRENT_STATE_PAUSE) {
            onVideoPause()
            // The position is read before the release, so the new source can resume where the old
            // one stopped.
            val position = mCurrentPosition
            getGSYVideoManager().releaseMediaPlayer()
            cancelProgressTimer()
            hideAllWidget()
            // After 500 ms the runnable sets up the new url with the same cache settings and
            // title, seeks to the saved position and starts. It then clears the timer and the
            // widgets again.
            val runnable = Runnable {
                setUp(url, mCache, mCachePath, mTitle)
                setSeekOnStart(position)
                startPlayLogic()
                cancelProgressTimer()
                hideAllWidget()
            }
            // The runnable is stored before it is posted, so a release during the delay can remove
            // it.
            mSwitchRunnable = runnable
            mSwitchHandler.postDelayed(runnable, 500)
        }
    }

    /**
     * Removes the pending switch, if there is one, so it cannot call setUp after teardown.
     */
    private fun cancelPendingSwitch() {
        mSwitchRunnable?.let { mSwitchHandler.removeCallbacks(it) }
        mSwitchRunnable = null
    }

    /**
     * The pending switch is cancelled before the library releases playback, so it cannot start a
     * new source afterwards.
     */
    override fun release() {
        cancelPendingSwitch()
        super.release()
    }

    /**
     * The same cancel runs on detach, because the view can leave the window while the 500 ms delay
     * is still pending.
     */
    override fun onDetachedFromWindow() {
        cancelPendingSwitch()
        super.onDetachedFromWindow()
    }



}
