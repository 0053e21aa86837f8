/*
 * Shows an expert's profile page. onCreate builds the two tab fragments and requests the expert
 * detail by the intent's expertId. The result then fills the header, the media area and both
 * fragments. For video media, the GSY detail base class builds the player from
 * getGSYVideoOptionBuilder, which reads the stored mExpertDetail; any other media type loads a
 * still image instead. The follow button flips its label after each successful follow request.
 */
package com.ralreza.home.expert

import android.os.Bundle
import androidx.fragment.app.Fragment
import android.view.View
import android.widget.ImageView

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
import com.ralreza.home.R
import com.ralreza.home.api.HealthApi
import com.ralreza.home.entity.ExpertDetail
import com.ralreza.home.widget.NewVideoPlayer

import kotlinx.android.synthetic.main.activity_expert_detail.*

class ExpertDetailActivity:GSYBaseActivityDetail<NewVideoPlayer>(){

    // These titles pair by index with mFragments, which are added in the same order: video first,
    // then courses.
    private val mTitles = arrayOf("视频","精品课")
    private val mFragments = ArrayList<Fragment>()
    private lateinit var mExpertId:String
    // This stays null until the detail request succeeds. getGSYVideoOptionBuilder uses it with !!,
    // so the player must only be set up after onNext has stored it.
    private var mExpertDetail:ExpertDetail? = null


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setWindowBackground(this,R.color.white)
        setContentView(R.layout.activity_expert_detail)
        // The launching intent must carry an expertId extra.
        mExpertId = intent.getStringExtra("expertId")
        mFragments.add(ExpertVideoFragment())
        mFragments.add(ExpertCourseFragment())
        // Both fragments are added before the pager is bound, so both tabs exist from the start.
        mSlidingTabLayout.setViewPager(mViewPager, mTitles, this, mFragments)

        val request = HealthApi.getInstance().getExpertDetail(mExpertId)
        request.execute(object :HttpObserver<ExpertDetail>(){
            override fun onNext(data: ExpertDetail) {
                // The detail is stored before updateUI because setting up the video builder reads
                // it.
                mExpertDetail = data
                updateUI(data)
            }
        },this@ExpertDetailActivity)

    }

    private fun updateUI(data:ExpertDetail){

        // Only the exact string "video" selects the player. Any other media_type shows media_url
        // as an image in mDescIv.
        if(data.media_type=="video"){

            // set up the player only while it is idle (0) or not yet initialised (-1)
            if(mVideoPlayer.currentState == 0||mVideoPlayer.currentState == -1){
                setupVideoPlayer()
            }
            // The overlay icon forwards the tap to the player's own start button and then hides;
            // onAutoComplete shows it again.
            mPlayIv.onClickWithoutShake {
                mVideoPlayer.startButton.performClick()
                mPlayIv.visibility = View.GONE
            }

        }else{

            ImageLoader.loadImage(mContext,data.media_url,mDescIv)

        }
        mDoctorNameTv.text = data.name
        mDoctorDescTv.text = data.desc
        mDoctorJobTv.text = data.job
        // Only "1" marks the expert as followed; otherwise the button keeps its layout text.
        if (data.is_follow == "1") {
            mFocusBtn.text = "已关注"
        }

        mFocusBtn.onClickWithoutShake {
            // On each successful response the label is flipped locally; is_follow is not read
            // again.
            HealthApi.getInstance().followExpert(data.id).execute(object :HttpObserver<BaseEntity>(){
                override fun onNext(data: BaseEntity) {
                    toast(this@ExpertDetailActivity,data.msg)
                    //更改Focus button状态
                    mFocusBtn.text = if(mFocusBtn.text == "已关注") "+关注" else "已关注"
                }
            })
        }

        // Every fragment gets the same detail, and the type checks send it to the matching
        // updateUI.
        mFragments.forEach {
            if(it is ExpertVideoFragment){
                it.updateUI(data)
            }
            if (it is ExpertCourseFragment){
                it.updateUI(data)
            }
        }

    }

    private fun setupVideoPlayer(){
        mVideoPlayer.titleTextView.visibility = View.GONE
        mVideoPlayer.backButton.visibility = View.GONE

        // INVISIBLE, not GONE, keeps mDescIv's layout space while the player is shown.
        mDescIv.visibility = View.INVISIBLE
        mPlayIv.visibility = View.VISIBLE
        mVideoPlayer.visibility = View.VISIBLE
        initVideoBuilderMode()
    }


    override fun onAutoComplete(url: String, vararg objects: Any?) {
        super.onAutoComplete(url, *objects)
        mPlayIv.visibility = View.VISIBLE
    }

    override fun getGSYVideoPlayer(): NewVideoPlayer {
        return mVideoPlayer
    }

    override fun getGSYVideoOptionBuilder(): GSYVideoOptionBuilder {

        // A new FIT_XY thumbnail showing media_covor is built on each call.
        val imageView = ImageView(this)
        imageView.scaleType = ImageView.ScaleType.FIT_XY
        ImageLoader.loadImage(mContext,mExpertDetail!!.media_covor,imageView)

        // The URL gets addMediaPrefix here, while the image branch passes media_url unchanged.
        // Playback caches while playing, allows touch gestures, skips the full-screen animation
        // and offers a lock in full screen.
        return GSYVideoOptionBuilder().setThumbImageView(imageView)
                .setUrl(mExpertDetail!!.media_url.addMediaPrefix())
                .setCacheWithPlay(true)
                .setIsTouchWiget(true)
                .setShowFullAnimation(false)
                .setNeedLockFull(true)
    }

    // This is left empty on purpose, so a full-screen click adds no extra behaviour here.
    override fun clickForFullScreen() {
    }

    override fun getDetailOrientationRotateAuto(): Boolean {
        return true
    }
}
