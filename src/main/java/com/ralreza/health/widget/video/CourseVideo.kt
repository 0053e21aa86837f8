/*
 * Extends the GSY standard player into a course player with fullscreen side panels for speed,
 * definition, table of contents and downloads. Taps on these controls either post
 * VideoHorClickEvent or DefinitionPlayEvent on the application bus, often after leaving
 * fullscreen, or act on the player directly. Those direct actions set the speed, toggle mute,
 * restart on another stream URL, or save the download chapter list into the Room section database.
 * startWindowFullscreen and cloneParams copy the course fields and lists into the fullscreen
 * instance, and the lists are shared by reference. The changeUi* overrides choose which controls
 * each player state shows, and type decides whether mRightThree appears in fullscreen.
 */
package com.ralreza.health.widget.video

import android.content.Context
import android.content.Intent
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

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.shuyu.gsyvideoplayer.GSYVideoManager
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer
import com.shuyu.gsyvideoplayer.video.base.GSYBaseVideoPlayer
import com.shuyu.gsyvideoplayer.video.base.GSYVideoView
import com.ralreza.health.MyApplication
import com.ralreza.health.R
import com.ralreza.health.data.model.bean.Chapter
import com.ralreza.health.data.model.bean.CourseChapterDetailResponse
import com.ralreza.health.data.model.bean.Format
import com.ralreza.health.data.model.bean.Section
import com.ralreza.health.data.model.enums.VideoHorClickType
import com.ralreza.health.data.room.database.SectionDataBase
import com.ralreza.health.data.room.entity.CourseEntity
import com.ralreza.health.event.DefinitionPlayEvent
import com.ralreza.health.event.VideoHorClickEvent
import com.ralreza.health.ui.adapter.course.CourseDownload
import com.ralreza.health.ui.adapter.course.CourseDownloadHorAdapter
import com.ralreza.health.ui.adapter.course.CourseTableListOneDialogAdapter
import com.ralreza.health.ui.adapter.course.DefinitionAdapter
import com.ralreza.health.ui.adapter.course.DefinitionHorAdapter
import com.ralreza.health.ui.home.course.SimplePlayer
import com.ralreza.health.utils.FileUtil
import com.ralreza.health.utils.GlideUtils

import java.util.ArrayList

import me.hgj.jetpackmvvm.bus.AndroidBus

@Suppress("SENSELESS_COMPARISON")
class CourseVideo : StandardGSYVideoPlayer {
    //播放区域
    lateinit var mCoverImage: ImageView
    /**
     * Remembered cover URL; when it is non-null, startWindowFullscreen reloads it into the
     * fullscreen copy instead of the resource cover.
     */
    var mCoverOriginUrl: String? = null
    /**
     * Stored by both cover loaders and handed on to the fullscreen copy; neither loader applies it
     * to the image view itself.
     */
    var mDefaultRes = R.mipmap.bg_default
    /**
     * Resource cover for the fullscreen copy when no URL is set. It starts at bg_default, and
     * Android resource ids are non-zero, so the resource branch is taken whenever the URL is null.
     */
    var mCoverOriginId = R.mipmap.bg_default
    lateinit var layoutTop: RelativeLayout
    lateinit var layoutBottom: LinearLayout
    /**
     * Application-wide bus; the share, notes, preview and definition handlers report through it
     * instead of acting themselves.
     */
    var mBus: AndroidBus = MyApplication.getInstance().mBus
    lateinit var mSpeedTextView: TextView
    lateinit var mDefinitionTextView: TextView

    /**
     * Side panels opened from the controls; each opening handler hides some of the other panels.
     * The view* fields below are tap areas that close the matching panel, and viewDown also saves
     * the download list.
     */
    lateinit var mRightSpeed: LinearLayout
    /**
     * Its visibility is toggled by the state overrides in fullscreen; startWindowFullscreen shows
     * it for type 0 and hides it for type 1.
     */
    lateinit var mRightThree: LinearLayout
    lateinit var mRightDown: RelativeLayout
    lateinit var mRightDefinition: LinearLayout
    lateinit var mRightTable: LinearLayout
    lateinit var viewSpeed: View
    lateinit var viewTable: View
    lateinit var viewDown: View
    lateinit var viewDefinition: View

    private lateinit var recyclerViewTable: RecyclerView

    private lateinit var recyclerViewDown: RecyclerView

    private lateinit var recyclerViewDefinition: RecyclerView

    lateinit var mShareImage: ImageView
    lateinit var mNotesList: ImageView
    lateinit var mNotestake: ImageView
    lateinit var mTables: ImageView
    lateinit var mVipLayout: ConstraintLayout
    lateinit var llLookPre: LinearLayout
    lateinit var llLookPreDown: LinearLayout

