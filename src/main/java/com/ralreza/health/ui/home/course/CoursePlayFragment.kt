/*
 * Drives a course playback screen built around an embedded CourseVideo player, fed by
 * RequestCourseViewModel requests and event-bus messages. onCourseDetailEvent stores the course in
 * data and asks for the chapter detail, chapter list and, when allowed, the download list. The
 * chapterDetailData observer then fills the text, tag and review views, takes the first media
 * format to build the player in initVideo, and shows the play button, the trial-preview layer or
 * the pay button depending on whether the course is paid or free and the chapter is a trial.
 * Events from dialogs and the player (speed, definition, chapter choice, purchase, login, notes,
 * toolbar clicks) then change that shared state. Chapter switches and back presses upload a play
 * record measured from startPlayTime and the player's current position. data is lateinit, so
 * onCourseDetailEvent must run before any handler that reads it.
 */
package com.ralreza.health.ui.home.course

import android.content.Intent
import android.content.res.Configuration
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.ImageView
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.request.RequestOptions
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.XXPermissions
import com.library.flowlayout.FlowLayoutManager
import com.shuyu.gsyvideoplayer.builder.GSYVideoOptionBuilder
import com.shuyu.gsyvideoplayer.listener.GSYVideoShotListener
import com.shuyu.gsyvideoplayer.listener.VideoAllCallBack
import com.shuyu.gsyvideoplayer.utils.OrientationUtils
import com.squareup.otto.Subscribe
import com.ralreza.health.R
import com.ralreza.health.base.BaseFragmentLi
import com.ralreza.health.data.model.bean.CourseChapterDetailResponse
import com.ralreza.health.data.model.bean.CourseDetailReponse
import com.ralreza.health.data.model.bean.CourseNotesResponse
import com.ralreza.health.data.model.bean.Format
import com.ralreza.health.data.model.bean.Section
import com.ralreza.health.data.model.bean.TagItem
import com.ralreza.health.data.model.enums.VideoHorClickType
import com.ralreza.health.databinding.FragmentCoursePlayBinding
import com.ralreza.health.event.DefinitionPlayEvent
import com.ralreza.health.event.LoginEvent
import com.ralreza.health.event.NoteZhenEventDialog
import com.ralreza.health.event.SpeedPlayEvent
import com.ralreza.health.event.VideoHorClickEvent
import com.ralreza.health.event.course.ChapterSelectEvent
import com.ralreza.health.event.course.CourseBuyEvent
import com.ralreza.health.event.course.CourseBuySuccessEvent
import com.ralreza.health.event.course.CourseDetailBackEvent
import com.ralreza.health.event.course.CourseDetailEvent
import com.ralreza.health.event.course.CourseJoinEvent
import com.ralreza.health.event.course.CoursePaySuccessEvent
import com.ralreza.health.event.course.CoursePlayWifiEvent
import com.ralreza.health.ui.adapter.course.CoursePlayEditAdapter
import com.ralreza.health.ui.adapter.course.TagAdapter
import com.ralreza.health.ui.home.course.widget.DefinitionSelectBottomDialog
import com.ralreza.health.ui.home.course.widget.ExpertIntroductionBottomDialog
import com.ralreza.health.ui.home.course.widget.NotesListBottomDialog
import com.ralreza.health.ui.home.course.widget.SpeedSelectBottomDialog
import com.ralreza.health.ui.home.course.widget.TableListBottomDialog
import com.ralreza.health.ui.home.suggest.SuggestFragment
import com.ralreza.health.ui.mine.widget.CommonUnbindDialog
import com.ralreza.health.utils.CacheUtil
import com.ralreza.health.utils.GlideUtils
import com.ralreza.health.utils.ImageUtils
import com.ralreza.health.utils.SanYanConfigUtils
import com.ralreza.health.utils.UriUtils
import com.ralreza.health.utils.VibratorUtils
import com.ralreza.health.viewmodel.request.RequestCourseViewModel
import com.ralreza.health.widget.ShareBottomSheet
import com.ralreza.health.widget.video.CourseVideo
import java.io.FileNotFoundException
import java.util.Calendar
import me.hgj.jetpackmvvm.base.appContext
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.network.NetworkUtil

/**
 * Serves as click listener for the tab bar and info views through onClick, and as the player's
 * VideoAllCallBack through the builder in initVideo; of those callbacks only onPrepared,
 * onAutoComplete and onQuitFullscreen have bodies.
 */
