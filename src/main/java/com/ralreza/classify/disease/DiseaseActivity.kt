/*
 * Shows a disease detail screen with a header that holds either a video player or an image, a
 * follow toggle, share options and four tabbed fragments. onCreate reads the disease id from the
 * intent, builds the tabs and sends a detail request whose result goes to updateUI. updateUI
 * stores the detail in mDiseaseDetail, and getGSYVideoOptionBuilder reads it later, so the player
 * may only be set up after that assignment. The base class drives playback through the overridden
 * player hooks.
 */
package com.ralreza.classify.disease

import android.os.Bundle
import androidx.fragment.app.Fragment
import android.view.View

import com.velvaza.library.base.GSYBaseActivityDetail
import com.velvaza.library.common.addMediaPrefix
import com.velvaza.library.common.execute
import com.velvaza.library.common.onClickWithoutShake
import com.velvaza.library.common.setWindowBackground
import com.velvaza.library.common.toast
import com.velvaza.library.http.BaseEntity
import com.velvaza.library.http.HttpObserver
import com.velvaza.library.util.ImageLoader
import com.shuyu.gsyvideoplayer.builder.GSYVideoOptionBuilder
import com.umeng.socialize.ShareAction
import com.umeng.socialize.bean.SHARE_MEDIA
import com.umeng.socialize.media.UMImage
import com.umeng.socialize.media.UMWeb
import com.ralreza.classify.R
import com.ralreza.classify.api.HealthApi
import com.ralreza.classify.entity.DiseaseDetail
import com.ralreza.home.course.ShareDialog
import com.ralreza.home.share.ShareActivity
import com.ralreza.home.widget.NewVideoPlayer

import kotlinx.android.synthetic.main.activity_disease.*
import org.jetbrains.anko.startActivity

class DiseaseActivity : GSYBaseActivityDetail<NewVideoPlayer>() {
    /**
     * Set in onCreate from the "diseaseId" extra and used by both requests and by the share link.
     */
    lateinit var mDiseaseId: String
    private val mFragments = arrayListOf<Fragment>()
    /**
     * Tab titles, matched by position to the four fragments added in onCreate.
     */
    private val mTitles = arrayOf("简介", "视频", "精品课", "专家")
    private var mDiseaseDetail: DiseaseDetail? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setWindowBackground(R.color.white)
        setContentView(R.layout.activity_disease)
        mDiseaseId = intent.getStringExtra("diseaseId")

        mFragments.add(DiseaseDescFragment())
        mFragments.add(DiseaseVideoFragment())
        mFragments.add(DiseaseCourseFragment())
        mFragments.add(DiseaseExpertFragment())
        // A limit of 4 covers all four pages, so no tab is torn down when the user swipes between
        // them.
        mViewPager.offscreenPageLimit = 4
        mSlidingTabLayout.setViewPager(mViewPager, mTitles, this, mFragments)

        mFocusBtn.onClickWithoutShake {
            HealthApi.getInstance().followDisease(mDiseaseId).execute(object : HttpObserver<BaseEntity>() {
                override fun onNext(data: BaseEntity) {
                    toast(data.msg)
                    // After any successful reply the label is flipped locally instead of re-read
                    // from the server, so it relies on updateUI having set one of the two label
                    // values.
                    mFocusBtn.text = if (mFocusBtn.text == "已关注") "+ 关注" else "已关注"
                }
            })
        }