    lateinit var ivPlay: ImageView
    lateinit var tvDownloadAll: TextView
    lateinit var mSpeed05: TextView
    lateinit var mSpeed1: TextView
    lateinit var mSpeed125: TextView
    lateinit var mSpeed15: TextView
    lateinit var ivAudio: ImageView
    lateinit var tvDownLook: TextView
    lateinit var llDefinitonDown: LinearLayout
    lateinit var tvPayDown: TextView
    lateinit var tvPayCourse: TextView
    lateinit var mDefinitionDown: TextView
    lateinit var llPlayAgain: LinearLayout
    private lateinit var courseTableListOneDialogAdapter: CourseTableListOneDialogAdapter
    private lateinit var definitionAdapter: DefinitionAdapter
    /**
     * Assigned only in initDownList. viewDown and tvDownloadAll read it, so initDownList must have
     * run before either is tapped.
     */
    private lateinit var courseDownloadHorAdapter: CourseDownloadHorAdapter
    /**
     * Course metadata written into the CourseEntity by viewDown and copied to the other instance
     * by cloneParams.
     */
    var course_id = 0
    var course_title = ""
    var course_desc = ""
    var course_img = ""
    var paid = false
    /**
     * Value 0 shows mRightThree and the VIP layout in fullscreen states. Value 1 hides them, and
     * on completion it shows the replay layout in place of the speed and definition labels.
     */
    var type = 0
    var course_fee_type = ""
    var fee_type = ""
    var currentPosition: Long = 0
    /**
     * Definition options with nullable entries; initDefinitionList flags the entry that matches
     * format.
     */
    var definitionListData: ArrayList<Format?> = ArrayList()
    /**
     * Sections for the table panel; initTableList marks the chapter whose id equals
     * chapterDetailResponse.id.
     */
    var tableListData: ArrayList<Section> = ArrayList()
    /**
     * Flattened chapter list for the download panel, built from downloadData or loaded from the
     * database. Once it is non-empty, later taps reuse it unchanged.
     */
    var downloadListData: ArrayList<Chapter> = ArrayList()
    var downloadData: ArrayList<Section> = ArrayList()
    /**
     * Current definition; entries are matched to it by both name and url when the definition list
     * is rebuilt.
     */
    var format: Format = Format()

    /**
     * Created with the no-argument Handler, so it posts to the looper of the thread that
     * constructs the view.
     */
    private val mSwitchHandler = Handler()
    /**
     * Last delayed stream switch posted by switchDefinition, kept so that release and
     * onDetachedFromWindow can remove it.
     */
    private var mSwitchRunnable: Runnable? = null

    /**
     * Only id and is_free are used here: id picks the selected chapter in initTableList, and
     * cloneParams copies both fields.
     */
    var chapterDetailResponse = CourseChapterDetailResponse()
    constructor(context: Context?, fullFlag: Boolean?) : super(context, fullFlag) {}

