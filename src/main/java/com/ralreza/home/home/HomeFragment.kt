/*
 * Builds a scrollable home screen from seven independent HealthApi requests and sends taps on its
 * content to detail activities. initData sets up the refresh header and both banners once, then
 * loadData fires every request; each pull-to-refresh fires them all again, and each success
 * callback replaces its section's adapter or images. Only the banner request ends the refresh
 * animation. A quick-play bar, fed by the player data kept in local, is rebuilt on every onResume
 * and its player released on every onPause, while the two banners autoplay only between onStart
 * and onStop.
 */
package com.ralreza.home.home

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import androidx.viewpager.widget.ViewPager
import androidx.recyclerview.widget.GridLayoutManager
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout

import com.velvaza.library.base.BaseFragment
import com.velvaza.library.common.execute
import com.velvaza.library.common.local
import com.velvaza.library.common.onClickWithoutShake
import com.velvaza.library.http.HttpObserver
import com.velvaza.library.util.ReflectionUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.scwang.smartrefresh.layout.header.ClassicsHeader
import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack
import com.shuyu.gsyvideoplayer.video.base.GSYVideoView
import com.youth.banner.Banner
import com.youth.banner.loader.ImageLoader
import com.ralreza.home.R
import com.ralreza.home.api.HealthApi
import com.ralreza.home.course.CourseAdapter
import com.ralreza.home.course.CourseDetailActivity
import com.ralreza.home.course.NewVideoCourseActivity
import com.ralreza.home.course.RecommendCourseActivity
import com.ralreza.home.course.RecommendVideoActivity
import com.ralreza.home.entity.Course
import com.ralreza.home.entity.Expert
import com.ralreza.home.entity.GuideMenu
import com.ralreza.home.entity.HotVideo
import com.ralreza.home.entity.MultiStyleRecommend
import com.ralreza.home.entity.Subject
import com.ralreza.home.expert.ExpertDetailActivity
import com.ralreza.home.focus.ExpertListActivity
import com.ralreza.home.science.ScienceActivity
import com.ralreza.home.subject.CardActivity
import com.ralreza.home.subject.SubjectActivity
import com.ralreza.home.video.VideoActivity
import com.ralreza.home.widget.GalleryTransformer
import com.ralreza.router.ClassifyRouter

import io.github.prototypez.appjoint.AppJoint

import kotlinx.android.synthetic.main.fragment_home_home.*

import org.jetbrains.anko.dip
import org.jetbrains.anko.support.v4.browse
import org.jetbrains.anko.support.v4.dip
import org.jetbrains.anko.support.v4.startActivity

/**
 * Lint's ValidFragment check is suppressed for this class; the class declares no constructor of
 * its own.
 */
@SuppressLint("ValidFragment")
class HomeFragment : BaseFragment() {

    override fun getLayoutId(): Int {
        return R.layout.fragment_home_home
    }

    /**
     * Banner styling must run before loadData, because updateBanner and getSubject only set images
     * and start the banners that initBanner already configured.
     */
    override fun initData(view: View) {
        mSmartRefreshLayout.setRefreshHeader(ClassicsHeader(mContext).setAccentColor(Color.WHITE))
        mSmartRefreshLayout.setOnRefreshListener {
            loadData()
        }

        initBanner(mBanner)
        initBanner(mSubjectBanner)

        mHotAllBtn.onClickWithoutShake {
            startActivity<RecommendVideoActivity>()
        }
        mExpertAllBtn.onClickWithoutShake {
            startActivity<ExpertListActivity>()
        }
        mCourseAllBtn.onClickWithoutShake {
            startActivity<RecommendCourseActivity>()
        }

        loadData()
    }

    /**
     * The seven requests run independently, so sections fill in whatever order their responses
     * arrive. A failure in one leaves the other sections untouched.
     */
    private fun loadData() {
        getBanner()
        getGuide()
        getHotVideo()
        getHotExpert()
        getSubject()
        getCourse()
        getColumn()
    }

    /**
     * This section has no empty-list branch; an empty response still installs a new, empty
     * adapter. The fragment itself is passed to the adapter.
     */
    private fun getColumn() {
        HealthApi.getInstance().getColumn(local.userId).execute(
            object : HttpObserver<List<MultiStyleRecommend>>() {
                override fun onNext(data: List<MultiStyleRecommend>) {
                    val adapter = MultiStyleRecommendAdapter(this@HomeFragment, data)
                    mMultiRecyclerView.adapter = adapter
                }
            }, this
        )
    }

