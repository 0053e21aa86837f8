/*
 * Shows one course section as video, audio or a cover image, together with its HTML description,
 * comments, gift rewards, sharing and purchase. Each onResume fetches the course detail, which
 * stores the section list and purchase flag. If the player is idle, it also passes the section at
 * position to updateVideoUI, which configures the player through setupVideoPlayer and rebinds the
 * share and buy buttons. Switching between video and audio keeps the playback offset in
 * mCurrentPlayPosition and hands it to the player as a seek-on-start value. When isBuy is "0", a
 * progress listener stops playback at 30 seconds, and onDestroy saves the section and offset to
 * local.
 */
package com.ralreza.home.course

import android.annotation.SuppressLint
import android.app.Activity
import android.app.AlertDialog
import android.content.Intent
import android.os.Bundle
import com.google.android.material.appbar.AppBarLayout
import android.view.View
import android.widget.ImageView
import com.velvaza.library.base.GSYBaseActivityDetail
import com.velvaza.library.common.addMediaPrefix
import com.velvaza.library.common.execute
import com.velvaza.library.common.getColorFromRes
import com.velvaza.library.common.getHtmlData
import com.velvaza.library.common.getTrimmedText
import com.velvaza.library.common.local
import com.velvaza.library.common.onClickWithoutShake
import com.velvaza.library.common.setWindowBackground
import com.velvaza.library.common.toast
import com.velvaza.library.http.BaseEntity
import com.velvaza.library.http.HttpObserver
import com.velvaza.library.util.ImageLoader
import com.fondesa.recyclerviewdivider.RecyclerViewDivider
import com.gyf.barlibrary.ImmersionBar
import com.shuyu.gsyvideoplayer.builder.GSYVideoOptionBuilder
import com.umeng.socialize.ShareAction
import com.umeng.socialize.bean.SHARE_MEDIA
import com.umeng.socialize.media.UMImage
import com.umeng.socialize.media.UMWeb
import com.ralreza.home.R
import com.ralreza.home.comment.CommentActivity
import com.ralreza.home.comment.CommentAdapter
import com.ralreza.home.entity.CourseDetail
import com.ralreza.home.entity.PayInfo
import com.ralreza.home.entity.Video
import com.ralreza.home.share.ShareActivity
import com.ralreza.home.widget.NewVideoPlayer
import com.ralreza.mine.api.HealthApi
import com.ralreza.mine.entity.MyMy
import com.ralreza.reward.Gift
import com.ralreza.reward.GiftDialog
import com.ralreza.router.MineRouter
import io.github.prototypez.appjoint.AppJoint
import io.reactivex.Observable
import kotlinx.android.synthetic.main.activity_new_video_course.*
import org.jetbrains.anko.dip
import org.jetbrains.anko.startActivity

class NewVideoCourseActivity : GSYBaseActivityDetail<NewVideoPlayer>() {

    /**
     * The section currently shown. It is set by updateVideoUI and the play-list callback, and it
     * is read with !! by the player builder and the headset handlers, so it must be loaded before
     * those run.
     */
    internal var video: Video? = null
    /**
     * True while an audio URL is loaded. The mPlayIv click uses it to pick which widgets to show,
     * and getDetailOrientationRotateAuto uses it to turn off auto rotation.
     */
    private var isAudio: Boolean = false
    //临时播放视频的进度
    private var mCurrentPlayPosition: Int = 0
    /**
     * Id of the current section. It comes from the intent, is replaced on a play-list pick, and is
     * used by the gift dialog and the share link.
     */
    private lateinit var videoId: String
    internal var videos: List<Video>? = null

    /**
     * A single lazily created dialog, reused so that onActivityResult updates the same instance
     * after a coupon is chosen.
     */
    private val mBuyDialog by lazy { BuyDialog() }
    private lateinit var courseId: String
    /**
     * "0" gives the buy label with the price and enables the 30-second trial limit; any other
     * value gives the comment label.
     */
    private var isBuy: String = ""
    private var coursePrice: String = ""
    /**
     * Stays empty until the coupon screen returns RESULT_OK. It is then sent with the pay-info
     * request, the purchase request and PayActivity.
     */
    private var couponId: String = ""