@Suppress("DEPRECATION")
class CoursePlayFragment : BaseFragmentLi<BaseViewModel, FragmentCoursePlayBinding>(),
    View.OnClickListener, VideoAllCallBack {

    /**
     * Start offset in seconds from the third argument, with -1 meaning none. When set, it wins
     * over the saved study record: initVideo and the play and preview buttons seek to marker *
     * 1000 ms, so 90 becomes 90000 ms. onChapterSelectEvent puts it back to -1.
     */
    private var marker = -1
    /**
     * Chapter to request: from param2 at start, then the id of each loaded chapter detail, then
     * the id carried by ChapterSelectEvent. Play records are sent under this id.
     */
    private var chapterId = 0
    private var isShow = false
    /**
     * Holds wall-clock milliseconds set in onPrepared and stays 0 until a video has been prepared,
     * which is how onCourseDetailBackEvent chooses between uploading a record and finishing at
     * once.
     */
    private var startPlayTime: Long = 0//每次进入播放页面或者每切换课程记录时间
    /**
     * Set from the first format of a chapter that has any, or by a definition event. The
     * definition button reads it, so it must be set before that button is tapped.
     */
    private lateinit var format: Format

    private var param1: String? = null
    private var param2: String? = null

    /**
     * The course from CourseDetailEvent; the share, download, join, purchase and chapter-request
     * code all read its id and payment fields.
     */
    private lateinit var data: CourseDetailReponse

    /*
    * 视频模块
    * */
    private var orientationUtils: OrientationUtils? = null
    /**
     * Only onPrepared sets this, to true; it gates releasing the player in onDestroy and
     * forwarding rotation in onConfigurationChanged.
     */
    private var isPlay: Boolean = false
    /**
     * Mirrors the fragment's paused state so a rotation while paused is not forwarded to the
     * player.
     */
    private var isPause: Boolean = false

    private val requestCourseViewModel: RequestCourseViewModel by viewModels()
    private var coursePlayEditAdapter: CoursePlayEditAdapter? = null
    /**
     * Both come from CourseDetailEvent and are passed unchanged to every chapter-detail and
     * play-record request.
     */
    private var tab_id = 0
    private var plan_id = 0

    //当前课时的详情
    private var chapterDetailResponse = CourseChapterDetailResponse()
    /**
     * Copied from the chapter's free_length on each detail load.
     */
    private var freeTime = 0
    /**
     * Replaced by each chapter-list result; the catalog dialog and the player's table list both
     * read it.
     */
    private var dataChapterList: ArrayList<Section>? = ArrayList()

    //点击播放按钮播放时为true,自动连续播放则为false
    private var isStartPlay = false

    /**
     * Set by onCourseDetailBackEvent when a record upload is sent, so the playRecordData observer
     * closes the activity once the server answers; a chapter switch clears it so that record's
     * answer does not close the screen.
     */
    private var isFinish = false //是否是退出页面

    /**
     * newInstance always supplies all three keys; with no arguments at all, the fields keep their
     * defaults and marker stays -1.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            param1 = it.getString(ARG_PARAM1)
            param2 = it.getString(ARG_PARAM2)
            marker = it.getInt(ARG_PARAM3)
        }
    }


    /**
     * The loading observer and click handlers are installed before any request can run. The
     * chapter id is parsed here, and onCourseDetailEvent later uses it for the first detail
     * request.
     */
    override fun initView(savedInstanceState: Bundle?) {
        addLoadingObserve(requestCourseViewModel)
        initClick()
        initVideoBuilderMode()
        initVideoClick()
        // With param1 "chapter", param2 must be a decimal integer or parseInt throws
        // NumberFormatException, while a null param2 gives 0. For example ("chapter", "42") gives
        // chapterId 42, and any other param1 leaves it 0.
        if (param1.equals("chapter")) {
            chapterId = param2?.let { Integer.parseInt(it) } ?: 0
        }
    }


    /**
     * Listeners on the player's own controls are attached once. They read chapterDetailResponse
     * and data at tap time, so they act on whatever the last load left there.
     */
    private fun initVideoClick() {
        mDatabind.video.mShareImage.setOnClickListener {
            // The share sheet gets the chapter title and an address built from the chapter id and
            // the course id, so data must already be set.
            val shareBottomDialog = ShareBottomSheet(
                requireActivity(), getMBus(), 7, 0,
                chapterDetailResponse.title,
                "https://share.health.example/h5/section?id=" + chapterDetailResponse.id + "&courseId=" + data.id
            )
            shareBottomDialog.show(childFragmentManager, "")
        }


        // Downloading needs two checks in order: the user must be a member, and the course must be
        // bought or free; only then does checkWifi run.
        mDatabind.video.mVipLayout.setOnClickListener {
            if (CacheUtil.isVip()) {
                if (data.paid || data.fee_type == "free") {
                    //是否是会员，或者是否已经购买
                    checkWifi()
                } else {
                    showToast("您还未购买本课程哦~")
                }
            } else {
                showToast("您还不是会员哦~")
            }
        }

        // Set here rather than in initVideo, which a locked chapter (it has no formats) never reaches.
        mDatabind.video.tvPayDown.setOnClickListener {
            VibratorUtils.getVibrator(requireActivity())
            getMBus().post(CourseBuyEvent())
        }
        mDatabind.video.tvPayCourse.setOnClickListener {
            VibratorUtils.getVibrator(requireActivity())
            getMBus().post(CourseBuyEvent())
        }
        // The current speed is passed in so the dialog can show it; SpeedPlayEvent from the bus is
        // applied in onSpeedPlayEvent.
        mDatabind.video.mSpeedTextView.setOnClickListener {
            val speed = mDatabind.video.getSpeed()
            val speedSelectBottomDialog = SpeedSelectBottomDialog(
                requireActivity(),
                getMBus(), speed
            )
            speedSelectBottomDialog.show(requireActivity().supportFragmentManager, "tag")
        }
        // The dialog gets every format of the current chapter plus this.format as the current
        // choice, and its tag is the label's current text; DefinitionPlayEvent is handled in
        // onDefinitionPlayEvent.
        mDatabind.video.mDefinitionTextView.setOnClickListener {
            val mBus = getMBus()

            // 获取媒体的格式
            val format = chapterDetailResponse.media.format

            // 创建 DefinitionSelectBottomDialog 实例
            val definitionDialog =
                DefinitionSelectBottomDialog(appContext, mBus, format, this.format)

            // 显示对话框
            definitionDialog.show(
                requireActivity().supportFragmentManager,
                mDatabind.video.mDefinitionTextView.text.toString()
            )
        }


    }

    /**
     * Each tab and info view routes to onClick, which switches on the view id; the play and
     * preview overlays get their own lambdas below.
     */
    private fun initClick() {
        mDatabind.includeCourseTab.llHomeNormal.setOnClickListener(this)
        mDatabind.includeCourseTab.llRecordNormal.setOnClickListener(this)
        mDatabind.includeCourseTab.llNoteNormal.setOnClickListener(this)
        mDatabind.includeCourseTab.llCatalogNormal.setOnClickListener(this)
        mDatabind.tvLoginNo.setOnClickListener(this)
        mDatabind.llIntroduction.setOnClickListener(this)
        mDatabind.llDetail.setOnClickListener(this)
        mDatabind.tvLearn.setOnClickListener(this)
        mDatabind.tvTitle.setOnClickListener(this)
        mDatabind.tvNotLearn.setOnClickListener(this)


        // The trial-preview overlay hides itself and starts playback. A set marker wins; otherwise
        // an unfinished study record ("over" equal to "no") seeks to its time_to seconds, so 300
        // becomes 300000 ms; otherwise play starts from zero.
        mDatabind.video.llLookPre.setOnClickListener {
            mDatabind.video.llLookPre.visibility = View.GONE
            if (marker != -1) {
                mDatabind.video.setSeekOnStart(marker * 1000L)
            } else if (chapterDetailResponse.study_record != null && chapterDetailResponse.study_record.over == "no") {
                //设置跳转
                mDatabind.video.setSeekOnStart(chapterDetailResponse.study_record.time_to * 1000L)
            }
            mDatabind.video.startPlayLogic()
        }


        // Uses the same rule as the preview overlay: marker first, then an unfinished study
        // record, then the start of the video.
        mDatabind.video.ivPlay.setOnClickListener {
            mDatabind.video.ivPlay.visibility = View.GONE
            if (marker != -1) {
                Log.i("88888888","---------"+marker)
                mDatabind.video.setSeekOnStart(marker * 1000L)
            } else if (chapterDetailResponse.study_record != null && chapterDetailResponse.study_record.over == "no" && marker == -1) {
                //设置跳转
                mDatabind.video.setSeekOnStart(chapterDetailResponse.study_record.time_to * 1000L)
            }
            mDatabind.video.startPlayLogic()
        }
    }

    /**
     * Rebuilt on every chapter load with a new adapter over that chapter's reviews; nothing
     * happens while the view has no context.
     */
    private fun initEditList(reviews: ArrayList<CourseNotesResponse>) {
        mDatabind.recyclerEdit.run {
            context?.let {
                layoutManager = LinearLayoutManager(this@run.context)
                setHasFixedSize(true)
                adapter = CoursePlayEditAdapter(reviews)
            }
        }
    }


    /**
     * On Wi-Fi it opens the download screen with the course fields; otherwise it shows a dialog on
     * the bus, and onCoursePlayWifiEvent opens the same screen without this network check.
     */
    private fun checkWifi() {
        if (NetworkUtil.isWifi(context)) {
            val intent = Intent(activity, DownloadVideoActivity::class.java)
            intent.putExtra("courseId", data.id)
            data.title?.let {
                intent.putExtra("courseTitle", it)
            }
            data.cover.cover?.let {
                intent.putExtra("courseCoverImage", it)
            }
            // courseDesc is added only when both name and title are non-null, joined by a middle
            // dot; if either is null the extra is left out.
            data.instructor.name?.let {
                data.instructor.title?.let { it1 ->
                    intent.putExtra(
                        "courseDesc",
                        "$it·$it1"
                    )
                }
            }
            data.fee_type?.let {
                intent.putExtra("courseFeeType", it)
            }
            intent.putExtra("coursePaid", data.paid)
            startActivity(intent)
        } else {
            // Type 7 and the bus are passed through unchanged; this fragment does not read the
            // dialog's result directly.
            CommonUnbindDialog(
                requireActivity(),
                getMBus(), 7, ""
            ).show()
        }
    }


    /**
     * Every observer uses viewLifecycleOwner, so results arriving after the view is destroyed are
     * not delivered here.
     */
    override fun createObserver() {

        requestCourseViewModel.leaveCourseData.observe(viewLifecycleOwner, Observer { resultState ->
            if (resultState.isSuccess) {
                // The count changes locally rather than being fetched again. For example, 12
                // becomes 11 on leave or 13 on join. The posted CourseJoinEvent also reaches
                // onCourseJoinEvent in this fragment, which swaps the buttons and the label.
                data.study_num = data.study_num - 1
                getMBus().post(CourseJoinEvent(false, data.study_num))
            } else {
                showToast(resultState.errorMsg)
            }
        })

        requestCourseViewModel.joinCourseData.observe(viewLifecycleOwner, Observer { resultState ->
            if (resultState.isSuccess) {
                data.study_num = data.study_num + 1
                getMBus().post(CourseJoinEvent(true, data.study_num))
            } else {
                showToast(resultState.errorMsg)
            }
        })

        // Runs for the first load, for chapter switches and again after login. On success it
        // rebuilds the header, tags, reviews and player, then picks the overlay set from the
        // payment state.
        requestCourseViewModel.chapterDetailData.observe(viewLifecycleOwner, Observer { resultState ->
            if (resultState.isSuccess) {
                resultState.data?.let { it ->
                    try {
                        // Stored first, so that the second try block and later click handlers see
                        // the new chapter even if a later step throws.
                        chapterDetailResponse = it
                        chapterId = it.id
                        freeTime = it.free_length

                        //设置标题
                        mDatabind.tvTitle.text = it.title
                        //设置简介
                        mDatabind.tvDesc.text = it.description
                        //标签列表展示
                        initFlow(it.tags)
                        //编辑记录列表
                        initEditList(it.reviews)
                        // Only chapters with at least one format build a player. With an empty
                        // list, format and the player's address keep their previous values.
                        if (it.media.format.size > 0) {
                            this.format = it.media.format[0]
                            mDatabind.video.format = this.format
                            mDatabind.video.mDefinitionTextView.text = this.format.name
                            initVideo(this.format.url)
                        }

                        // Bought or free course: the play button shows and the preview, pay and
                        // post-preview layers hide. Playback starts by itself only after a chapter
                        // switch.
                        if ((data.paid || data.fee_type == "free")) {//此课程已经购买，或者此课程免费
                            (mDatabind.video.getCurrentPlayer() as CourseVideo).ivPlay
                                .visibility = View.VISIBLE
                            (mDatabind.video.getCurrentPlayer() as CourseVideo).llLookPre.visibility =
                                View.GONE
                            (mDatabind.video.getCurrentPlayer() as CourseVideo).tvPayCourse.visibility =
                                View.GONE
                            (mDatabind.video.getCurrentPlayer() as CourseVideo).llLookPreDown.visibility =
                                View.GONE

                            // Set by onChapterSelectEvent, so the first load waits for a tap while
                            // picking another chapter plays at once, resuming an unfinished
                            // record.
                            if (isStartPlay) {
                                mDatabind.video.ivPlay.visibility =
                                    View.GONE
                                if (it.study_record != null && it.study_record.over == "no" && marker == -1) {
                                    //设置跳转
                                    mDatabind.video.setSeekOnStart(
                                        it.study_record.time_to * 1000L
                                    )
                                }

                                (mDatabind.video.getCurrentPlayer() as CourseVideo).startPlayLogic()

                            }

                        } else {
                            // A trial chapter of an unpaid course shows the preview entry over a
                            // dimming mask, or hides both and plays when reached by a chapter
                            // switch. Any other chapter of an unpaid course hides the top controls
                            // and playback entries and shows only the pay button.
                            if (it.is_free) {//付费课程的试看课时
                                (mDatabind.video.getCurrentPlayer()
                                        as CourseVideo).llLookPre.visibility = View.VISIBLE

                                (mDatabind.video.getCurrentPlayer()
                                        as CourseVideo).ivPlay.visibility = View.GONE

                                (mDatabind.video.getCurrentPlayer() as CourseVideo).tvPayCourse.visibility =
                                    View.GONE
                                (mDatabind.video.getCurrentPlayer() as CourseVideo).llLookPreDown.visibility =
                                    View.GONE


                                //显示半透明遮罩
                                (mDatabind.video.getCurrentPlayer() as CourseVideo).findViewById<ImageView>(
                                    R.id.black_50
                                ).visibility = View.VISIBLE
                                if (isStartPlay) {
                                    (mDatabind.video.getCurrentPlayer() as CourseVideo).llLookPre.visibility =
                                        View.GONE
                                    //设置loading的透明层
                                    (mDatabind.video.getCurrentPlayer() as CourseVideo).findViewById<ImageView>(
                                        R.id.black_50
                                    ).visibility = View.GONE

                                    if (it.study_record != null && it.study_record.over == "no" && marker == -1) {
                                        //设置跳转
                                        mDatabind.video.setSeekOnStart(
                                            it.study_record.time_to * 1000L
                                        )
                                    }
                                    (mDatabind.video.getCurrentPlayer() as CourseVideo).startPlayLogic()
                                }


                            } else {//非免费课，非付费
                                //设置顶部可见可用性
                                (mDatabind.video.getCurrentPlayer() as CourseVideo).layoutTop.visibility =
                                    View.VISIBLE
                                (mDatabind.video.getCurrentPlayer() as CourseVideo).mDefinitionTextView.visibility =
                                    View.GONE
                                (mDatabind.video.getCurrentPlayer() as CourseVideo).mSpeedTextView.visibility =
                                    View.GONE
                                (mDatabind.video.getCurrentPlayer() as CourseVideo).mRightSpeed.visibility =
                                    View.GONE
                                (mDatabind.video.getCurrentPlayer() as CourseVideo).mRightDefinition.visibility =
                                    View.GONE
                                (mDatabind.video.getCurrentPlayer() as CourseVideo).mRightDown.visibility =
                                    View.GONE
                                (mDatabind.video.getCurrentPlayer() as CourseVideo).mRightTable.visibility =
                                    View.GONE
                                (mDatabind.video.getCurrentPlayer() as CourseVideo).mRightThree.visibility =
                                    View.GONE
                                (mDatabind.video.getCurrentPlayer() as CourseVideo).tvPayCourse.visibility =
                                    View.VISIBLE
                                (mDatabind.video.getCurrentPlayer() as CourseVideo).llLookPre.visibility =
                                    View.GONE
                                (mDatabind.video.getCurrentPlayer() as CourseVideo).ivPlay.visibility =
                                    View.GONE
                                (mDatabind.video.getCurrentPlayer() as CourseVideo).llLookPreDown.visibility =
                                    View.GONE

                            }
                        }

                        //设置清晰度列表
                        (mDatabind.video.getCurrentPlayer() as CourseVideo).definitionListData = (
                            ArrayList<Format?>(it.media.format)
                        )

                    } catch (e: Exception) {
                        // Any exception in the steps above stops the rest of them and shows a
                        // generic toast; views already updated keep their new state.
                        showToast("未知错误")
                    }
                }
                // Runs even when the block above threw, so the player still receives the response
                // stored at its start.
                try {
                    mDatabind.video.chapterDetailResponse = chapterDetailResponse
                } catch (e: Exception) {
                    showToast("未知错误")
                }

            } else {
                showToast(resultState.errorMsg)
            }
        })

        // A null listData makes the non-null assertion throw; the catch turns that into the
        // generic toast and leaves the previous chapter list in place.
        requestCourseViewModel.chapterListState.observe(viewLifecycleOwner, Observer {
            if (it.isSuccess) {
                try {
                    dataChapterList = it.listData
                    mDatabind.video.tableListData = dataChapterList!!
                } catch (e: Exception) {
                    showToast("未知错误")
                }
            } else {
                showToast(it.errMessage)
            }
        })

        // Shared by the note tab and the player's notes-list button. An empty result shows a hint
        // instead of the dialog, which is titled with the current chapter.
        requestCourseViewModel.notesListState.observe(viewLifecycleOwner, Observer {
            if (it.isSuccess) {
                if (it.listData.size > 0) {
                    val notesListBottomDialog = NotesListBottomDialog(
                        requireActivity(), getMBus(), it.listData,
                        chapterDetailResponse.title, "course"
                    )
                    notesListBottomDialog.show(requireActivity().supportFragmentManager, "tag")
                } else {
                    showToast("暂无笔记，请先添加笔记哦~")
                }

            } else {
                showToast(it.errMessage)
            }
        })

        // The result is not checked: once a back press has set isFinish, either a success or a
        // failure closes the activity.
        requestCourseViewModel.playRecordData.observe(viewLifecycleOwner, Observer {
            if (isFinish) {//点击返回
                activity?.finish()
            }
        })

        // The player keeps the download entries; only paid or free courses request them.
        requestCourseViewModel.downloadListState.observe(viewLifecycleOwner, Observer {
            if (it.isSuccess) {
                mDatabind.video.downloadData = it.listData
            } else {
                showToast(it.errMessage)
            }
        })

    }


    /**
     * Hides the title and back button once at start; initVideo hides the back button again each
     * time it rebuilds the player.
     */
    private fun initVideoBuilderMode() {
        mDatabind.video.getTitleTextView().visibility = View.GONE
        mDatabind.video.getBackButton().visibility = View.GONE
    }


    /**
     * Called again for every loaded chapter that has formats. Each call rebuilds the orientation
     * helper, cover, bus link and player options for the given address.
     */
    private fun initVideo(url: String) {
        try {
            //初始化横屏设置
            orientationUtils?.releaseListener()
            // The previous helper's listener is released before it is replaced, so only one helper
            // per chapter listens for orientation changes.
            val utils = OrientationUtils(activity, mDatabind.video, null)
            orientationUtils = utils
            // Sensor-driven rotation is switched off, so landscape is entered only through the
            // fullscreen button below.
            utils.setEnable(false)
            // Rotates the screen only when not already in landscape (isLand not 1), then opens
            // window fullscreen on the same player.
            mDatabind.video.getFullscreenButton()?.run {
                setOnClickListener {
                    //旋转当前屏幕
                    if (utils.isLand != 1) {
                        utils.resolveByClick()
                    }
                    //直接横屏
                    mDatabind.video.startWindowFullscreen(context, true, true)
                }
            }


            //加载封面图片
            mDatabind.video.loadCoverImage(
                chapterDetailResponse.media.cover,
                R.mipmap.bg_default
            )
            mDatabind.video.getBackButton().visibility = View.GONE
            mDatabind.video.type = 0
            mDatabind.video.mBus = getMBus()

            // Rotation and landscape locking are left to the orientation helper, and the player's
            // callbacks, such as onPrepared, arrive on this fragment.
            GSYVideoOptionBuilder()
                .setUrl(url) //设置加载的地址
                .setCacheWithPlay(true) //边播边缓存
                .setVideoTitle(chapterDetailResponse.title) //设置播放显示的title
                .setIsTouchWiget(true)
                .setRotateViewAuto(false)
                .setLockLand(false)
                .setShowFullAnimation(false)
                .setNeedLockFull(true)
                .setVideoAllCallBack(this)
                .build(mDatabind.video)
            // The position in milliseconds is copied to the player. It stays 0 until progress is
            // reported, which is what the note-taking checks test, and the play-record uploads
            // divide it by 1000.
            mDatabind.video.setGSYVideoProgressListener { progress, secProgress, currentPosition, duration ->
                mDatabind.video.currentPosition = currentPosition
            }

            //从指定位置开始播放
            if (marker != -1) {
                // A start offset from the arguments plays at once without waiting for a tap; for
                // example marker 45 seeks to 45000 ms.
                mDatabind.video.setSeekOnStart(marker * 1000L)
                mDatabind.video.startPlayLogic()
            }
        } catch (e: Exception) {
            // Failures while building the player leave the previous player setup in place and show
            // a generic toast.
            showToast("未知错误")
        }
    }


    /**
     * Pauses the current player, which may be the fullscreen one, and tells the orientation helper
     * so rotation is ignored while paused.
     */
    override fun onPause() {
        super.onPause()
        mDatabind.video.getCurrentPlayer().onVideoPause()
        orientationUtils?.setIsPause(true)
        isPause = true
    }

    override fun onResume() {
        super.onResume()
        mDatabind.video.getCurrentPlayer().onVideoResume()
        orientationUtils?.setIsPause(false)
        isPause = false
    }

    /**
     * The player is released only if something was prepared. The orientation listener is released
     * before super.onDestroy.
     */
    override fun onDestroy() {
        if (isPlay) {
            mDatabind.video.getCurrentPlayer().release()
        }
        orientationUtils?.releaseListener()
        super.onDestroy()
    }

    /**
     * A rotation is forwarded to the player only while a video is prepared and not paused; the two
     * trues are passed to the player's own handling.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        //如果旋转了就全屏
        if (isPlay && !isPause) {
            mDatabind.video.onConfigurationChanged(
                activity,
                newConfig,
                orientationUtils, true, true
            )
        }
    }

    /**
     * The player's speed always changes, but the label changes only for 0.5, 1.0, 1.25 and 1.5;
     * any other value keeps the previous label.
     */
    @Subscribe
    fun onSpeedPlayEvent(event: SpeedPlayEvent) {
        mDatabind.video.setSpeedPlaying(event.speed, true)
        when (event.speed) {
            0.5f -> {
                mDatabind.video.mSpeedTextView.text = "0.5X"
            }

            1.0f -> {
                mDatabind.video.mSpeedTextView.text = "1.0X"
            }

            1.25f -> {
                mDatabind.video.mSpeedTextView.text = "1.25X"
            }

            1.5f -> {
                mDatabind.video.mSpeedTextView.text = "1.5X"
            }

        }
    }

    /**
     * The chosen format is always stored. Only type "ver" also relabels the button, switches the
     * playing address and updates the player's format; other types change just the stored choice
     * passed to the next definition dialog.
     */
    @Subscribe
    fun onDefinitionPlayEvent(event: DefinitionPlayEvent) {
        this.format = event.format
        if (event.type == "ver") {
            mDatabind.video.mDefinitionTextView.text = format.name
            mDatabind.video.switchDefinition(format.url)
            mDatabind.video.format = format
        }
    }

    /**
     * Hides the layer shown after a trial preview once payment succeeds.
     */
    @Subscribe
    fun onCoursePaySuccessEvent(event: CoursePaySuccessEvent) {
        mDatabind.video.llLookPreDown.visibility = View.GONE
    }

    /**
     * Handles the toolbar on the player: share, take a note, list notes and download, each with
     * the same checks as its counterpart outside the player.
     */
    @Subscribe
    fun onVideoHorClickEvent(event: VideoHorClickEvent) {
        if (event.getType() == VideoHorClickType.Share.type) {
            val shareBottomDialog = ShareBottomSheet(
                requireActivity(), getMBus(), 7, 0,
                chapterDetailResponse.title,
                "https://share.health.example/h5/section?id=" + chapterDetailResponse.id + "&courseId=" + data.id
            )
            shareBottomDialog.show(childFragmentManager, "")
        } else if (event.getType() == VideoHorClickType.NotesTake.type) {
            //点击笔记创建
            if (mDatabind.video.currentPosition == 0L) {
                showToast("还没开始播放哦~")
            } else {
                // A note needs a frame grab, which shotImage saves as a file, so storage
                // permission is asked first. A permanent denial opens the system settings page for
                // the app.
                XXPermissions.with(this)
                    .permission("android.permission.MANAGE_EXTERNAL_STORAGE")
                    .request(object : OnPermissionCallback {
                        override fun onGranted(permissions: List<String>, all: Boolean) {
                            shotImage()
                        }

                        override fun onDenied(permissions: List<String>, never: Boolean) {
                            if (never) {
                                showToast("被永久拒绝授权，请手动授予录音和日历权限")
                                // 如果是被永久拒绝就跳转到应用权限系统设置页面
                                XXPermissions.startPermissionActivity(activity, permissions)
                            } else {
                                showToast("获取存储权限失败")
                            }
                        }
                    })
            }
        } else if (event.getType() == VideoHorClickType.NotesList.type) {
            //点击笔记列表
            requestCourseViewModel.getNotesList(
                "chapter",
                chapterDetailResponse.id
            )
        } else if (event.getType() == VideoHorClickType.Down.type) {
            //点击下载事件
            if (data.paid || data.fee_type == "free") {
                //是否是会员，或者是否已经购买
                checkWifi()
            } else {
                showToast("您还未购买本课程哦~")
            }
        }
    }

    /**
     * Builds the same intent as the Wi-Fi branch of checkWifi, including the rule that courseDesc
     * needs both name and title, but does not check the network.
     */
    @Subscribe
    fun onCoursePlayWifiEvent(event: CoursePlayWifiEvent) {
        val intent = Intent(activity, DownloadVideoActivity::class.java)
        intent.putExtra("courseId", data.id)
        data.title?.let {
            intent.putExtra("courseTitle", it)
        }
        data.cover.cover?.let {
            intent.putExtra("courseCoverImage", it)
        }
        data.instructor.name?.let {
            data.instructor.title?.let { it1 ->
                intent.putExtra(
                    "courseDesc",
                    "$it·$it1"
                )
            }
        }
        data.fee_type?.let {
            intent.putExtra("courseFeeType", it)
        }
        intent.putExtra("coursePaid", data.paid)
        startActivity(intent)
    }

    /**
     * Marks the course, the chapter and the player as paid and starts playback. The download list
     * is then fetched for the definition now on the label.
     */
    @Subscribe
    fun onCourseBuySuccessEvent(event: CourseBuySuccessEvent) {
        data.paid = true
        chapterDetailResponse.paid = true
        mDatabind.video.paid = true
        mDatabind.video.startPlayLogic()
        //刷新下载列表
        requestCourseViewModel.getDownloadList(
            data.id,
            mDatabind.video.mDefinitionTextView.text.toString()
        )
    }

    /**
     * Throws when initVideo has not yet created the orientation helper. Otherwise it clears the
     * overlays and starts the play-time clock used by the play records.
     */
    override fun onPrepared(url: String?, vararg objects: Any) {
        orientationUtils
            ?: throw NullPointerException("initVideo() or initVideoBuilderMode() first")
        orientationUtils?.setEnable(false)
        isPlay = true
        mDatabind.video.llLookPre.visibility = View.GONE
        mDatabind.video.tvPayCourse.visibility = View.GONE
        mDatabind.video.ivPlay.visibility = View.GONE
        startPlayTime =
            Calendar.getInstance().timeInMillis
    }

    /**
     * At the end of a video, the play button shows again and the preview, pay and post-preview
     * layers hide, so the user can replay.
     */
    override fun onAutoComplete(url: String?, vararg objects: Any) {
        (mDatabind.video.getCurrentPlayer()
                as CourseVideo).ivPlay.visibility = View.VISIBLE

        (mDatabind.video.getCurrentPlayer() as CourseVideo).llLookPre.visibility =
            View.GONE
        (mDatabind.video.getCurrentPlayer() as CourseVideo).tvPayCourse.visibility =
            View.GONE
        (mDatabind.video.getCurrentPlayer() as CourseVideo).llLookPreDown.visibility =
            View.GONE
        //自动播放完成，显示隐藏按钮
    }

    /**
     * This and the following callbacks have empty bodies; they exist only to satisfy
     * VideoAllCallBack.
     */
    override fun onClickStartIcon(url: String?, vararg objects: Any) {
    }

    override fun onClickStartError(url: String?, vararg objects: Any) {
    }

    override fun onClickStop(url: String?, vararg objects: Any) {
        //点击暂停
    }

    override fun onClickStopFullscreen(url: String?, vararg objects: Any) {
    }

    override fun onClickResume(url: String?, vararg objects: Any) {
        //点击开始播放
    }

    override fun onClickResumeFullscreen(url: String?, vararg objects: Any) {
    }

    override fun onClickSeekbar(url: String?, vararg objects: Any) {
    }

    override fun onClickSeekbarFullscreen(url: String?, vararg objects: Any) {
    }


    override fun onClickBlank(url: String?, vararg objects: Any) {
        //点击空白
    }

    override fun onClickBlankFullscreen(url: String?, vararg objects: Any) {
    }

    override fun onClickStartThumb(url: String?, vararg objects: Any) {
    }

    override fun onEnterFullscreen(url: String?, vararg objects: Any) {
        //进入全屏
    }

    /**
     * Leaving fullscreen returns the screen to portrait through the same helper that rotated it.
     */
    override fun onQuitFullscreen(url: String?, vararg objects: Any) {
        orientationUtils?.backToProtVideo()
    }

    override fun onEnterSmallWidget(url: String?, vararg objects: Any) {
    }

    override fun onTouchScreenSeekPosition(url: String?, vararg objects: Any) {
    }

    override fun onTouchScreenSeekVolume(url: String?, vararg objects: Any) {
    }

    override fun onPlayError(url: String?, vararg objects: Any) {
        //播放出现问题
    }

    override fun onQuitSmallWidget(url: String?, vararg objects: Any) {
    }

    override fun onStartPrepared(url: String?, vararg objects: Any) {
    }

    override fun onComplete(url: String?, vararg objects: Any) {

    }

    override fun onTouchScreenSeekLight(url: String?, vararg objects: Any) {
    }

    /**
     * Tags are laid out in wrapping rows and replaced on every chapter load; the parameter hides
     * the class field of the same name.
     */
    private fun initFlow(data: ArrayList<TagItem>) {
        val adapter = TagAdapter(data)
        mDatabind.recyclerTag.run {
            layoutManager =
                FlowLayoutManager()
            this.adapter = adapter
        }

    }


    /**
     * v must be non-null, since the switch dereferences it with !!.
     */
    override fun onClick(v: View?) {

        when (v!!.id) {
            // The catalog dialog gets the chapter list, the current chapter and the payment
            // fields; nothing opens until a chapter list has loaded, because the list is skipped
            // when null.
            R.id.ll_catalog_normal -> {
                //目录
                dataChapterList?.let {
                    val articleDirectoryBottomDialog = TableListBottomDialog(
                        requireActivity(), getMBus(), it, chapterId,
                        data.paid, data.fee_type
                    )
                    articleDirectoryBottomDialog.show(requireActivity().supportFragmentManager, "tag")
                }
            }
            R.id.ll_home_normal -> activity!!.finish()
            R.id.ll_note_normal -> {
                requestCourseViewModel.getNotesList(
                    "chapter",
                    chapterDetailResponse.id
                )
            }

            // Has the same rules as the player's note button: a position of 0 means playback has
            // not started, and storage permission comes before the frame grab.
            R.id.ll_record_normal -> {
                if (mDatabind.video.currentPosition == 0L) {
                    showToast("还没开始播放哦~")
                } else {
                    XXPermissions.with(this)
                        .permission("android.permission.MANAGE_EXTERNAL_STORAGE")
                        .request(object : OnPermissionCallback {
                            override fun onGranted(permissions: List<String>, all: Boolean) {
                                shotImage()
                            }

                            override fun onDenied(permissions: List<String>, never: Boolean) {
                                if (never) {
                                    showToast("被永久拒绝授权，请手动授予录音和日历权限")
                                    // 如果是被永久拒绝就跳转到应用权限系统设置页面
                                    XXPermissions.startPermissionActivity(activity, permissions)
                                } else {
                                    showToast("获取存储权限失败")
                                }
                            }
                        })
                }
            }

            // isShow switches the introduction panel between shown, with an up arrow, and hidden,
            // with a down arrow.
            R.id.ll_introduction -> {
                if (!isShow) {
                    isShow = true
                    mDatabind.llShowIntroduction.visibility = View.VISIBLE
                    val drawable = resources.getDrawable(R.drawable.ic_up_arrow, null)
                    mDatabind.ivArrow.setImageDrawable(drawable)
                    mDatabind.tvDescGet.text = "收起"
                } else {
                    isShow = false
                    mDatabind.llShowIntroduction.visibility = View.GONE
                    val drawable = resources.getDrawable(R.drawable.ic_down_arrow, null)
                    mDatabind.ivArrow.setImageDrawable(drawable)
                    mDatabind.tvDescGet.text = "简介"
                }
            }

            // The instructor dialog needs a login; otherwise the login screen opens.
            R.id.ll_detail -> {
                if (CacheUtil.isLogin()) {
                    val expertIntroductionBottomDialog = ExpertIntroductionBottomDialog(
                        activity!!,
                        getMBus(),
                        chapterDetailResponse.instructor
                    )
                    expertIntroductionBottomDialog.show(
                        activity!!.supportFragmentManager,
                        "tag"
                    )
                } else {
                    SanYanConfigUtils.openLoginActivity(requireActivity())
                }
            }

            // Joining needs a login, and the result arrives in joinCourseData. Leaving does not
            // check login.
            R.id.tv_learn -> {
                if (CacheUtil.isLogin()) {
                    VibratorUtils.getVibrator(requireActivity())
                    requestCourseViewModel.joinCourse(data.id)
                } else {
                    SanYanConfigUtils.openLoginActivity(requireActivity())
                }
            }

            R.id.tv_not_learn -> {
                VibratorUtils.getVibrator(requireActivity())
                requestCourseViewModel.leaveCourse(data.id)
            }

            R.id.tv_login_no -> {
                SanYanConfigUtils.openLoginActivity(requireActivity())
            }
        }

    }


    /**
     * The three keys name the arguments read in onCreate. For example newInstance("chapter", "42",
     * -1) opens chapter 42 with no start offset.
     */
    companion object {

        private const val ARG_PARAM1 = "param1"
        private const val ARG_PARAM2 = "param2"
        private const val ARG_PARAM3 = "param3"

        /**
         * @param param1 Parameter 1.
         * @param param2 Parameter 2.
         * @return A new instance of fragment CoursePlayFragment.
         */
        @JvmStatic
        fun newInstance(param1: String, param2: String, param3: Int) =
            CoursePlayFragment().apply {
                // Stored as arguments so they survive the fragment being recreated.
                arguments = Bundle().apply {
                    putString(ARG_PARAM1, param1)
                    putString(ARG_PARAM2, param2)
                    putInt(ARG_PARAM3, param3)
                }
            }
    }


    /**
     * Entry point for course data. It stores data and the plan ids, fills the header, copies
     * course fields into the player, then issues the chapter, list, download and suggestion
     * requests.
     */
    @Subscribe
    fun onCourseDetailEvent(event: CourseDetailEvent) {
        data = event.getData()
        tab_id = event.getTab_id()
        plan_id = event.getPlan_id()

        // The joined flag picks which one of the join and leave buttons shows; onCourseJoinEvent
        // keeps them in step afterwards.
        if (data.joined) {
            mDatabind.tvLearn.visibility = View.GONE
            mDatabind.tvNotLearn.visibility = View.VISIBLE
        } else {
            mDatabind.tvLearn.visibility = View.VISIBLE
            mDatabind.tvNotLearn.visibility = View.GONE
        }

        mDatabind.tvStudyNum.text = data.study_num.toString() + "次学习"
        mDatabind.tvPlayNum.text = data.play_num.toString() + "次播放"

        mDatabind.tvName.text = data.instructor.name
        mDatabind.tvAuthorDesc.text = data.instructor.title + "·" + data.instructor.hospital
        // The avatar loads only when non-null, cropped to a circle.
        if (data.instructor.avatar != null) {
            Glide.with(activity!!).load(GlideUtils.getUrl(data.instructor.avatar))
                .apply(RequestOptions.bitmapTransform(CircleCrop())).into(mDatabind.ivHead)
        }

        // The player keeps its own copy of the course fields for the actions it handles itself;
        // onCourseBuySuccessEvent later updates its paid flag.
        mDatabind.video.paid = data.paid
        mDatabind.video.fee_type = data.fee_type
        mDatabind.video.course_id = data.id
        mDatabind.video.course_title = data.title
        mDatabind.video.course_img = data.cover.url

        mDatabind.video.course_desc = "${data.instructor.name}·${data.instructor.title}"


        //判断是否购买了，然后展示数据
        requestCourseViewModel.getChapterDetail(data.id, chapterId, tab_id, plan_id)
        // The chapter list is keyed by course only, unlike the detail request.
        requestCourseViewModel.getChapterList(data.id)
        // The download list is keyed by the definition label's current text. Before the chapter
        // detail returns, that is whatever the layout shows. It is fetched for a logged-in user on a
        // paid or a free course, the ones whose download entries open (onLoginEvent asks after a login).
        if (CacheUtil.isLogin() && (data.paid || data.fee_type == "free")) {
            requestCourseViewModel.getDownloadList(
                data.id,
                mDatabind.video.mDefinitionTextView.text.toString()
            )
        }

        (childFragmentManager.findFragmentById(mDatabind.fragment.id)!! as SuggestFragment).requestSuggestModel
            .getCourseSuggestData(data.id)


        // A user who is not logged in is sent to login at once; after login, onLoginEvent hides
        // this prompt and reloads.
        if (CacheUtil.isLogin()) {
            mDatabind.tvLoginNo.visibility = View.GONE
        } else {
            SanYanConfigUtils.openLoginActivity(requireActivity())
        }
    }


    /**
     * Swaps the join and leave buttons and shows the count the event carries.
     */
    @Subscribe
    fun onCourseJoinEvent(event: CourseJoinEvent) {
        if (event.isJoin()) {
            mDatabind.tvLearn.visibility = View.GONE
            mDatabind.tvNotLearn.visibility = View.VISIBLE
        } else {
            mDatabind.tvLearn.visibility = View.VISIBLE
            mDatabind.tvNotLearn.visibility = View.GONE
        }
        mDatabind.tvStudyNum.text = event.getNum().toString() + "次学习"
    }

    /**
     * Sends the record for the chapter being left, then loads the selected one. isStartPlay makes
     * it play once loaded, and a cleared marker lets an unfinished study record decide where it
     * starts.
     */
    @Subscribe
    fun onChapterSelectEvent(event: ChapterSelectEvent) {
        try {
            // The play record is sent under the chapter being left, before chapterId is replaced
            // by the newly selected id for the detail request.
            isStartPlay = true
            isFinish = false
            //上传播放记录
            if ((mDatabind.video.currentPosition > 1000) &&
                (Calendar.getInstance().timeInMillis > startPlayTime)
            ) {//如果播放时长大于1秒可以上传
                // Watched seconds are wall time since onPrepared and position is the player's
                // time, both truncated. For example, start 10000 ms, now 75500 ms and position
                // 125400 ms give 65 and 125. A position of 1000 ms or less sends nothing.
                requestCourseViewModel.playRecord(
                    chapterId,
                    "course",
                    ((Calendar.getInstance().timeInMillis - startPlayTime) / 1000).toInt(),
                    (mDatabind.video.currentPosition / 1000).toInt(),
                    tab_id,
                    plan_id
                )
            }
            chapterId = event.getChapterId()
            // Cleared so that the argument offset applies only to the chapter first opened.
            marker = -1
            requestCourseViewModel.getChapterDetail(data.id, chapterId, tab_id, plan_id)
        } catch (e: Exception) {
            showToast("未知错误")
        }

    }


    /**
     * Before any video has been prepared, the activity closes at once. Otherwise a record is sent
     * and the playRecordData observer closes it when the answer arrives.
     */
    @Subscribe
    fun onCourseDetailBackEvent(event: CourseDetailBackEvent) {
        if (startPlayTime != 0L) {
            isFinish = true
            if (Calendar.getInstance().timeInMillis > startPlayTime) {
                requestCourseViewModel.playRecord(
                    chapterId,
                    "course",
                    ((Calendar.getInstance().timeInMillis - startPlayTime) / 1000).toInt(),
                    (mDatabind.video.currentPosition / 1000).toInt(),
                    tab_id,
                    plan_id
                )
            }
        } else {
            activity?.finish()
        }


    }

    /**
     * Grabs the current frame, saves it as an image, resolves its file path and opens the note
     * editor with that path and the current chapter.
     */
    fun shotImage() {
        mDatabind.video.taskShotPic(GSYVideoShotListener { bitmap ->
            if (bitmap != null) {
                try {
                    val fileName = UriUtils.getFileAbsolutePath(
                        requireActivity(),
                        ImageUtils.saveBitmap(requireActivity(), bitmap)
                    )
                    // A null or empty path opens nothing and shows no message.
                    if (fileName != null && fileName.length > 0) {
                        val intent = Intent(activity, CourseTakeNotesActivity::class.java)
                        // The time is sent in milliseconds, as the progress listener stores it,
                        // not converted to seconds.
                        intent.putExtra("time", mDatabind.video.currentPosition)
                        intent.putExtra("imgPath", fileName)

                        intent.putExtra("type", "course")
                        intent.putExtra("id", chapterDetailResponse.id)
                        startActivity(intent)
                    }
                } catch (e: FileNotFoundException) {
                    showToast("视频截屏获取失败~")
                    e.printStackTrace()
                }
            } else {
                showToast("视频截屏获取失败~")
            }
        })
    }


    /**
     * Jumps to a note's marker, in seconds times 1000, and plays; a note without a marker changes
     * nothing.
     */
    @Subscribe
    fun onNoteZhenEventDialog(event: NoteZhenEventDialog) {
        event.courseNotesResponse.marker?.let {
            mDatabind.video.setSeekOnStart(it * 1000L)
            mDatabind.video.startPlayLogic()
        }

    }


    /**
     * After login the chapter detail and list are reloaded. The download list needs no login check
     * here and is fetched for paid or free courses.
     */
    @Subscribe
    fun onLoginEvent(event: LoginEvent) {
        mDatabind.tvLoginNo.visibility = View.GONE
        requestCourseViewModel.getChapterDetail(data.id, chapterId, tab_id, plan_id)
        requestCourseViewModel.getChapterList(data.id)
        if (data.paid || data.fee_type == "free") {
            requestCourseViewModel.getDownloadList(
                data.id,
                mDatabind.video.mDefinitionTextView.text.toString()
            )
        }


    }


}