    /**
     * Public, unlike the other navigation helpers here; getColumn hands this fragment to
     * MultiStyleRecommendAdapter.
     */
    fun toVideoActivity(videoId: String) {
        startActivity<VideoActivity>("videoId" to videoId)
    }

    fun toScienceActivity(id: String, name: String) {
        startActivity<ScienceActivity>("id" to id, "title" to name)
    }

    private fun getCourse() {
        HealthApi.getInstance().getCourse(local.userId).execute(object : HttpObserver<List<Course>>() {
            override fun onNext(data: List<Course>) {
                // With no courses, the whole group, header and "all" button included, is hidden
                // instead of showing an empty list.
                if (data.isEmpty()) {
                    mCourseViewGroup.visibility = View.GONE
                } else {
                    mCourseViewGroup.visibility = View.VISIBLE
                    val adapter = CourseAdapter()
                    // The index i is looked up in the captured response list, which is the same
                    // list given to setNewData.
                    adapter.setOnItemClickListener { adapter1, v, i ->
                        startActivity<CourseDetailActivity>("courseId" to data[i].id)
                    }
                    adapter.setShowInnerLine(true)
                    mCourseRecyclerView.adapter = adapter
                    adapter.setNewData(data)
                }
            }
        }, this)
    }

    private fun getSubject() {
        HealthApi.getInstance().getSubject().execute(object : HttpObserver<List<Subject>>() {
            override fun onNext(data: List<Subject>) {
                // idList and images are filled in the same pass, so index i in either list matches
                // data[i] and the banner position passed to the click listener.
                val images = arrayListOf<String>()
                val idList = arrayListOf<String>()
                if (data.isEmpty()) {
                    mSubjectBannerGroup.visibility = View.GONE
                } else {
                    mSubjectBannerGroup.visibility = View.VISIBLE
                    data.forEach {
                        idList.add(it.id)
                        images.add(it.img_url)
                    }
                    // initBanner installed GalleryTransformer on this pager; with exactly one
                    // image it is replaced by null, which removes the page transform.
                    if (images.size == 1) {
                        val viewPager = ReflectionUtils.getValue(
                            mSubjectBanner,
                            "viewPager"
                        ) as ViewPager
                        viewPager.setPageTransformer(true, null)
                    }
                    mSubjectBanner.setImages(images)
                    mSubjectBanner.setOnBannerListener { i ->
                        if (data[i].type == "show") {
                            startActivity<SubjectActivity>("subjectId" to idList[i])
                        } else {
                            startActivity<CardActivity>("cardId" to idList[i])
                        }
                    }
                    mSubjectBanner.start()
                }
            }
        }, this)
    }

    private fun getBanner() {
        HealthApi.getInstance().getBanner().execute(object : HttpObserver<List<com.ralreza.home.entity.Banner>>() {
            override fun onNext(data: List<com.ralreza.home.entity.Banner>) {
                // Only this request ends the pull-to-refresh animation, so the spinner stops when
                // the banner responds even if other sections are still loading.
                mSmartRefreshLayout.finishRefresh()
                updateBanner(data)
            }

            override fun onError(e: Throwable) {
                super.onError(e)
                // Passing false ends the refresh as failed; super.onError is still called first.
                mSmartRefreshLayout.finishRefresh(false)
            }
        }, this)
    }

    private fun getGuide() {
        HealthApi.getInstance().getGuide().execute(object : HttpObserver<List<GuideMenu>>() {
            override fun onNext(data: List<GuideMenu>) {
                val pagerAdapter = GuidePagerAdapter(data)
                pagerAdapter.onItemClick {
                    // A type matching none of these branches makes the tap do nothing, since this
                    // when has no else.
                    when (it.type) {
                        "subject" -> startActivity<SubjectActivity>("subjectId" to it.value)
                        "column" -> startActivity<ScienceActivity>("id" to it.value)
                        "doctor" -> startActivity<ExpertDetailActivity>("expertId" to it.value)
                        "url" -> browse(it.value)
                        "disease" -> AppJoint.service(ClassifyRouter::class.java)
                            .toDiseaseActivity(mContext, it.value)
                    }
                }
                mGuideViewPager.adapter = pagerAdapter
                mGuideDotsIndicator.setViewPager(mGuideViewPager)
            }
        }, this)
    }