    /**
     * Both values come from the course detail and are passed to ShareActivity.
     */
    internal var doctorName: String = ""
    internal var job: String = ""

    /**
     * Index of the current section in videos. It comes from the intent with a default of 0 and
     * changes on a play-list pick; getCourseDetail indexes data.section with it, so it must be in
     * range of the returned list.
     */
    private var position = 0
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setWindowBackground(this, R.color.white)
        setContentView(R.layout.activity_new_video_course)

        ImmersionBar.setTitleBarMarginTop(this, mToolbar)
        ImmersionBar.setTitleBarMarginTop(this, mShareIv)

        // Both string extras are required, because assigning a null to the non-null properties
        // fails here.
        videoId = intent.getStringExtra("videoId")
        courseId = intent.getStringExtra("courseId")
        position = intent.getIntExtra("position", 0)

        mToolbar.setNavigationOnClickListener { finish() }

        // When collapsed, the toolbar shows dark icons on a white bar; in every other state it
        // shows white icons on a transparent background.
        mAppBarLayout.addOnOffsetChangedListener(object : AppBarStateChangeListener() {
            override fun onStateChanged(
                appBarLayout: AppBarLayout,
                state: State
            ) {
                if (state == State.COLLAPSED) {
                    //折叠状态

                    mToolbar.setNavigationIcon(R.drawable.btn_back)
                    mToolbar.setBackgroundResource(R.drawable.bg_toolbar_bottom)
                    mShareIv.setImageResource(R.drawable.ic_share)
                    ImmersionBar.with(this@NewVideoCourseActivity)
                        .statusBarColor(R.color.white)
                        .statusBarDarkFont(true, 0.2f)
                        .init()
                } else {
                    //非折叠状态

                    mToolbar.setNavigationIcon(R.drawable.btn_back_white)
                    mToolbar.background = null
                    mShareIv.setImageResource(
                        R.drawable.ic_share_white
                    )
                    ImmersionBar.with(this@NewVideoCourseActivity)
                        .statusBarColor(R.color.transparent)
                        .statusBarDarkFont(true, 0f)
                        .init()
                }
            }
        })

        mRewardBtn.onClickWithoutShake { showGiftDialog() }

        mPlayListTv.onClickWithoutShake {
            // Expects videos to have been filled by getCourseDetail.
            val dialog = PlayListDialog(videoId, videos!!)
            dialog.onItemClick {
                videoId = videos!![it].id!!
                position = it
                // Resets the offset to 0 so the picked section starts from the beginning, since
                // getGSYVideoOptionBuilder seeks to mCurrentPlayPosition.
                mCurrentPlayPosition = 0
                video = videos!![it]
                updateVideoUI(video)
            }
            dialog.show(this@NewVideoCourseActivity.supportFragmentManager)
        }


        //耳机点击
        mHeadsetIv.onClickWithoutShake {
            // Saves the current video offset so the audio track of the same section starts there;
            // for example, video at 42000 ms resumes the audio at 42000 ms.
            mCurrentPlayPosition = mVideoPlayer.currentPositionWhenPlaying

            mVideoPlayer.setSeekOnStart(mCurrentPlayPosition.toLong())
            mVideoPlayer.setUp(addMediaPrefix(video!!.audio_url!!), false, "")
            //音频
            isAudio = true
            this.mHeadsetIv.visibility = View.INVISIBLE
            this.iv_headset.visibility = View.VISIBLE
            this.tv_video_mode.visibility = View.VISIBLE
            // isAudio has to be set before this simulated tap, because the mPlayIv handler reads
            // it to show the audio widgets.
            this.mPlayIv.performClick()
        }