    constructor(context: Context?) : super(context) {}

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs) {}

    /**
     * Binds every child view of view_course_video to its lateinit field before initClick runs,
     * because the listeners are attached to those fields.
     */
    override fun init(context: Context) {
        super.init(context)
        layoutTop = findViewById(R.id.layout_top)
        layoutBottom = findViewById(R.id.layout_bottom)
        mCoverImage = findViewById<View>(R.id.thumbImage) as ImageView
        mShareImage = findViewById(R.id.iv_share)
        mVipLayout = findViewById(R.id.ll_vip_down)
        mRightDown = findViewById(R.id.ll_right_down)
        mSpeedTextView = findViewById(R.id.tv_speed)
        mDefinitionTextView = findViewById(R.id.tv_definition)
        mDefinitionDown = findViewById(R.id.tv_definition_down)
        mRightSpeed = findViewById(R.id.ll_right_speed)
        mRightThree = findViewById(R.id.ll_right_three)
        mRightDefinition = findViewById(R.id.ll_right_definition)
        mRightTable = findViewById(R.id.ll_right_table)
        llPlayAgain = findViewById(R.id.ll_play_again)
        mNotesList = findViewById(R.id.iv_notes_list)
        mNotestake = findViewById(R.id.iv_notes_take)
        mTables = findViewById(R.id.iv_tables)
        recyclerViewTable = findViewById(R.id.rv_table)
        recyclerViewDown = findViewById(R.id.rv_down)
        recyclerViewDefinition = findViewById(R.id.rv_definition)
        llDefinitonDown = findViewById(R.id.ll_select_720_1080)
        mSpeed05 = findViewById(R.id.tv_05)
        mSpeed1 = findViewById(R.id.tv_1)
        mSpeed125 = findViewById(R.id.tv_125)
        mSpeed15 = findViewById(R.id.tv_15)
        ivAudio = findViewById(R.id.iv_audio)
        tvDownLook = findViewById(R.id.tv_down_look)
        viewDefinition = findViewById(R.id.view_definition)
        viewSpeed = findViewById(R.id.view_speed)
        viewDown = findViewById(R.id.view_down)
        viewTable = findViewById(R.id.view_table)
        llLookPre = findViewById(R.id.ll_look_pre)
        llLookPreDown = findViewById(R.id.ll_look_pre_down)
        tvPayCourse = findViewById(R.id.tv_pay_course)
        tvPayDown = findViewById(R.id.tv_pay_down)
        ivPlay = findViewById(R.id.iv_play)
        tvDownloadAll = findViewById(R.id.tv_download_all)
        //增加封面
        if (mThumbImageViewLayout != null && (mCurrentState == -1 || mCurrentState == GSYVideoView.CURRENT_STATE_NORMAL || mCurrentState == GSYVideoView.CURRENT_STATE_ERROR)) {
            mThumbImageViewLayout.visibility = View.VISIBLE
        }
        initClick()
    }

    /**
     * Share, notes list, preview and note-taking each call backFromFull first, so the posted
     * VideoHorClickEvent is handled outside fullscreen.
     */
    private fun initClick() {
        //分享
        mShareImage.setOnClickListener {
            backFromFull(context)
            mBus.post(VideoHorClickEvent(VideoHorClickType.Share.type))
        }
        mNotesList.setOnClickListener {
            backFromFull(context)
            mBus.post(VideoHorClickEvent(VideoHorClickType.NotesList.type))
        }
        // Opens the definition panel without hiding the other panels, unlike the tv_definition
        // tap.
        llDefinitonDown.setOnClickListener {
            mRightDefinition.visibility = View.VISIBLE
            initDefinitionList()
        }
        //目录
        mTables.setOnClickListener {
            mRightTable.visibility = View.VISIBLE
            mRightSpeed.visibility = View.GONE
            mRightDefinition.visibility = View.GONE
            mRightDown.visibility = View.GONE
            initTableList()
        }
        //试看预览
        tvDownLook.setOnClickListener {
            backFromFull(context)
            mBus.post(VideoHorClickEvent(VideoHorClickType.Down.type))
        }
        // Both pay buttons only leave fullscreen; nothing is posted from this view.
        tvPayDown.setOnClickListener {
            backFromFull(context)
        }
        tvPayCourse.setOnClickListener {
            backFromFull(context)
        }
        //笔记
        mNotestake.setOnClickListener {
            backFromFull(context)
            mBus.post(VideoHorClickEvent(VideoHorClickType.NotesTake.type))
        }
        // The chapter list is built only while downloadListData is empty, so later taps reuse it.
        // Any exception while building it empties the list again, and the download panel is not
        // shown.
        mVipLayout.setOnClickListener {
            if (downloadListData.isEmpty()) {
                try {
                    // A saved CourseEntity for this course wins: its chapter list replaces
                    // downloadListData directly, so the statuses saved earlier by viewDown come
                    // back with it.
                    val courseById = SectionDataBase.getInstance().sectionDao.getCourseById(course_id)
                    when (courseById == null) {
                        true -> {
                            // Flattens downloadData. Each chapter gets its section id and the
                            // section's chapter count, the first also gets the section title and
                            // isFirst, and the last gets isLast. Example: sections [a, b, c] give
                            // a (first, titled), b, c (last), each with chapter_num 3. A null
                            // section id throws and lands in the catch.
                            for (section in downloadData) {
                                for (i in section.chapters.indices) {
                                    val chapter = section.chapters[i]
                                    if (section.chapters.indexOf(chapter)==0) {
                                        chapter.section_name = section.title
                                        chapter.isFirst = true
                                    } else
                                        chapter.isFirst = false
                                    chapter.section_id = section.id!!
                                    chapter.chapter_num = section.chapters.size
                                    if (i == section.chapters.size - 1)
                                        chapter.isLast = true
                                    else
                                        chapter.isLast = false
                                    downloadListData.add(chapter)
                                }
                            }
                        }
                        false -> {
                            downloadListData = courseById.chapter
                            mRightDown.visibility = View.VISIBLE
                            mRightTable.visibility = View.GONE
                            mRightSpeed.visibility = View.GONE
                            mRightDefinition.visibility = View.GONE
                        }
                    }
                    // Builds the adapter on whichever list was chosen; the visibility changes
                    // after the try then show the panel.
                    initDownList()
                } catch (e: Exception) {
                    downloadListData.clear()
                    return@setOnClickListener
                }
            } else if (!::courseDownloadHorAdapter.isInitialized) {
                initDownList()
            }
            mRightDown.visibility = View.VISIBLE
            mRightTable.visibility = View.GONE
            mRightSpeed.visibility = View.GONE
            mRightDefinition.visibility = View.GONE
        }
        // Shows the speed panel and highlights the option equal to the current speed. A speed
        // other than 0.5, 1, 1.25 or 1.5 leaves every colour as it was.
        mSpeedTextView.setOnClickListener {
            mRightSpeed.visibility = View.VISIBLE
            mRightDefinition.visibility = View.GONE
            if (getSpeed() == 0.5f){
                context?.resources?.getColor(R.color.app_color)?.let { mSpeed05.setTextColor(it) }
                context?.resources?.getColor(R.color.white)?.let { mSpeed1.setTextColor(it) }
                context?.resources?.getColor(R.color.white)?.let { mSpeed15.setTextColor(it) }
                context?.resources?.getColor(R.color.white)?.let { mSpeed125.setTextColor(it) }
            } else if (getSpeed() == 1f) {
                context?.resources?.getColor(R.color.app_color)?.let { mSpeed1.setTextColor(it) }
                context?.resources?.getColor(R.color.white)?.let { mSpeed15.setTextColor(it) }
                context?.resources?.getColor(R.color.white)?.let { mSpeed05.setTextColor(it) }
                context?.resources?.getColor(R.color.white)?.let { mSpeed125.setTextColor(it) }

            } else if (getSpeed() == 1.5f) {
                context?.resources?.getColor(R.color.app_color)?.let { mSpeed15.setTextColor(it) }
                context?.resources?.getColor(R.color.white)?.let { mSpeed05.setTextColor(it) }
                context?.resources?.getColor(R.color.white)?.let { mSpeed1.setTextColor(it) }
                context?.resources?.getColor(R.color.white)?.let { mSpeed125.setTextColor(it) }
            } else if (getSpeed() == 1.25f) {
                context?.resources?.getColor(R.color.app_color)?.let { mSpeed125.setTextColor(it) }
                context?.resources?.getColor(R.color.white)?.let { mSpeed05.setTextColor(it) }
                context?.resources?.getColor(R.color.white)?.let { mSpeed1.setTextColor(it) }
                context?.resources?.getColor(R.color.white)?.let { mSpeed15.setTextColor(it) }
            }

        }
        // Unlike the other panel openers, this one also hides mRightThree before showing the
        // definition panel.
        mDefinitionTextView.setOnClickListener {
            mRightSpeed.visibility = View.GONE
            mRightTable.visibility = View.GONE
            mRightDown.visibility = View.GONE
            mRightThree.visibility = View.GONE
            mRightDefinition.visibility = View.VISIBLE
            initDefinitionList()
        }
        // Each speed option applies its rate through setSpeedPlaying, closes the panel and writes
        // the matching label, which cloneParams carries over to the other instance.
        mSpeed05.setOnClickListener {
            setSpeedPlaying(0.5f, true)
            mRightSpeed.visibility = View.GONE
            mSpeedTextView.text = "0.5X"
        }
        mSpeed1.setOnClickListener {
            setSpeedPlaying(1f, true)
            mRightSpeed.visibility = View.GONE
            mSpeedTextView.text = "1.0X"
        }
        mSpeed125.setOnClickListener {
            setSpeedPlaying(1.25f, true)
            mRightSpeed.visibility = View.GONE
            mSpeedTextView.text = "1.25X"
        }
        mSpeed15.setOnClickListener {
            setSpeedPlaying(1.5f, true)
            mRightSpeed.visibility = View.GONE
            mSpeedTextView.text = "1.5X"
        }
        viewDefinition.setOnClickListener {
            mRightDefinition.visibility = View.GONE
        }
        viewSpeed.setOnClickListener {
            mRightSpeed.visibility = View.GONE
        }
        viewTable.setOnClickListener {
            mRightTable.visibility = View.GONE
        }
        // Closing the download panel cancels the adapter's task and saves the course with the
        // current chapter list and its size. A later download tap with an empty list then loads
        // this entity.
        viewDown.setOnClickListener {
            courseDownloadHorAdapter.task?.cancel()
            val courseEntity = CourseEntity(
                    course_id,
                    course_title,
                    course_img,
                    course_desc,
                    course_fee_type,
                    paid,
                    downloadListData,
                    downloadListData.size
            )
            SectionDataBase.getInstance().sectionDao.insert(courseEntity)
            mRightDown.visibility = View.GONE
        }
        //音频开关
        ivAudio.setOnClickListener {
            if (GSYVideoManager.instance().isNeedMute) {
                GSYVideoManager.instance().setNeedMute(false)
                ivAudio.setImageResource(R.drawable.icon_play_audio_open)
            } else {
                GSYVideoManager.instance().setNeedMute(true)
                ivAudio.setImageResource(R.drawable.icon_play_audio_close)
            }
        }


        // Statuses are only rewritten when no entry is already at 2. In that case the first entry
        // not at 4 becomes 2 and every later one not at 4 becomes 3, so [4, 0, 0, 1] turns into
        // [4, 2, 3, 3]. When some entry is already at 2, no status is changed.
        tvDownloadAll.setOnClickListener {
            var isDasishu = false
            var isReady = true
            downloadListData.forEach {
                if (it?.status == 2)
                    isDasishu = true
            }
            downloadListData.forEach {
                if (isDasishu) {
                    if (it?.status==0||it?.status==1) {
                        if (it?.status == 2) {

                        } else it.status
                    } else {

                    }
                } else {
                    if (it?.status == 4) {

                    } else {
                        if (isReady == false) {
                            it?.status = 3
                        } else {
                            try {
                                it?.status = 2
                            } catch (e: Exception) {

                            }
                            isReady = false
                        }
                    }
                }
            }
            // Redraws every row, because any number of entries may have changed status.
            courseDownloadHorAdapter.notifyDataSetChanged()
        }
    }

    //目录
    fun initTableList() {
        tableListData.let {array->
            array.forEach { section ->
                section.chapters.forEach {
                    if (it.id == chapterDetailResponse.id) {
                        it.select = true
                        section.select = true
                    }
                }
            }
        }
        courseTableListOneDialogAdapter = CourseTableListOneDialogAdapter(
                tableListData as ArrayList<Section>, 1,
                paid, mBus, fee_type
        )
        // Toggles the tapped section and clears all the others. Tapping an unselected section at
        // position 1 leaves only that section selected, and tapping it again clears every flag.
        courseTableListOneDialogAdapter.setOnItemClickListener { _, _, position ->
            courseTableListOneDialogAdapter.data.forEach {
                it.select = !courseTableListOneDialogAdapter.data[position].select && courseTableListOneDialogAdapter.data.indexOf(
                        it
                ) == position
                courseTableListOneDialogAdapter.notifyDataSetChanged()
            }
        }
        recyclerViewTable.setLayoutManager(LinearLayoutManager(recyclerViewTable.context))
        recyclerViewTable.setHasFixedSize(true)
        recyclerViewTable.setAdapter(courseTableListOneDialogAdapter)
    }
    /**
     * Flags the entry equal to format by name and url, then binds a new DefinitionHorAdapter to
     * rv_definition on every call.
     */
    fun initDefinitionList() {
        definitionListData.forEach {
            it?.select = it?.name == format.name && it?.url == format.url
        }
        val recyclerView: RecyclerView = findViewById(R.id.rv_definition)
        recyclerView.setLayoutManager(LinearLayoutManager(recyclerView.context))
        recyclerView.setHasFixedSize(true)
        val definitionHorAdapter = DefinitionHorAdapter(mContext, definitionListData as ArrayList<Format>)
        // Selects only the tapped entry, closes the panel, stores the entry as format and shows
        // its name. It then posts DefinitionPlayEvent tagged "hor" and restarts playback on its
        // URL. A null entry or URL throws here.
        definitionHorAdapter.setOnItemClickListener { baseQuickAdapter, view, position ->
            definitionHorAdapter.data.forEach {
                it?.select = definitionHorAdapter.data.indexOf(it) == position
            }
            definitionHorAdapter.notifyDataSetChanged()
            mRightDefinition.visibility = View.GONE
            format = definitionHorAdapter.data[position]!!
            mDefinitionTextView.setText(definitionHorAdapter.data[position]?.name)

            mBus.post(
                    DefinitionPlayEvent(definitionHorAdapter.data[position]!!, "hor")
            )
            switchDefinition(definitionHorAdapter.data[position]?.url!!)
        }
        recyclerView.setAdapter(definitionHorAdapter)
    }


    /**
     * Builds the download adapter over downloadListData itself, so status changes made through the
     * adapter are saved by viewDown.
     */
    fun initDownList() {
        val adapter = CourseDownloadHorAdapter(downloadListData, object : CourseDownload {
            override fun down(chapter: Chapter) {
                // 同一时间只保留一个下载中，其余改为等待
                courseDownloadHorAdapter.data.forEach {
                    if (it?.status == 2)
                        it?.status = 3
                }
            }

            override fun addNum() {
            }

            override fun openPlay() {
            }

        })
        // Only entries with status 4 react, and they open SimplePlayer on a local file. For a
        // chapter url ending a/b/lesson1.mp4, title is lesson1.mp4 and url is the parent folder
        // path plus /zqys/lesson1.mp4. Any exception is swallowed.
        adapter.setOnItemClickListener { _, _, position ->
            try {
                if (adapter.data[position]?.status == 4) {
                    val intent = Intent(context, SimplePlayer::class.java)
                    val chapterUrl = adapter.data[position]!!.url
                    val title = chapterUrl.substring(chapterUrl.lastIndexOf("/") + 1, chapterUrl.length)
                    val path = FileUtil.getParentFile(context).path
                    val url = path + "/zqys" + chapterUrl.substring(chapterUrl.lastIndexOf("/"), chapterUrl.length)
                    intent.putExtra("title", title)
                    intent.putExtra("url", url)
                    context.startActivity(intent)
                }
            } catch (e: Exception) {
            }
        }
        // Stored before attaching, because the down callback reads the adapter through this field
        // rather than the local.
        courseDownloadHorAdapter = adapter
        if (recyclerViewDown.context!=null) {
            recyclerViewDown.setLayoutManager(LinearLayoutManager(recyclerViewDown.context))
            recyclerViewDown.setHasFixedSize(true)
            recyclerViewDown.setAdapter(adapter)
        }
    }

    //加载封面
    fun loadCoverImage(url: String, res: Int) {
        mCoverOriginUrl = url
        mDefaultRes = res
        Glide.with(context.applicationContext)
                .load(GlideUtils.getUrl(url))
                .into(mCoverImage)
    }

    fun loadCoverImageBy(id: Int, res: Int) {
        mCoverOriginId = id
        mDefaultRes = res
        mCoverImage.setImageResource(id)
    }


    /**
     * Copies the progress listener, cover and type into the fullscreen instance. Type 1 hides
     * mRightThree and the VIP layout, type 0 shows them, and other values leave the layout
     * defaults. Both bars get 120 px side padding, and any exception is swallowed.
     */
    override fun startWindowFullscreen(context: Context, actionBar: Boolean, statusBar: Boolean): GSYBaseVideoPlayer {
        val gsyBaseVideoPlayer = super.startWindowFullscreen(context, actionBar, statusBar)
        val talVideoPlayer = gsyBaseVideoPlayer as CourseVideo
        try {
            talVideoPlayer.setGSYVideoProgressListener(mGSYVideoProgressListener)
            if (mCoverOriginUrl != null) {
                talVideoPlayer.loadCoverImage(mCoverOriginUrl!!, mDefaultRes)
            } else if (mCoverOriginId != 0) {
                talVideoPlayer.loadCoverImageBy(mCoverOriginId, mDefaultRes)
            }
            talVideoPlayer.type = type
            if (type == 1) {
                talVideoPlayer.mRightThree.visibility = View.GONE
                talVideoPlayer.mVipLayout.visibility = View.GONE
            } else if (type == 0) {
                talVideoPlayer.mRightThree.visibility = View.VISIBLE
                talVideoPlayer.mVipLayout.visibility = View.VISIBLE
            }
            talVideoPlayer.layoutTop.setPadding(120, 0, 120, 0)
            talVideoPlayer.layoutBottom.setPadding(120, 0, 120, 0)
        } catch (e: Exception) {
        }
        return talVideoPlayer
    }

    /**
     * The small-window copy gets the progress listener and loses its start button: the button is
     * hidden, then the field is cleared. After that updateStartImage does nothing on it, since
     * null is not an ImageView.
     */
    override fun showSmallVideo(size: Point, actionBar: Boolean, statusBar: Boolean): GSYBaseVideoPlayer {
        val gsyBaseVideoPlayer = super.showSmallVideo(size, actionBar, statusBar)
        val talVideoPlayer = gsyBaseVideoPlayer as CourseVideo
        talVideoPlayer.setGSYVideoProgressListener(mGSYVideoProgressListener)
        talVideoPlayer.mStartButton.visibility = View.GONE
        talVideoPlayer.mStartButton = null
        return talVideoPlayer
    }

    /**
     * The lists are assigned by reference, so both instances edit the same objects, while format
     * gets a fresh copy. Only id and is_free go into the target's existing chapterDetailResponse,
     * and the speed and definition labels are copied as text.
     */
    override fun cloneParams(from: GSYBaseVideoPlayer, to: GSYBaseVideoPlayer) {
        super.cloneParams(from, to)
        val sf = from as CourseVideo
        val st = to as CourseVideo
        st.type = sf.type
        st.course_id = sf.course_id
        st.course_title = sf.course_title
        st.course_desc = sf.course_desc
        st.course_fee_type = sf.course_fee_type
        st.course_img = sf.course_img
        st.paid = sf.paid
        st.fee_type = sf.fee_type
        st.mSpeedTextView.text = sf.mSpeedTextView.text
        st.mDefinitionTextView.text = sf.mDefinitionTextView.text
        st.mShowFullAnimation = sf.mShowFullAnimation
        st.currentPosition = sf.currentPosition
        st.definitionListData = sf.definitionListData
        st.tableListData = sf.tableListData
        st.downloadData = sf.downloadData
        st.downloadListData = sf.downloadListData
        st.chapterDetailResponse.is_free = sf.chapterDetailResponse.is_free
        st.chapterDetailResponse.id = sf.chapterDetailResponse.id
        st.format = Format()
        st.format.name = sf.format.name
        st.format.url = sf.format.url
        st.format.select = sf.format.select
        st.format.level = sf.format.level
    }

    /**
     * Hides the side area and both bars but keeps the bottom progress bar visible;
     * switchDefinition calls it both before and after reloading.
     */
    override fun hideAllWidget() {
        setViewShowState(mRightThree, View.GONE)
        setViewShowState(mBottomContainer, View.INVISIBLE)
        setViewShowState(mTopContainer, View.INVISIBLE)
        setViewShowState(mBottomProgressBar, View.VISIBLE)
        setViewShowState(mStartButton, View.INVISIBLE)
    }

    /**
     * In fullscreen a tap reveals mRightThree whatever the type, before the base class toggles the
     * rest of the UI.
     */
    override fun onClickUiToggle(e: MotionEvent) {
        if (mIfCurrentIsFullscreen)
            setViewShowState(mRightThree, View.VISIBLE)
        Log.i("", "-----onClickUiToggle-----")
        super.onClickUiToggle(e)
    }

    /**
     * Restores the speed and definition labels, which changeUiToCompleteShow may have hidden for
     * type 1. In fullscreen it shows mRightThree whatever the type.
     */
    override fun changeUiToPreparingShow() {
        super.changeUiToPreparingShow()
        mSpeedTextView.visibility = View.VISIBLE
        mDefinitionTextView.visibility = View.VISIBLE
        setViewShowState(mTopContainer, View.VISIBLE)
        setViewShowState(mBottomContainer, View.VISIBLE)
        setViewShowState(mStartButton, View.INVISIBLE)
        setViewShowState(mLoadingProgressBar, View.VISIBLE)
        setViewShowState(mThumbImageViewLayout, View.INVISIBLE)
        setViewShowState(mBottomProgressBar, View.INVISIBLE)
        setViewShowState(mLockScreen, View.GONE)
        if (mIfCurrentIsFullscreen)
            setViewShowState(mRightThree, View.VISIBLE)
    }

    override fun changeUiToPlayingBufferingShow() {
        super.changeUiToPlayingBufferingShow()
        setViewShowState(mTopContainer, View.VISIBLE)
        setViewShowState(mBottomContainer, View.VISIBLE)
        setViewShowState(mStartButton, View.INVISIBLE)
        setViewShowState(mLoadingProgressBar, View.VISIBLE)
        setViewShowState(mThumbImageViewLayout, View.INVISIBLE)
        setViewShowState(mBottomProgressBar, View.INVISIBLE)
        setViewShowState(mLockScreen, View.GONE)
        // The playing, pause, normal and complete states show the side area only in fullscreen and
        // only for type 0.
        if (mIfCurrentIsFullscreen&&type==0){
            setViewShowState(mRightThree, View.VISIBLE)
        }
        Log.i("", "-----changeUiToPlayingBufferingShow-----")
    }

    /**
     * Hides every control, including the side area and the bottom progress bar; no base call is
     * made.
     */
    override fun changeUiToPrepareingClear() {
        setViewShowState(mTopContainer, View.INVISIBLE)
        setViewShowState(mBottomContainer, View.INVISIBLE)
        setViewShowState(mStartButton, View.INVISIBLE)
        setViewShowState(mLoadingProgressBar, View.INVISIBLE)
        setViewShowState(mThumbImageViewLayout, View.INVISIBLE)
        setViewShowState(mBottomProgressBar, View.INVISIBLE)
        setViewShowState(mLockScreen, View.GONE)
        setViewShowState(mRightThree, View.INVISIBLE)
    }

    /**
     * Keeps the loading spinner and bottom progress bar while hiding the bars, then refreshes the
     * start icon.
     */
    override fun changeUiToPlayingBufferingClear() {
        Log.i("", "-----changeUiToPlayingBufferingClear-----")
        setViewShowState(mTopContainer, View.INVISIBLE)
        setViewShowState(mBottomContainer, View.INVISIBLE)
        setViewShowState(mStartButton, View.INVISIBLE)
        setViewShowState(mLoadingProgressBar, View.VISIBLE)
        setViewShowState(mThumbImageViewLayout, View.INVISIBLE)
        setViewShowState(mBottomProgressBar, View.VISIBLE)
        setViewShowState(mLockScreen, View.GONE)
        setViewShowState(mRightThree, View.INVISIBLE)
        updateStartImage()
    }

    override fun changeUiToClear() {
        Log.i("", "-----changeUiToClear-----")
        setViewShowState(mRightThree, View.INVISIBLE)
        setViewShowState(mTopContainer, View.INVISIBLE)
        setViewShowState(mBottomContainer, View.INVISIBLE)
        setViewShowState(mStartButton, View.INVISIBLE)
        setViewShowState(mLoadingProgressBar, View.INVISIBLE)
        setViewShowState(mThumbImageViewLayout, View.INVISIBLE)
        setViewShowState(mBottomProgressBar, View.INVISIBLE)
        setViewShowState(mLockScreen, View.GONE)
    }

    //播放结束显示重播
    override fun changeUiToCompleteClear() {
        Log.i("", "-----changeUiToCompleteClear-----")
        setViewShowState(mTopContainer, View.INVISIBLE)
        setViewShowState(mBottomContainer, View.INVISIBLE)
        setViewShowState(mStartButton, View.VISIBLE)
        setViewShowState(mLoadingProgressBar, View.INVISIBLE)
        setViewShowState(mThumbImageViewLayout, View.VISIBLE)
        setViewShowState(mBottomProgressBar, View.VISIBLE)
        setViewShowState(mLockScreen, if (mIfCurrentIsFullscreen && mNeedLockFull) View.VISIBLE else View.GONE)
        setViewShowState(mRightThree, View.INVISIBLE)
        updateStartImage()
    }

    override fun changeUiToPlayingShow() {
        super.changeUiToPlayingShow()
        setViewShowState(mTopContainer, View.VISIBLE)
        setViewShowState(mBottomContainer, View.VISIBLE)
        setViewShowState(mStartButton, View.VISIBLE)
        setViewShowState(mLoadingProgressBar, View.INVISIBLE)
        setViewShowState(mThumbImageViewLayout, View.INVISIBLE)
        setViewShowState(mBottomProgressBar, View.INVISIBLE)
        setViewShowState(mLockScreen, if (mIfCurrentIsFullscreen && mNeedLockFull) View.VISIBLE else View.GONE)
        if (mIfCurrentIsFullscreen&&type ==0) {
            setViewShowState(mRightThree, View.VISIBLE)
        }
        Log.i("", "-----changeUiToPlayingShow-----")
        updateStartImage()
    }
    /**
     * Hides the side area once playback begins after preparing, whatever the fullscreen state.
     */
    override fun startAfterPrepared() {
        super.startAfterPrepared()
        setViewShowState(mRightThree, View.GONE)
        Log.i("", "-----startAfterPrepared-----")
    }
    /**
     * While the screen is locked only the lock icon is shown, and the early return leaves every
     * other control as it was.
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
        setViewShowState(mLockScreen, if (mIfCurrentIsFullscreen && mNeedLockFull) View.VISIBLE else View.GONE)
        if (mIfCurrentIsFullscreen&&type==0) {
            setViewShowState(mRightThree, View.VISIBLE)
        }
        updateStartImage()
    }

    /**
     * Shows the top bar, start button and thumbnail with the bottom bar hidden, after the base
     * class resets its own state.
     */
    override fun changeUiToNormal() {
        super.changeUiToNormal()
        if (mIfCurrentIsFullscreen&&type==0) {
            setViewShowState(mRightThree, View.VISIBLE)
            Log.i("", "-----mRightThree--VISIBLE---")
        }
        setViewShowState(mTopContainer, View.VISIBLE)
        setViewShowState(mBottomContainer, View.INVISIBLE)
        setViewShowState(mStartButton, View.VISIBLE)
        setViewShowState(mLoadingProgressBar, View.INVISIBLE)
        setViewShowState(mThumbImageViewLayout, View.VISIBLE)
        setViewShowState(mBottomProgressBar, View.INVISIBLE)
        setViewShowState(mLockScreen, if (mIfCurrentIsFullscreen && mNeedLockFull) View.VISIBLE else View.GONE)
        Log.i("", "-----changeUiToNormal-----")
        updateStartImage()
    }
    /**
     * For type 1 the speed and definition labels give way to the replay layout;
     * changeUiToPreparingShow makes the labels visible again.
     */
    override fun changeUiToCompleteShow() {
        Log.i("", "-----changeUiToCompleteShow-----")
        setViewShowState(mTopContainer, View.VISIBLE)
        setViewShowState(mBottomContainer, View.INVISIBLE)
        setViewShowState(mStartButton, View.VISIBLE)
        setViewShowState(mLoadingProgressBar, View.INVISIBLE)
        setViewShowState(mThumbImageViewLayout, View.VISIBLE)
        setViewShowState(mBottomProgressBar, View.INVISIBLE)
        if (type==1) {
            setViewShowState(mDefinitionTextView,View.INVISIBLE)
            setViewShowState(mSpeedTextView,View.INVISIBLE)
            setViewShowState(llPlayAgain,View.VISIBLE)
        }
        setViewShowState(mLockScreen, if (mIfCurrentIsFullscreen && mNeedLockFull) View.VISIBLE else View.GONE)
        if (mIfCurrentIsFullscreen&&type==0) {
            setViewShowState(mRightThree, View.VISIBLE)
        }
    }

    /**
     * Only hides the side area and refreshes the icon; everything else is left to the base class.
     */
    override fun changeUiToError() {
        Log.i("", "-----changeUiToError-----")
        setViewShowState(mRightThree, View.INVISIBLE)
        updateStartImage()
    }
    /**
     * The pause icon shows for both the playing and error states, and the play icon for every
     * other state.
     */
    override fun updateStartImage() {
        if (mStartButton is ImageView) {
            val imageView = mStartButton as ImageView
            if (mCurrentState == GSYVideoView.CURRENT_STATE_PLAYING) {
                imageView.setImageResource(R.drawable.ic_icon_course_pause_bottom)
            } else if (mCurrentState == GSYVideoView.CURRENT_STATE_ERROR) {
                imageView.setImageResource(R.drawable.ic_icon_course_pause_bottom)
            } else {
                imageView.setImageResource(R.drawable.ic_icon_course_play_bottom)
            }
        }
    }

    /**
     * Layout inflated by the base class; every findViewById in init expects these ids.
     */
    override fun getLayoutId(): Int {
        return R.layout.view_course_video
    }

    /**
     * Does nothing until playback has started once, and switches only while playing or paused. It
     * saves the position, releases the media player and posts the reload with a delay.
     */
    fun switchDefinition(url: String) {
        if (!mHadPlay) {
            return
        }
        if (mCurrentState == GSYVideoView.CURRENT_STATE_PLAYING || mCurrentState == GSYVideoView.CURRENT_STATE_PAUSE) {
            onVideoPause()
            // Read before releasing the player so that the new stream resumes from the same point.
            val position = mCurrentPosition
            getGSYVideoManager().releaseMediaPlayer()
            cancelProgressTimer()
            hideAllWidget()
            val runnable = Runnable {
                setUp(url,mCache,mCachePath,mTitle)
                setSeekOnStart(position)
                startPlayLogic()
                cancelProgressTimer()
                hideAllWidget()
            }
            mSwitchRunnable = runnable
            // After 500 ms the new URL is set up with the same cache flag, cache path and title,
            // seeks to the saved position and starts. The progress timer is cancelled again and
            // the widgets hidden after starting.
            mSwitchHandler.postDelayed(runnable, 500)
        }
    }

    /**
     * Removes the pending reload, if any, so it cannot run on a released or detached player.
     */
    private fun cancelPendingSwitch() {
        mSwitchRunnable?.let { mSwitchHandler.removeCallbacks(it) }
        mSwitchRunnable = null
    }

    /**
     * Cancels the pending switch first, so the delayed setUp cannot restart playback after
     * release.
     */
    override fun release() {
        cancelPendingSwitch()
        super.release()
    }

    /**
     * Detaching also drops the pending switch before the base class cleans up.
     */
    override fun onDetachedFromWindow() {
        cancelPendingSwitch()
        super.onDetachedFromWindow()
    }
}
