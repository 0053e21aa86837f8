/*
 * Shows one day of a calendar. It reads a "yyyy-MM-dd" day from the launching intent, shows it as
 * "yyyy.MM.dd" and asks RequestCalendarViewModel for that day's data. The observer in
 * createObserver fills in the weekday, lunar, festival and stem-branch fields, builds an optional
 * video player and HTML content, and keeps the response for the share button. Vertical flings,
 * caught by a GestureDetector that dispatchTouchEvent feeds, move the date one day back or forward
 * and request it again. The text of tvDate is the shared state that each step parses to learn the
 * current day, and onDestroy releases the player.
 */
package com.ralreza.health.ui.home.find

import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import androidx.activity.viewModels
import com.gyf.immersionbar.ImmersionBar
import com.shuyu.gsyvideoplayer.builder.GSYVideoOptionBuilder
import com.shuyu.gsyvideoplayer.listener.VideoAllCallBack
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer
import com.ralreza.health.R
import com.ralreza.health.base.BaseActivityLi
import com.ralreza.health.data.model.bean.CalendarResponse
import com.ralreza.health.data.model.bean.Format
import com.ralreza.health.databinding.ActivityCalendarBinding
import com.ralreza.health.viewmodel.request.RequestCalendarViewModel
import java.text.SimpleDateFormat
import java.util.Calendar
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

/**
 * Implements OnGestureListener so the activity itself can be the listener of gestureDetector.
 */
class CalendarActivity : BaseActivityLi<BaseViewModel,ActivityCalendarBinding>(), GestureDetector.OnGestureListener{

    val requestCalendarViewModel: RequestCalendarViewModel by viewModels()

    /**
     * Least vertical travel, in pixels, between the start and end of a fling before the day
     * changes.
     */
    private val FLING_MIN_DISTANCE = 200
    /**
     * Gets touch events only because dispatchTouchEvent forwards them to it.
     */
    var gestureDetector: GestureDetector = GestureDetector(this)

    /**
     * Set only on a successful result. A failed request leaves the last successful response in
     * place.
     */
    private lateinit var calendarResponse: CalendarResponse


    /**
     * White status bar, with dark or light icons picked automatically and the toolbar padded below
     * it.
     */
    override fun initStatusBar() {
            ImmersionBar.with(this)
                    .statusBarColor(R.color.white)
                    .titleBar(mDatabind.toolBar)
                    .autoStatusBarDarkModeEnable(true)
                    .fitsSystemWindows(true)
                    .init()
    }


    /**
     * The back and share listeners and the first request all sit inside the let, so without a
     * "day" extra none of them is set up.
     */
    override fun initView(savedInstanceState: Bundle?) {

        addLoadingObserve(requestCalendarViewModel)
        val s = intent.getStringExtra("day")
        s?.let {
            val parse  = SimpleDateFormat("yyyy-MM-dd").parse(s)
            // Later steps parse this "yyyy.MM.dd" text back into a date, so its pattern must match
            // the parsers in createObserver and onFling.
            mDatabind.tvDate.text = SimpleDateFormat("yyyy.MM.dd").format(parse)
            //请求数据
            requestCalendarViewModel.getData(s)

            mDatabind.back.setOnClickListener {

                finish()
            }

            mDatabind.share.setOnClickListener {

                // A tap before the first successful response does nothing.
                if (!::calendarResponse.isInitialized) return@setOnClickListener
                val intent = Intent(this, CalenderShareActivity::class.java)
                intent.putExtra("calender",calendarResponse.calendar_data as Parcelable)
                // Passes the dotted display form of the day, not the "yyyy-MM-dd" request form.
                intent.putExtra("day",mDatabind.tvDate.text.toString())
                // The media object and its cover URL are sent only when the response has media.
                if(calendarResponse.media != null){
                    intent.putExtra("media",calendarResponse.media as Parcelable)
                    intent.putExtra("url",calendarResponse.cover.url)
                }
                intent.putExtra("title",calendarResponse.title)
                // Content is passed only when it is non-null.
                if(calendarResponse.content != null){
                    intent.putExtra("content",calendarResponse.content)
                }

                this.startActivity(intent)
            }

        }

    }

