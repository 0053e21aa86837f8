/*
 * Shows the detail page for one video or image item. On every resume it fetches the detail from
 * HealthApi, stores it in `video`, wires the share button and fills the page in updateUI. For
 * video items, setupVideoPlayer calls initVideoBuilderMode, which reads getGSYVideoOptionBuilder,
 * so that builder needs `video` to be set first. The follow, like, collect and reward buttons each
 * call their own API and update their labels or icons from the reply. The app bar's collapse state
 * switches the toolbar styling, onPause saves playback details into `local`, and onDestroy tears
 * down the WebView.
 */
package com.ralreza.home.video

import android.os.Bundle
import com.google.android.material.appbar.AppBarLayout
import android.view.View
import android.widget.ImageView
import android.widget.Toast
import com.velvaza.library.base.GSYBaseActivityDetail
import com.velvaza.library.common.addMediaPrefix
import com.velvaza.library.common.execute
import com.velvaza.library.common.getColorFromRes
import com.velvaza.library.common.getHtmlData
import com.velvaza.library.common.local
import com.velvaza.library.common.onClickWithoutShake
import com.velvaza.library.common.setWindowBackground
import com.velvaza.library.common.toFormatDate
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
import com.ralreza.home.api.HealthApi
import com.ralreza.home.comment.CommentActivity
import com.ralreza.home.comment.CommentAdapter
import com.ralreza.home.course.AppBarStateChangeListener
import com.ralreza.home.course.ShareDialog
import com.ralreza.home.entity.VideoDetail
import com.ralreza.home.expert.ExpertDetailActivity
import com.ralreza.home.share.ShareActivity
import com.ralreza.home.widget.NewVideoPlayer
import com.ralreza.mine.entity.MyMy
import com.ralreza.reward.Gift
import com.ralreza.reward.GiftDialog
import io.reactivex.Observable
import io.reactivex.functions.BiFunction
import kotlin.Pair
import kotlinx.android.synthetic.main.activity_video.*
import org.jetbrains.anko.dip
import org.jetbrains.anko.startActivity
import java.util.Date

/**
 * The overrides below supply the player instance, its option builder and the orientation setting
 * to GSYBaseActivityDetail, with NewVideoPlayer as the player type.
 */
class VideoActivity : GSYBaseActivityDetail<NewVideoPlayer>() {

    /**
     * Read from the "videoId" intent extra in onCreate, and used for the detail request, the share
     * link, the gift dialog, the comments screen and the saved playback details.
     */
    private lateinit var videoId: String

    /**
     * Stays null until the first detail response arrives. Share actions, getGSYVideoOptionBuilder
     * and onPause all read it with !!, so they assume a response has already come in.
     */
    var video: VideoDetail? = null

    override fun isImmersionBarEnabled(): Boolean {
        return true
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setWindowBackground(R.color.white)
        setContentView(R.layout.activity_video)

        // Immersion mode draws the layout under the status bar, so the toolbar and share icon are
        // pushed down by the status bar height.
        ImmersionBar.setTitleBarMarginTop(this, mToolbar)
        ImmersionBar.setTitleBarMarginTop(this, mShareIv)

        // The value is assigned to a non-null lateinit String, so a missing "videoId" extra fails
        // right here rather than later.
        videoId = intent.getStringExtra("videoId")

        mToolbar.setNavigationOnClickListener { finish() }

        mAppBarLayout.addOnOffsetChangedListener(object : AppBarStateChangeListener() {
            override fun onStateChanged(appBarLayout: AppBarLayout, state: AppBarStateChangeListener.State) {
                // When the app bar is fully collapsed, the page uses dark icons, a toolbar
                // background and a white status bar with dark text. Any other state restores white
                // icons over a transparent status bar.
                if (state == AppBarStateChangeListener.State.COLLAPSED) {
                    mToolbar!!.setNavigationIcon(R.drawable.btn_back)
                    mToolbar!!.setBackgroundResource(R.drawable.bg_toolbar_bottom)
                    mShareIv.setImageResource(R.drawable.ic_share)

                    ImmersionBar.with(this@VideoActivity)
                            .statusBarColor(R.color.white)
                            .statusBarDarkFont(true, 0.2f)
                            .init()
                } else {
                    mToolbar!!.setNavigationIcon(R.drawable.btn_back_white)
                    mToolbar!!.background = null
                    mShareIv.setImageResource(R.drawable.ic_share_white)

                    ImmersionBar.with(this@VideoActivity)
                            .statusBarColor(R.color.transparent)
                            .statusBarDarkFont(true, 0.0f)
                            .init()
                }
            }
        })
    }