    private fun getHotVideo() {
        HealthApi.getInstance().getHotVideo().execute(object : HttpObserver<List<HotVideo>>() {
            override fun onNext(data: List<HotVideo>) {
                // A two-column grid; the padding in convert relies on this span count of 2.
                mHotRecyclerView.layoutManager = GridLayoutManager(mContext, 2)
                val adapter = object : BaseQuickAdapter<HotVideo, BaseViewHolder>(
                    R.layout.item_hot_recommend,
                    data
                ) {
                    override fun convert(helper: BaseViewHolder, item: HotVideo) {
                        helper.setText(R.id.textView, item.name)
                        com.velvaza.library.util.ImageLoader.loadImage(mContext, item.cover, helper.getView(R.id.imageView))
                        // Even positions sit in the left column and get 1dp on their right, odd
                        // ones get 1dp on their left. Positions 0 and 1 therefore leave a 2dp gap
                        // between the columns.
                        if (helper.layoutPosition % 2 == 0) {
                            helper.itemView.setPadding(0, 0, mContext.dip(1), 0)
                        } else {
                            helper.itemView.setPadding(mContext.dip(1), 0, 0, 0)
                        }
                    }
                }
                // Reads the item through the adapter's own data rather than the captured list.
                adapter.setOnItemClickListener { adapter1, v, i ->
                    startActivity<VideoActivity>("videoId" to adapter.data[i].id)
                }
                mHotRecyclerView.adapter = adapter
            }
        }, this)
    }

    private fun getHotExpert() {
        HealthApi.getInstance().getHotExpert().execute(object : HttpObserver<List<Expert>>() {
            override fun onNext(data: List<Expert>) {
                val pagerAdapter = ExpertPagerAdapter(data)
                pagerAdapter.onItemClick {
                    startActivity<ExpertDetailActivity>("expertId" to it)
                }
                mExpertViewPager.adapter = pagerAdapter
                mExpertDotsIndicator.setViewPager(mExpertViewPager)
            }
        }, this)
    }

    /**
     * Called once per banner from initData. ReflectionUtils.getValue with the name "viewPager"
     * yields the banner's ViewPager, which is then restyled.
     */
    private fun initBanner(banner: Banner) {
        val viewPager = ReflectionUtils.getValue(banner, "viewPager") as ViewPager
        viewPager.clipChildren = true
        // Keeps up to five pages on each side of the current one alive, so neighbouring pages stay
        // drawn inside the 40dp margins.
        viewPager.offscreenPageLimit = 5
        //设置ViewPager的左右margin
        val params = viewPager.layoutParams as RelativeLayout.LayoutParams
        params.marginStart = dip(40)
        params.marginEnd = dip(40)
        viewPager.layoutParams = params
        //设置ViewPager的切换动画
        viewPager.setPageTransformer(true, GalleryTransformer())

        // Pages advance every 5000 ms while autoplay runs.
        banner.setDelayTime(5000)
        banner.setBannerStyle(0)
        banner.setImageLoader(object : ImageLoader() {
            override fun displayImage(context: Context, path: Any, imageView: ImageView) {
                // Every path is converted with toString and drawn with 10dp rounded corners.
                com.velvaza.library.util.ImageLoader.loadCornerImage(context, path.toString(), imageView, dip(10))
            }
        })
    }

    /**
     * Autoplay is bound to visibility: it starts here and stops in onStop.
     */
    override fun onStart() {
        super.onStart()
        mBanner.startAutoPlay()
        mSubjectBanner.startAutoPlay()
    }

    override fun onStop() {
        super.onStop()
        mBanner.stopAutoPlay()
        mSubjectBanner.stopAutoPlay()
    }