    override fun createObserver() {
        // Runs once per request result, including requests started by flings.
        requestCalendarViewModel.data.observe(this) {

            if (it.isSuccess) {
                calendarResponse = it.data!!
                val simpleDateFormat = SimpleDateFormat("yyyy.MM.dd")
                // Parses tvDate, which onFling has already moved to the requested day, not a date
                // taken from the response.
                val parse = simpleDateFormat.parse(mDatabind.tvDate.text.toString())
                val calendar = Calendar.getInstance()
                calendar.time = parse
                mDatabind.tvDate.text = SimpleDateFormat("yyyy.MM.dd").format(parse)
                // Day of month without zero padding, so a date ending ".05" shows "5".
                mDatabind.tvDay.text = calendar.get(Calendar.DAY_OF_MONTH).toString()
                // Full weekday name in the device's default locale.
                mDatabind.tvXing.text = SimpleDateFormat("EEEE").format(parse)
                mDatabind.tvNn.text = "农历"+it.data?.calendar_data?.lubarmonth+it.data?.calendar_data?.lunarday
                val festival = it.data?.calendar_data?.festival
                // Starts hidden. A non-empty solar festival wins. The lunar festival is checked
                // only when festival is non-null but empty. When festival is null, tvJie stays
                // hidden.
                mDatabind.tvJie.visibility = View.GONE
                if (festival != null) {
                    if(festival.isNotEmpty()){
                        mDatabind.tvJie.visibility = View.VISIBLE
                        mDatabind.tvJie.text = festival
                    }else{
                        val lunar_festival = it.data?.calendar_data?.lunar_festival
                        if(lunar_festival != null ){
                            if(lunar_festival.isNotEmpty()){
                                mDatabind.tvJie.visibility = View.VISIBLE
                                mDatabind.tvJie.text = it.data?.calendar_data?.lunar_festival
                            }else{
                                mDatabind.tvJie.visibility = View.GONE
                            }
                        }
                    }
                }
                // Stem-branch year, month and day, each followed by its unit character.
                mDatabind.tvYearN.text = "${it.data?.calendar_data?.tiangandizhiyear}年"
                mDatabind.tvMonthN.text = "${it.data?.calendar_data?.tiangandizhimonth}月"
                mDatabind.tvDayN.text = "${it.data?.calendar_data?.tiangandizhiday}日"
                // The video block and the media title show only when the response carries media.
                if(it.data?.media != null){
                    mDatabind.flVideo.visibility = View.VISIBLE
                    mDatabind.mediaTitle.visibility = View.VISIBLE
                    it.data?.cover?.let { cover ->
                        mDatabind.nvVideo.loadCoverImage(cover.url,R.drawable.shape_bg_f6)
                    }
                    it.data?.let { data ->
                    val gsyVideoOption = GSYVideoOptionBuilder()
                    // Plays the URL of the first entry in media.format, so the list needs at least
                    // one element.
                    gsyVideoOption.setUrl((data.media.format[0] as Format).url)
                        .setCacheWithPlay(true)
                        .setIsTouchWiget(true)//设置播放过程中的触摸事件
                        .setRotateViewAuto(false)//旋屏
                        .setLockLand(false)//锁定横屏
                        .setShowFullAnimation(false)//全屏动画效果
                        .setNeedLockFull(true)
                        .setVideoAllCallBack(object : VideoAllCallBack {
                            // The play overlay is hidden as soon as preparing starts and stays
                            // hidden while the video plays.
                            override fun onStartPrepared(url: String?, vararg objects: Any?) {
                                mDatabind.ivPlay.visibility = View.GONE
                            }

                            override fun onPrepared(url: String?, vararg objects: Any?) {

                                mDatabind.ivPlay.visibility = View.GONE
                            }

                            override fun onClickStartIcon(url: String?, vararg objects: Any?) {
                            }

                            // The overlay comes back when starting fails, so the user can try
                            // again.
                            override fun onClickStartError(url: String?, vararg objects: Any?) {

                                mDatabind.ivPlay.visibility = View.VISIBLE
                            }

                            override fun onClickStop(url: String?, vararg objects: Any?) {

                            }

                            override fun onClickStopFullscreen(url: String?, vararg objects: Any?) {

                            }

                            override fun onClickResume(url: String?, vararg objects: Any?) {

                            }

                            override fun onClickResumeFullscreen(url: String?, vararg objects: Any?) {

                            }

                            override fun onClickSeekbar(url: String?, vararg objects: Any?) {

                            }

                            override fun onClickSeekbarFullscreen(url: String?, vararg objects: Any?) {

                            }

                            // The overlay comes back at the end of playback.
                            override fun onAutoComplete(url: String?, vararg objects: Any?) {
                                mDatabind.ivPlay.visibility = View.VISIBLE
                            }

                            override fun onComplete(url: String?, vararg objects: Any?) {

                                mDatabind.ivPlay.visibility = View.VISIBLE
                            }

                            override fun onEnterFullscreen(url: String?, vararg objects: Any?) {

                            }

                            override fun onQuitFullscreen(url: String?, vararg objects: Any?) {

                            }

                            override fun onQuitSmallWidget(url: String?, vararg objects: Any?) {

                            }

                            override fun onEnterSmallWidget(url: String?, vararg objects: Any?) {

                            }

                            override fun onTouchScreenSeekVolume(url: String?, vararg objects: Any?) {

                            }

                            override fun onTouchScreenSeekPosition(url: String?, vararg objects: Any?) {

                            }

                            override fun onTouchScreenSeekLight(url: String?, vararg objects: Any?) {

                            }

                            // A playback error also brings the overlay back.
                            override fun onPlayError(url: String?, vararg objects: Any?) {

                                mDatabind.ivPlay.visibility = View.VISIBLE
                            }

                            override fun onClickStartThumb(url: String?, vararg objects: Any?) {

                            }

                            override fun onClickBlank(url: String?, vararg objects: Any?) {

                            }

                            override fun onClickBlankFullscreen(url: String?, vararg objects: Any?) {

                            }

                        })
                        .build(mDatabind.nvVideo as StandardGSYVideoPlayer)
                    }
                }else{
                    // With no media, both the player frame and the title are hidden.
                    mDatabind.flVideo.visibility = View.GONE
                    mDatabind.mediaTitle.visibility = View.GONE
                }

                // The title is set even when the video block is hidden.
                mDatabind.mediaTitle.text = it.data?.title

                if(it.data?.content != null){
                    val content: String? = it.data?.content

                    content?.let {

                        mDatabind.tvContent.visibility = View.VISIBLE

                        // Adds an inline style to every image tag so images scale to the view
                        // width. For example, "<img src=a>" becomes "<img
                        // style=max-width:100%;height:auto src=a>".
                        var s = it.replace("<img","<img style=max-width:100%;height:auto")
                        // Loaded as HTML with no base URL, so relative links in the content have
                        // nothing to resolve against.
                        mDatabind.tvContent.loadDataWithBaseURL(null,s,"text/html","UTF-8",null)
                    }

                }

                // Only null content hides the view. Empty content keeps it visible.
                if(it.data?.content == null){
                    mDatabind.tvContent.visibility = View.GONE
                }


                // Set again on every successful result, and it starts whichever player setup the
                // last build call made.
                mDatabind.ivPlay.setOnClickListener {

                    mDatabind.nvVideo.startPlayLogic()
                }

            } else {


                // On failure, the fields keep the previous day's values while tvDate may already
                // show the new day from a fling.
                showToast(it.errorMsg)
            }
        }
    }