    override fun onResume() {
        super.onResume()

        // This runs on every resume, not only at creation, so returning from other screens or from
        // a reward shows fresh counts and flags. Because of this, updateUI must be safe to run
        // repeatedly.
        HealthApi.getInstance().getVideoDetail(videoId, local.userId).execute(object : HttpObserver<VideoDetail>() {
            override fun onNext(data: VideoDetail) {
                video = data
                setShareEvent()
                updateUI(data)
            }

        }, this)
    }

    /**
     * 设置分享事件
     */
    private fun setShareEvent() {
        mShareIv.onClickWithoutShake {
            val dialog = ShareDialog()
            // Dialog positions map as follows: 0 opens ShareActivity with the cover, title and
            // doctor fields, 1 shares to WEIXIN and 2 shares to WEIXIN_CIRCLE. Any other position
            // only dismisses the dialog.
            dialog.onItemClick { position ->
                dialog.dismiss()
                when (position) {
                    0 -> startActivity<ShareActivity>("coverUrl" to video!!.covor, "title" to video!!.name,
                            "doctorName" to video!!.doctor_name, "doctorJob" to video!!.job)
                    1 -> doShare(SHARE_MEDIA.WEIXIN, video!!.name, video!!.covor)
                    2 -> doShare(SHARE_MEDIA.WEIXIN_CIRCLE, video!!.name, video!!.covor)
                }
            }
            dialog.show(supportFragmentManager)
        }
    }

    /**
     * 微信分享
     */
    fun doShare(shareMedia: SHARE_MEDIA, title: String, coverUrl: String) {
        // The link carries videoId and the fixed type "video" as query parameters. The card shows
        // the title, the cover as its thumbnail and a fixed description, and no callback handles
        // the share result.
        val url = String.format("http://share-host.example/site/login?id=%s&type=%s", videoId, "video")
        val web = UMWeb(url)
        web.setTitle(title)
        web.setDescription("医生终身职业教育最信赖的伙伴")
        web.setThumb(UMImage(mContext, coverUrl))
        ShareAction(this)
                .setPlatform(shareMedia)
                .withText(title)
                .withMedia(web)
                .setCallback(null)
                .share()
    }

    /**
     * This is reached through initVideoBuilderMode only after the detail has arrived. The cover
     * loads into a FIT_XY thumbnail view, and media_url is passed through addMediaPrefix before it
     * becomes the play URL.
     */
    override fun getGSYVideoOptionBuilder(): GSYVideoOptionBuilder {
        val imageView = ImageView(this)
        imageView.scaleType = ImageView.ScaleType.FIT_XY
        ImageLoader.loadImage(mContext, video!!.covor, imageView)
        return GSYVideoOptionBuilder()
                .setThumbImageView(imageView)
                .setUrl(video!!.media_url.addMediaPrefix())
                .setCacheWithPlay(true)//是否边播边缓存
                .setIsTouchWiget(true)
                .setShowFullAnimation(false)//关闭全屏动画
                .setNeedLockFull(true)//锁屏
    }

    override fun getDetailOrientationRotateAuto(): Boolean {
        return true
    }

    override fun getGSYVideoPlayer(): NewVideoPlayer {
        return mVideoPlayer!!
    }

    override fun clickForFullScreen() {

    }