    private fun updateBanner(data: List<com.ralreza.home.entity.Banner>) {
        val images = arrayListOf<String>()
        data.forEach {
            images.add(it.img_url)
        }
        // Same single-image rule as in getSubject: one image drops GalleryTransformer.
        if (images.size == 1) {
            val viewPager = ReflectionUtils.getValue(
                mBanner,
                "viewPager"
            ) as ViewPager
            viewPager.setPageTransformer(true, null)
        }
        mBanner.setImages(images)
        mBanner.setOnBannerListener { i ->
            when (data[i].type) {
                "subject" -> startActivity<SubjectActivity>("subjectId" to data[i].value)
                "column" -> startActivity<ScienceActivity>("id" to data[i].value)
                "doctor" -> startActivity<ExpertDetailActivity>("expertId" to data[i].value)
                "url" -> browse(data[i].value)
                "disease" -> AppJoint.service(ClassifyRouter::class.java)
                    .toDiseaseActivity(mContext, data[i].value)
            }
        }
        mBanner.start()
    }

    /**
     * Runs on every resume because onPause releases the player; setUp is repeated each time with
     * the stored media URL. When no URL is stored, nothing here runs.
     */
    override fun onResume() {
        super.onResume()
        if (local.mediaUrl.isNotEmpty()) {
            mVideoPlayer.setUp(local.mediaUrl, true, "")
            mQuickPlayView.visibility = View.VISIBLE
            mBottomView.visibility = View.VISIBLE
            mQuickPlayView.onClickWithoutShake {
                toVideoPlayerActivity()
            }
            mMediaTitle.text = local.mediaTitle
            com.velvaza.library.util.ImageLoader.loadCircleImage(mContext, local.mediaDoctorAvatarUrl, mDoctorAvatarIv)
            // Closing hides both the quick-play view and its bottom view and clears the stored
            // player data, so the bar stays hidden on later resumes.
            mCloseIv.onClickWithoutShake {
                mQuickPlayView.visibility = View.GONE
                mBottomView.visibility = View.GONE
                local.clearPlayerData()
            }
            mQuickPlayIv.onClickWithoutShake {
                playMedia()
            }
        }
    }

    /**
     * A stored course id opens NewVideoCourseActivity with the video's position in that course;
     * otherwise VideoActivity opens with the video id alone.
     */
    private fun toVideoPlayerActivity() {
        if (local.courseId == "") {
            startActivity<VideoActivity>("videoId" to local.videoId)
        } else {
            startActivity<NewVideoCourseActivity>(
                "videoId" to local.videoId,
                "courseId" to local.courseId,
                "position" to local.videoPositionOfCourse
            )
        }
    }

    private fun playMedia() {
        // Media of type "video" is never played inline; it reopens the full player instead. Any
        // other type plays inside mVideoPlayer.
        if (local.mediaType == "video") {
            toVideoPlayerActivity()
        } else {
            // Sets the icon from the state before the click: NORMAL and PLAYING both show the play
            // icon, and every other state shows the pause icon.
            if (mVideoPlayer.currentState == GSYVideoView.CURRENT_STATE_NORMAL) {
                mQuickPlayIv.setImageResource(R.drawable.ic_quick_play)
            } else if (mVideoPlayer.currentState == GSYVideoView.CURRENT_STATE_PLAYING) {
                mQuickPlayIv.setImageResource(R.drawable.ic_quick_play)
            } else {
                mQuickPlayIv.setImageResource(R.drawable.ic_quick_pause)
            }
            // A new callback is attached on every tap. It shows pause when the start icon is
            // handled and reverts to play on completion or error.
            mVideoPlayer.setVideoAllCallBack(object : GSYSampleCallBack() {
                override fun onAutoComplete(url: String?, vararg objects: Any?) {
                    mQuickPlayIv.setImageResource(R.drawable.ic_quick_play)
                }

                override fun onClickStartIcon(url: String?, vararg objects: Any?) {
                    mQuickPlayIv.setImageResource(R.drawable.ic_quick_pause)
                }

                override fun onPlayError(url: String?, vararg objects: Any?) {
                    mQuickPlayIv.setImageResource(R.drawable.ic_quick_play)
                }
            })
            // Playback is driven by simulating a press on the player's own start button rather
            // than calling a play method.
            mVideoPlayer.startButton.performClick()
        }
    }

    override fun onPause() {
        super.onPause()
        // The icon is reset to play because the release on the next line stops any inline
        // playback.
        mQuickPlayIv.setImageResource(R.drawable.ic_quick_play)
        mVideoPlayer.release()
    }
}