        //音频圆圈点击
        iv_headset.onClickWithoutShake {
            // Switches back to video only when the section has a video URL; otherwise it shows a
            // toast and stays on audio.
            if (!video!!.video_url.isNullOrEmpty()) {
                isAudio = false
                //视频
                mCurrentPlayPosition = mVideoPlayer.currentPositionWhenPlaying

                mVideoPlayer.setSeekOnStart(mCurrentPlayPosition.toLong())
                mVideoPlayer.setUp(addMediaPrefix(video!!.video_url!!), false, "")

                this.mHeadsetIv.visibility = View.VISIBLE
                this.iv_headset.visibility = View.GONE
                this.tv_video_mode.visibility = View.GONE
                this.mPlayIv.performClick()
            } else {
                toast("暂无视频")
            }
        }

        // The overlay play button shows the widgets for the current mode, then taps the player's
        // own start button and hides itself.
        mPlayIv.onClickWithoutShake {
            if (isAudio) {
                //若播放的是音频
                this.mHeadsetIv.visibility = View.GONE
                this.iv_headset.visibility = View.VISIBLE
                this.tv_video_mode.visibility = View.VISIBLE

            } else {
                //若播放的是视频
                this.mHeadsetIv.visibility = View.VISIBLE
                this.iv_headset.visibility = View.GONE
                this.tv_video_mode.visibility = View.GONE
            }

            mVideoPlayer.startButton.performClick()

            mPlayIv.visibility = View.GONE

        }
    }

    override fun onResume() {
        super.onResume()
        // Reloads on every resume, so coming back from PayActivity, CommentActivity or a gift
        // reward refetches the purchase flag and the comments.
        getCourseDetail()
    }

    private fun showGiftDialog() {
        val dialog = GiftDialog()
        // A successful reward reloads the page through onResume.
        dialog.onReward { onResume() }
        dialog.type = "section"
        dialog.videoId = videoId

        val observable1 = HealthApi.instance.getMyBalance()
        val observable2 = com.ralreza.reward.HealthApi.getInstance().getGiftList()

        // zip waits for both requests, so the dialog opens only after both the balance and the
        // gift list have arrived, combined by BalanceGiftZipper.
        val observable = Observable.zip(observable1, observable2, BalanceGiftZipper)

        execute(observable, object : HttpObserver<Pair<MyMy, List<Gift>>>() {
            override fun onNext(data: Pair<MyMy, List<Gift>>) {
                dialog.balance = data.first.price
                dialog.giftList = data.second
                dialog.show(supportFragmentManager)
            }
        }, this)
    }

    private fun getCourseDetail() {
        val observable = com.ralreza.home.api.HealthApi.getInstance().getCourseDetail(local.userId, courseId)

        execute(observable, object : HttpObserver<CourseDetail>() {
            override fun onNext(data: CourseDetail) {

                doctorName = data.doctor_name
                job = data.job

                isBuy = data.is_buy
                coursePrice = data.price
                videos = data.section
                // An empty section list hides the play list and leaves the player untouched;
                // otherwise the flower ratio of the section at position is shown.
                if (data.section.isEmpty()) {
                    mPlayListTv.visibility = View.INVISIBLE
                } else {
                    mPlayListTv.visibility = View.VISIBLE
                    mFlowerTv.text = "X ${data.section[position].ratio}朵"

                    // The section is loaded only when the player state is 0 or -1, so a refresh in
                    // any other player state does not reload the media.
                    if (mVideoPlayer.currentState == 0 ||
                        mVideoPlayer.currentState == -1
                    ) {
                        updateVideoUI(data.section[position])
                    }

                }
                val adapter = CommentAdapter(data.comment)
                // The empty layout is shown when the comment list is empty.
                adapter.setEmptyView(R.layout.view_empty, mRecyclerView)
                mRecyclerView.adapter = adapter

                val divider = RecyclerViewDivider.with(mContext)
                    .hideLastDivider()
                    .color(getColorFromRes(mContext, R.color.line))
                    .size(dip(1))
                    .build()
                // getCourseDetail runs on every resume and builds a new adapter each time, so the
                // divider is added only once to avoid stacking decorations.
                if (mRecyclerView.itemDecorationCount == 0) divider.addTo(mRecyclerView)
            }
        }, this)
    }

    @SuppressLint("SetTextI18n")
    fun updateVideoUI(video: Video?) {
        this.video = video
        // "video" and "audio" sections go to the player. Any other type releases the player and
        // shows the cover image instead, and video and its content must be non-null.
        if (video!!.type == "video" || video.type == "audio") {
            setupVideoPlayer(video.type!!)
        } else {
            mVideoPlayer.release()
            mVideoPlayer.visibility = View.GONE
            mHeadsetIv.visibility = View.GONE
            mCoverIv.visibility = View.VISIBLE
            ImageLoader.loadImage(mContext, video.cover, mCoverIv)
        }

        mVideoNameTv.text = video.name
        // The shown count is read_real plus read_base; for example, 120 and 30 display as 150.
        mSeenPeopleAmountTv.text = "${video.read_real + video.read_base}人看过"
        mWebView.loadDataWithBaseURL(null, getHtmlData(video.content!!), "text/html", "utf-8", null)
        mFlowerTv.text = "X ${video.ratio}朵"

        // The listener is rebound on each call so it captures the current section. Item 0 opens
        // ShareActivity, and items 1 and 2 share to WeChat friends and moments through doShare.
        mShareIv.onClickWithoutShake {

            val dialog = ShareDialog()
            dialog.onItemClick {
                dialog.dismiss()
                when (it) {
                    0 -> {
                        //点击了转发
                        startActivity<ShareActivity>(
                            Pair("coverUrl", video.cover),
                            Pair("title", video.name),
                            Pair("doctorName", doctorName),
                            Pair("doctorJob", job)
                        )
                    }
                    1 -> {
                        //点击微信好友
                        this.doShare(SHARE_MEDIA.WEIXIN, video.name!!, video.cover!!)
                    }
                    2 -> {
                        //点击微信朋友圈
                        this.doShare(SHARE_MEDIA.WEIXIN_CIRCLE, video.name!!, video.cover!!)
                    }
                }
            }


            dialog.show(supportFragmentManager)
        }

        // The label depends on isBuy, and the click handler below branches on the displayed text,
        // so the label and the action always agree.
        if (isBuy == "0") {
            mBuyBtn.text = "购买¥$coursePrice"
        } else {
            mBuyBtn.text = "评论"
        }

        mBuyBtn.onClickWithoutShake {


            if (mBuyBtn.getTrimmedText() == "评论") {
                startActivity<CommentActivity>(
                    Pair("title", "课程评论"),
                    Pair("courseId", courseId)
                )
            } else {
                showBuyCourseDialog()
            }
        }
    }

    private fun setupVideoPlayer(type: String) {
        // Releases the previous media first. The trial limit is installed only while isBuy is "0".
        mVideoPlayer.release()

        if (isBuy == "0") {
            play30Second()
        }

        mVideoPlayer.titleTextView.visibility = View.GONE
        mVideoPlayer.backButton.visibility = View.GONE

        // Both branches hide the cover and show the play overlay. The headset toggle is offered
        // only for a video section that also has an audio URL.
        if (type == "video") {
            //若播放的是视频
            mCoverIv.visibility = View.INVISIBLE
            mPlayIv.visibility = View.VISIBLE
            mVideoPlayer.visibility = View.VISIBLE
            if (!video!!.audio_url.isNullOrEmpty()) {
                //且包含音频
                mHeadsetIv.visibility = View.VISIBLE
            } else {
                mHeadsetIv.visibility = View.GONE
            }

        } else {
            //若播放的是音频
            mCoverIv.visibility = View.INVISIBLE
            mPlayIv.visibility = View.VISIBLE
            mVideoPlayer.visibility = View.VISIBLE
            mHeadsetIv.visibility = View.GONE
        }


        initVideoBuilderMode()
    }

    private fun play30Second() {
        // The flag makes the stop run once per crossing and is cleared after the reset so a replay
        // is limited again. currentPosition is in milliseconds, so 29999 gives 29 and playback
        // continues, while 30000 gives 30 and stops it.
        var flag = false
        mVideoPlayer.setGSYVideoProgressListener { progress, secProgress, currentPosition, duration ->
            if (flag) {
                return@setGSYVideoProgressListener
            }
            if (currentPosition / 1000 >= 30) {
                flag = true

                // In fullscreen, the player first returns to portrait and leaves fullscreen, and
                // the notice and reset follow 300 ms later; otherwise they happen at once.
                if (mVideoPlayer.isIfCurrentIsFullscreen) {
                    orientationUtils?.backToProtVideo()
                    mVideoPlayer.onBackFullscreen()

                    mVideoPlayer.postDelayed({
                        AlertDialog.Builder(mContext)
                            .setMessage("试看时间结束")
                            .setPositiveButton("确定", null)
                            .show()

                        mVideoPlayer.onAutoCompletion()
                        mVideoPlayer.onVideoReset()
                        flag = false
                    }, 300)
                } else {
                    AlertDialog.Builder(mContext)
                        .setMessage("试看时间结束")
                        .setPositiveButton("确定", null)
                        .show()

                    mVideoPlayer.onAutoCompletion()
                    mVideoPlayer.onVideoReset()
                    flag = false
                }
            }
        }
    }

    /**
     * After playback completes, the audio widgets are hidden and the play overlay is shown again
     * for a replay.
     */
    override fun onAutoComplete(url: String, vararg objects: Any) {
        super.onAutoComplete(url, *objects)
        this.iv_headset.visibility = View.GONE
        this.tv_video_mode.visibility = View.GONE
        this.mPlayIv.visibility = View.VISIBLE
    }

    private fun showBuyCourseDialog() {
        // Opens the coupon screen for a result; onActivityResult handles the choice.
        mBuyDialog.onCouponClick {
            val router = AppJoint.service(MineRouter::class.java)
            router.toCouponActivityForResult(this, "1", courseId)
        }
        mBuyDialog.onPayClick {
            val usedGoldBean = mBuyDialog.getUsedGoldBean()
            val priceValue = mBuyDialog.getPriceValue()
            // A price value of "0" buys at once through buyCourse; any other value opens
            // PayActivity with the price, coupon and gold beans.
            if (priceValue == "0") {
                buyCourse(usedGoldBean)
            } else {
                startActivity<PayActivity>(
                    Pair("price", priceValue),
                    Pair("courseId", courseId),
                    Pair("couponId", couponId),
                    Pair("usedGoldBean", usedGoldBean)
                )
            }
        }

        // The first pay-info request sends an empty coupon id. coupon_num must be numeric, because
        // Integer.parseInt throws on any other text.
        val observable = com.ralreza.home.api.HealthApi.getInstance().getCoursePayInfo(local.userId, courseId, "")

        execute(observable, object : HttpObserver<PayInfo>() {
            override fun onNext(data: PayInfo) {
                mBuyDialog.price = data.price
                mBuyDialog.balance = data.balance
                mBuyDialog.couponCount = Integer.parseInt(data.coupon_num)
                mBuyDialog.show(supportFragmentManager)
            }
        }, this)
    }

    private fun buyCourse(usedGoldBean: String) {
        // Buys with the chosen coupon and gold beans and no payment. On success it shows the
        // server message and reloads the detail, so isBuy and the button label update.
        val observable = com.ralreza.home.api.HealthApi.getInstance().buyCourseWithoutMoney(
            local.userId,
            courseId,
            "wechat",
            couponId, usedGoldBean
        )

        execute(observable, object : HttpObserver<BaseEntity>() {
            override fun onNext(data: BaseEntity) {
                toast(data.msg)
                getCourseDetail()
            }
        }, this)
    }

    fun doShare(shareMedia: SHARE_MEDIA, title: String, coverUrl: String) {
        // The link carries videoId with type "video"; the description is fixed and the thumbnail
        // is built from coverUrl.
        val weiUrl = String.format(
            "http://share.example/site/login?id=%s&type=%s",
            videoId,
            "video"
        )
        val web = UMWeb(weiUrl)
        web.title = title//标题
        web.setDescription("医生终身职业教育最信赖的伙伴")//描述
        web.setThumb(UMImage(mContext, coverUrl))  //缩略图
        ShareAction(this)
            .setPlatform(shareMedia)
            .withText(title)
            .withMedia(web)
            .setCallback(null)
            .share()
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        super.onActivityResult(requestCode, resultCode, intent)
        // Any OK result is treated as a coupon choice, whatever the request code, and the returned
        // intent must be non-null. Pay info is then fetched again with that coupon and the dialog
        // shows the coupon name.
        if (resultCode == Activity.RESULT_OK) {
            this.couponId = intent!!.getStringExtra("couponId")
            val observable = com.ralreza.home.api.HealthApi.getInstance().getCoursePayInfo(local.userId, courseId, couponId)
            execute(observable, object : HttpObserver<PayInfo>() {
                override fun onNext(data: PayInfo) {
                    mBuyDialog.price = data.price
                    mBuyDialog.balance = data.balance
                    mBuyDialog.couponCount = Integer.parseInt(data.coupon_num)
                    mBuyDialog.updateData(intent.getStringExtra("couponName"))
                }
            }, this)
        }
    }

    override fun getGSYVideoPlayer(): NewVideoPlayer {
        return findViewById(R.id.mVideoPlayer)
    }

    override fun getGSYVideoOptionBuilder(): GSYVideoOptionBuilder {

        val imageView = ImageView(this)
        imageView.scaleType = ImageView.ScaleType.FIT_XY
        // Builds the thumbnail from the section cover.
        ImageLoader.loadImage(mContext, video!!.cover, imageView)

        val url: String
        // Only the type "video" loads video_url; every other type loads audio_url, sets isAudio
        // and hides the headset toggle.
        if (video!!.type == "video") {
            isAudio = false
            url = addMediaPrefix(video!!.video_url!!)
        } else {
            isAudio = true
            mHeadsetIv.visibility = View.INVISIBLE
            url = addMediaPrefix(video!!.audio_url!!)
        }



        // Seeks to mCurrentPlayPosition, so mode switches and play-list picks control where
        // playback starts.
        return GSYVideoOptionBuilder()
            .setThumbImageView(imageView)
            .setUrl(url)
            .setCacheWithPlay(true)
            .setIsTouchWiget(true)
            .setShowFullAnimation(false)
            .setNeedLockFull(true)
            .setSeekOnStart(mCurrentPlayPosition.toLong())

    }

    override fun clickForFullScreen() {

    }

    override fun getDetailOrientationRotateAuto(): Boolean {

        // Auto rotation is on only for video, never for audio.
        return !isAudio
    }

    override fun isImmersionBarEnabled(): Boolean {
        return true
    }

    override fun onDestroy() {


        // A resume point is kept only when the player state is 2 or 5; every other state yields 0
        // and saves nothing.
        val time = if (mVideoPlayer.currentState == 2 ||
            mVideoPlayer.currentState == 5
        ) {
            mVideoPlayer.currentPositionWhenPlaying.toLong()
        } else {
            0
        }


        if (time != 0.toLong()) {
            local.videoId = videoId

            // A hidden headset toggle is recorded as audio, which also covers video sections that
            // have no audio URL.
            if (mHeadsetIv.visibility == View.INVISIBLE || mHeadsetIv.visibility == View.GONE) {
                local.mediaType = "audio"
            } else {
                local.mediaType = "video"
            }

            local.courseId = courseId
            local.mediaUrl = mVideoPlayer.url
            local.mediaTitle = video?.name!!
            local.videoPositionOfCourse = position
        }

        // The saved values are read before the base class is destroyed.
        super.onDestroy()

        // After the base teardown, the WebView's clients are detached and its history and cache
        // are cleared before it is destroyed.
        if (mWebView != null) {
            mWebView.webViewClient = null
            mWebView.webChromeClient = null
            mWebView.clearHistory()
            mWebView.clearCache(true)
            mWebView.destroy()
        }
    }
}