    private fun updateUI(data: VideoDetail) {
        if (data.media_type == "video") {
            // Since updateUI runs on each resume, the player is set up only while its state is 0
            // or -1. A player in any other state keeps its current setup.
            if (mVideoPlayer.currentState == 0 ||
                    mVideoPlayer.currentState == -1) {
                setupVideoPlayer() //初始化播放器
            }

            // The overlay play icon forwards the tap to the player's own start button and then
            // hides itself. onAutoComplete shows it again when playback ends.
            mPlayIv.onClickWithoutShake {
                mVideoPlayer.startButton.performClick()
                mPlayIv.visibility = View.GONE
            }
        } else {
            // Any media_type other than "video" is shown as a still image: the player is hidden
            // and media_url is loaded into the cover view.
            mCoverIv.visibility = View.VISIBLE
            mVideoPlayer.visibility = View.GONE

            ImageLoader.loadImage(mContext, data.media_url, mCoverIv)
        }

        ImageLoader.loadCircleImage(mContext, data.doctor_url, mDoctorAvatarIv)
        local.mediaDoctorAvatarUrl = data.doctor_url

        mDoctorView.onClickWithoutShake {
            startActivity<ExpertDetailActivity>("expertId" to data.doctor_id)
        }
        // The text is read_base and read_real joined by +, followed by the suffix.
        mSeenPeopleAmountTv.text = (data.read_base + data.read_real).toString() + "人看过"
        mNameTv.text = data.name
        // create_at holds seconds and Date expects milliseconds, so for example "90" becomes 90000
        // ms.
        mDateTv.text = Date(data.create_at.toLong() * 1000).toFormatDate("yyyy-MM-dd")
        mDoctorNameTv.text = data.doctor_name
        mDoctorDescTv.text = data.job

        mFlowerTv.text = "X " + data.ratio + "朵"

        // Passing null as the base URL means relative links in the HTML have no page to resolve
        // against.
        mWebView.loadDataWithBaseURL(null, data.detail.getHtmlData(), "text/html", "utf-8", null)

        // A new adapter is built on every refresh and replaces the previous comment list. The
        // empty layout appears when data.comment has no items.
        val commentAdapter = CommentAdapter(data.comment)
        commentAdapter.setEmptyView(R.layout.view_empty_small, mRecyclerView)
        mRecyclerView.adapter = commentAdapter
        // The divider is added only on the first run. Without this check, each resume would stack
        // another decoration on the list.
        if (mRecyclerView.itemDecorationCount == 0) {
            RecyclerViewDivider.with(mContext).hideLastDivider().color(mContext.getColorFromRes(R.color.line)).size(dip(1)).build().addTo(mRecyclerView)
        }

        //专家关注事件
        if (data.is_follow == "1") {
            mDoctorFocusBtn.text = "已关注"
        } else {
            mDoctorFocusBtn.text = "+关注"
        }
        // The click does not read is_follow again. After any response it flips whatever label is
        // showing, so "已关注" becomes "+关注" and the reverse, whatever the message says.
        mDoctorFocusBtn.onClickWithoutShake {
            HealthApi.getInstance()
                    .followExpert(data.doctor_id)
                    .execute(object : HttpObserver<BaseEntity>() {
                        override fun onNext(data: BaseEntity) {
                            Toast.makeText(this@VideoActivity, data.msg, Toast.LENGTH_SHORT).show()
                            mDoctorFocusBtn.text = if (mDoctorFocusBtn.text == "已关注") "+关注" else "已关注"
                        }
                    })
        }

        //点赞事件
        if (data.is_like == "1") {
            //赞过
            mZanBtn.setCompoundDrawablesWithIntrinsicBounds(resources.getDrawable(R.drawable.ic_zaned), null, null, null)
        }
        // Only a reply whose message equals "点赞成功" shows the liked icon. Any other message sets
        // ic_zan.
        mZanBtn.onClickWithoutShake {
            HealthApi.getInstance()
                    .zanVideo(data.id)
                    .execute(object : HttpObserver<BaseEntity>() {
                        override fun onNext(data: BaseEntity) {
                            Toast.makeText(this@VideoActivity, data.msg, Toast.LENGTH_SHORT).show()
                            if (data.msg == "点赞成功") {
                                mZanBtn.setCompoundDrawablesWithIntrinsicBounds(resources.getDrawable(R.drawable.ic_zaned), null, null, null)
                            } else {
                                mZanBtn.setCompoundDrawablesWithIntrinsicBounds(resources.getDrawable(R.drawable.ic_zan), null, null, null)
                            }
                        }
                    })
        }

        //收藏事件
        if (data.is_collect == "1") {
            mCollectBtn.setCompoundDrawablesWithIntrinsicBounds(resources.getDrawable(R.drawable.ic_collected), null, null, null)
        }
        // This mirrors the like button: only the message "收藏成功" shows ic_collected, and anything
        // else sets ic_collect. Unlike the follow and like calls, this execute also receives the
        // activity.
        mCollectBtn.onClickWithoutShake {
            HealthApi.getInstance()
                    .collectVideo(data.id)
                    .execute(object : HttpObserver<BaseEntity>() {
                        override fun onNext(data: BaseEntity) {
                            Toast.makeText(this@VideoActivity, data.msg, Toast.LENGTH_SHORT).show()
                            if (data.msg == "收藏成功") {
                                mCollectBtn.setCompoundDrawablesWithIntrinsicBounds(resources.getDrawable(R.drawable.ic_collected), null, null, null)
                            } else {
                                mCollectBtn.setCompoundDrawablesWithIntrinsicBounds(resources.getDrawable(R.drawable.ic_collect), null, null, null)
                            }
                        }
                    }, this@VideoActivity)
        }

        //评论事件
        mCommentBtn.onClickWithoutShake {
            // CommentActivity receives a fixed page title and this videoId.
            startActivity<CommentActivity>("title" to "视频评论", "videoId" to videoId)
        }

        mRewardBtn.onClickWithoutShake {
            showGiftDialog()
        }
    }