        // 获取详情
        HealthApi.getInstance().getDiseaseDetail(mDiseaseId).execute(object: HttpObserver<DiseaseDetail>() {
            override fun onNext(data: DiseaseDetail) {
                updateUI(data)
            }
        }, this)
    }

    private fun updateUI(data: DiseaseDetail) {
        // Must be assigned before setupVideoPlayer runs, because getGSYVideoOptionBuilder
        // dereferences it with !!.
        mDiseaseDetail = data
        // 媒体
        if (data.media_type == "video") {
            // set up only when the player is idle (0) or failed (-1)
            if (mVideoPlayer.currentState == 0
                    || mVideoPlayer.currentState == -1) {
                // Any other player state skips setup, so a player that is already preparing or
                // playing is not rebuilt if updateUI runs again.
                setupVideoPlayer()
            }
            mPlayIv.onClickWithoutShake {
                // Delegates to the player's own start button so playback takes its normal start
                // path; the overlay icon is then hidden until onAutoComplete shows it again.
                mVideoPlayer.startButton.performClick()
                mPlayIv.visibility = View.GONE
            }
        } else {
            // For non-video media only the still image is loaded, and the player is left
            // untouched.
            ImageLoader.loadImage(mContext, data.media_url, mDescIv)
        }
        mDiseaseNameTv.text = data.name
        mDoctorNameTv.text = data.source_value
        mFocusBtn.text = if (data.is_follow == "1") "已关注" else "+ 关注"

        mShareIv.onClickWithoutShake {
            val dialog = ShareDialog()
            dialog.onItemClick {
                dialog.dismiss()
                when (it) {
                    // Dialog item 0 opens ShareActivity with the cover, title and doctor fields,
                    // items 1 and 2 share a web link to WeChat chat or Moments, and any other
                    // index does nothing.
                    0 -> startActivity<ShareActivity>("coverUrl" to data.media_url, "title" to data.name,
                            "doctorName" to data.source_value, "doctorJob" to data.source_job)
                    1 -> doShare(SHARE_MEDIA.WEIXIN, data.name, data.media_url)
                    2 -> doShare(SHARE_MEDIA.WEIXIN_CIRCLE, data.name, data.media_url)
                }
            }
            dialog.show(supportFragmentManager)
        }

        // Only the description tab receives the detail from here.
        mFragments.forEach {
            if (it is DiseaseDescFragment) {
                it.updateUI(data)
            }
        }
    }

    private fun doShare(share: SHARE_MEDIA, title: String, coverUrl: String) {
        // The link carries the disease id and the fixed type "disease", and the title serves as
        // both the card title and the share text.
        val doctorHomeUrl = String.format("http://share.example/site/login?id=%s&type=%s", mDiseaseId, "disease")
        val web = UMWeb(doctorHomeUrl)
        web.title = title
        web.description = "医生终身职业教育最信赖的伙伴"
        web.setThumb(UMImage(mContext, coverUrl))
        ShareAction(this).setPlatform(share)
                .withText(title)
                .withMedia(web).setCallback(null).share()
    }

    private fun setupVideoPlayer() {
        mVideoPlayer.titleTextView.visibility = View.GONE
        mVideoPlayer.backButton.visibility = View.GONE
        // INVISIBLE rather than GONE keeps the image's space in the layout.
        mDescIv.visibility = View.INVISIBLE
        mPlayIv.visibility = View.VISIBLE
        mVideoPlayer.visibility = View.VISIBLE
        // Base-class call that builds the player from getGSYVideoOptionBuilder, which is why
        // mDiseaseDetail must already be set.
        initVideoBuilderMode()
    }

    override fun getDetailOrientationRotateAuto(): Boolean {
        return true
    }

    override fun getGSYVideoOptionBuilder(): GSYVideoOptionBuilder {
        return GSYVideoOptionBuilder()
                .setUrl(mDiseaseDetail!!.media_url.addMediaPrefix())
                .setCacheWithPlay(true)
                .setIsTouchWiget(true)
                .setShowFullAnimation(false)
                .setNeedLockFull(true)
    }

    override fun onAutoComplete(url: String, vararg objects: Any?) {
        super.onAutoComplete(url, *objects)
        // Shows the play overlay again when the video ends so it can be restarted.
        mPlayIv.visibility = View.VISIBLE
    }

    override fun getGSYVideoPlayer(): NewVideoPlayer {
        return mVideoPlayer
    }

    /**
     * Empty, so a full-screen click adds no action of its own on this screen.
     */
    override fun clickForFullScreen() {}
}