    /**
     * Every touch goes to the detector and to tvContent before normal dispatch, so a fling counts
     * even when it starts over a child view that consumes the event.
     */
    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        gestureDetector.onTouchEvent(ev)
        mDatabind.tvContent.onTouchEvent(ev)
        return super.dispatchTouchEvent(ev)
    }

    /**
     * Claims each down event so the detector goes on tracking the gesture.
     */
    override fun onDown(e: MotionEvent?): Boolean {
        return true
    }

    override fun onShowPress(e: MotionEvent?) {

    }

    override fun onSingleTapUp(e: MotionEvent?): Boolean {
        return true
    }

    override fun onScroll(
        e1: MotionEvent?,
        e2: MotionEvent?,
        distanceX: Float,
        distanceY: Float
    ): Boolean {
        // Scrolls are not handled here, so normal scrolling goes on.
        return false
    }

    override fun onLongPress(e: MotionEvent?) {

    }

    //滑动
    override fun onFling(
        e1: MotionEvent?,
        e2: MotionEvent?,
        velocityX: Float,
        velocityY: Float
    ): Boolean {

        // The start event can be null, and then no direction can be measured.
        if(e2 == null || e1 == null){
            return false
        }

        // A positive value means the finger moved down the screen.
        val f: Float = e2.y - e1.y

        // Only vertical travel counts; horizontal travel and velocity are ignored. For example, f
        // = 250 goes back a day, f = -250 goes forward, and f = 150 does nothing.
        if (f > FLING_MIN_DISTANCE || f < -FLING_MIN_DISTANCE) {

            val animation: Animation
            val simpleDateFormat = SimpleDateFormat("yyyy.MM.dd")
            val parse = simpleDateFormat.parse(mDatabind.tvDate.text.toString())
            val calendar = Calendar.getInstance()
            // This Calendar is changed in place by the helper called next.
            calendar.time = parse

            // A downward swipe shows the previous day with the out-to-top animation.
            if (f > 0) {
                animation = AnimationUtils.loadAnimation(this, R.anim.anim_calendar_out_top)
                // tvDate is updated before the request so the observer parses the new day.
                mDatabind.tvDate.text = getYesterdayDateString(calendar)

                //请求数据
                val parse2 = simpleDateFormat.parse(mDatabind.tvDate.text.toString())

                //时间格式
                val sdf = SimpleDateFormat(
                    "yyyy-MM-dd"
                )

                // Turns the display form back into "yyyy-MM-dd", the same form as the intent extra
                // given to getData.
                val string = sdf.format(parse2)
                requestCalendarViewModel.getData(string)

            } else {
                // An upward swipe shows the next day with the in-from-top animation.
                animation = AnimationUtils.loadAnimation(this, R.anim.anim_calendar_in_top)
                mDatabind.tvDate.text = getAfterDateString(calendar)
                val parse2 = simpleDateFormat.parse(mDatabind.tvDate.text.toString())

                //时间格式
                val sdf = SimpleDateFormat(
                    "yyyy-MM-dd"
                )

                val string = sdf.format(parse2)
                requestCalendarViewModel.getData(string)

            }
            // Keeps the animation's end state on llAll after it finishes.
            animation.fillAfter = true

            mDatabind.llAll.startAnimation(animation)


        }
        // Always reports the fling as not consumed. dispatchTouchEvent ignores the detector's
        // result either way.
        return false


    }


    /**
     * Moves the given Calendar back one day in place, and Calendar.add carries across month and
     * year, so the first of a month becomes the last day of the month before. Returns the result
     * as "yyyy.MM.dd".
     */
    fun getYesterdayDateString(calendar: Calendar): String {

        val format = SimpleDateFormat("yyyy.MM.dd")

        calendar.add(Calendar.DATE, -1)


        return format.format(calendar.time)
    }

    /**
     * Moves the given Calendar forward one day in place, so the last day of a month becomes the
     * first of the next. Returns the result as "yyyy.MM.dd".
     */
    fun getAfterDateString(calendar: Calendar): String {
        val format = SimpleDateFormat("yyyy.MM.dd")

        calendar.add(Calendar.DATE, 1)

        return format.format(calendar.time)
    }

    /**
     * Frees the video player along with the activity.
     */
    override fun onDestroy() {
        super.onDestroy()
        mDatabind.nvVideo.release()
    }

}