    private fun showGiftDialog() {
        val giftDialog = GiftDialog()
        // After a reward, calling onResume fetches the detail again, so the flower ratio and the
        // counts are reloaded.
        giftDialog.onReward {
            onResume()
        }
        giftDialog.type = "video"
        giftDialog.videoId = videoId

        val myBalance = com.ralreza.mine.api.HealthApi.instance.getMyBalance()
        val giftList = com.ralreza.reward.HealthApi.getInstance().getGiftList()
        // zip emits one Pair only after both the balance and the gift list have arrived. If either
        // request fails, onNext never runs and the dialog is not shown.
        Observable.zip(myBalance, giftList, BiFunction<MyMy, List<Gift>, Pair<MyMy, List<Gift>>> { t1, t2 -> Pair(t1, t2) })
                .execute(object : HttpObserver<Pair<MyMy, List<Gift>>>() {
                    override fun onNext(data: Pair<MyMy, List<Gift>>) {
                        giftDialog.balance = data.first.price
                        giftDialog.giftList = data.second
                        giftDialog.show(supportFragmentManager)
                    }
                }, this)
    }

    private fun setupVideoPlayer() {
        mVideoPlayer.titleTextView.visibility = View.GONE
        mVideoPlayer.backButton.visibility = View.GONE

        // INVISIBLE, unlike GONE, keeps the cover's layout space while the player is made visible.
        mCoverIv.visibility = View.INVISIBLE
        mPlayIv.visibility = View.VISIBLE
        mVideoPlayer.visibility = View.VISIBLE

        initVideoBuilderMode()
    }

    override fun onAutoComplete(url: String, vararg objects: Any) {
        super.onAutoComplete(url, *objects)
        // Shows the play icon again after playback ends, so a tap on it can restart the video.
        mPlayIv.visibility = View.VISIBLE
    }

    override fun onPause() {
        super.onPause()
        val time: Long
        // The position is read only in states 2 or 5. Every other state counts as 0, and then
        // nothing is saved.
        if (mVideoPlayer.currentState == 2 || mVideoPlayer.currentState == 5)
            time = mVideoPlayer.currentPositionWhenPlaying.toLong()
        else
            time = 0

        // A nonzero position records this item in `local` as the last video played, along with its
        // URL and title, and clears courseId. The position value itself is not stored.
        if (time != 0L) {
            local.videoId = videoId
            local.courseId = ""
            local.mediaType = "video"
            local.mediaUrl = mVideoPlayer.url
            local.mediaTitle = video!!.name
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Both clients are detached, and history and cache are cleared before destroy(). Passing
        // true to clearCache also removes cached files on disk.
        if (mWebView != null) {
            mWebView.webViewClient = null
            mWebView.webChromeClient = null
            mWebView.clearHistory()
            mWebView.clearCache(true)
            mWebView.destroy()
        }
    }

}
