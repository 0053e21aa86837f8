/*
 * Shows one video's detail page and player, which is filled in once the detail data has loaded.
 * onCreate sets up the review list, registers on the app bus and calls initData, whose coroutine
 * fetches the detail off the main thread and hands a successful result to applyVideoDetail on the
 * main thread. initView fills the player and the text, chooses the play button or the login/VIP
 * overlay, and ends by calling initClick. initClick needs myVideo, llIntro and recyclerTag, which
 * initView assigns before it. Bus events from the bottom sheets and other screens change the speed
 * and quality, start sharing, seek from a note, or reload the data after login.
 */
package com.ralreza.health.ui.home.play

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Bundle
import android.util.Log
import android.view.KeyEvent
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.viewModels
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.afollestad.materialdialogs.MaterialDialog
import com.blankj.utilcode.util.LogUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.gyf.immersionbar.ImmersionBar
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.Permission
import com.hjq.permissions.XXPermissions
import com.library.flowlayout.FlowLayoutManager
import com.shuyu.gsyvideoplayer.builder.GSYVideoOptionBuilder
import com.sina.weibo.sdk.api.WebpageObject
import com.sina.weibo.sdk.api.WeiboMultiMessage
import com.sina.weibo.sdk.share.WbShareCallback
import com.squareup.otto.Subscribe
import com.tencent.connect.share.QQShare
import com.tencent.tauth.IUiListener
import com.tencent.tauth.Tencent
import com.tencent.tauth.UiError
import com.ralreza.health.MyApplication
import com.ralreza.health.R
import com.ralreza.health.data.model.bean.Format
import com.ralreza.health.data.model.bean.TagItem
import com.ralreza.health.data.model.bean.VideoDetailResponse
import com.ralreza.health.data.model.enums.VideoHorClickType
import com.ralreza.health.data.model.enums.VipType
import com.ralreza.health.event.DefinitionPlayEvent
import com.ralreza.health.event.LoginEvent
import com.ralreza.health.event.NoteZhenEventDialog
import com.ralreza.health.event.ShareUrlEvent
import com.ralreza.health.event.SpeedPlayEvent
import com.ralreza.health.event.VideoHorClickEvent
import com.ralreza.health.event.VideoToVipEvent
import com.ralreza.health.ext.dismissLoadingExt
import com.ralreza.health.ext.showLoadingExt
import com.ralreza.health.network.NetWorkUtils
import com.ralreza.health.ui.adapter.course.CoursePlayEditAdapter
import com.ralreza.health.ui.adapter.course.TagAdapter
import com.ralreza.health.ui.home.course.CourseTakeNotesActivity
import com.ralreza.health.ui.home.course.widget.DefinitionSelectBottomDialog
import com.ralreza.health.ui.home.course.widget.SpeedSelectBottomDialog
import com.ralreza.health.ui.home.vip.VipOpenActivity
import com.ralreza.health.utils.CacheUtil
import com.ralreza.health.utils.ImageUtils
import com.ralreza.health.utils.SanYanConfigUtils
import com.ralreza.health.utils.TimeUtils
import com.ralreza.health.utils.ToastUtil
import com.ralreza.health.utils.UriUtils
import com.ralreza.health.utils.VibratorUtils
import com.ralreza.health.viewmodel.request.RequestCourseViewModel
import com.ralreza.health.widget.ShareBottomSheet
import com.ralreza.health.widget.video.MediaVideo
import java.io.ByteArrayOutputStream
import java.io.FileNotFoundException
import java.io.IOException
import java.util.Calendar
import java.util.UUID
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import me.hgj.jetpackmvvm.base.appContext
import me.hgj.jetpackmvvm.bus.AndroidBus

class VideoDetailActivity : VideoDetailBaseActivity<MediaVideo>() {

    /**
     * Share callback for QQ, assigned in initClick. sendToQQ and onActivityResult both read it, so
     * they depend on initClick having already run.
     */
    lateinit var iu: IUiListener
    lateinit var mBus: AndroidBus
    /**
     * Tracks whether the introduction block is expanded. The intro toggle flips it, and initView
     * loads the recommended cover only when it is true.
     */
    private var isShow: Boolean = false

    /**
     * Player position captured when a screenshot is saved for a note.
     */
    private var currentP = 0L
    /**
     * Stream address that getGSYVideoOptionBuilder gives the player. It is set from the first
     * format in initView, or emptied when there are no formats.
     */
    private var url: String = ""

    lateinit var myVideo: MediaVideo
    /**
     * Currently selected quality. It is assigned from the first format in initView and replaced by
     * each DefinitionPlayEvent.
     */
    private lateinit var format: Format

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_video_detail)
        ImmersionBar.with(this)
            .titleBar(findViewById<View>(R.id.toolbar), false)
            .statusBarDarkFont(false)
            .transparentBar()
            .init()
        // The adapter and its empty-list handling must be ready before any detail arrives, because
        // initView later clears and refills the adapter's data.
        initEditList()
        mBus = MyApplication.instance.mBus
        // Registration comes before initData so that @Subscribe handlers are active while the
        // request is still running.
        mBus.register(this)
        initData()
    }

    override fun onDestroy() {
        // Unregistering before super keeps bus events from arriving at a destroyed activity.
        mBus.unregister(this)
        super.onDestroy()
    }

    private val requestCourseViewModel: RequestCourseViewModel by viewModels()

    private fun initData() {
        showLoadingExt()
        // The fetch runs in its own async child and is awaited here. An exception thrown inside
        // the async surfaces at await and is caught below.
        GlobalScope.launch(NetWorkUtils.exceptionHandler) {
            try {
                val await = async {
                    fetchVideoDetail(this@VideoDetailActivity)
                }
                // await() on a finished Deferred gives back the same result every time, so the
                // repeated calls below read the same message.
                if (await.await().success) {
                    withContext(Dispatchers.Main) {
                        applyVideoDetail(this@VideoDetailActivity, await)
                    }
                } else {
                    // Only the loading dialog needs the UI thread. The toast is called straight
                    // from the coroutine.
                    runOnUiThread { dismissLoadingExt() }
                    ToastUtil.showToast(await.await().message)
                }
            } catch (e: Exception) {
                //catch到await了
                LogUtils.e("在 await 处捕获到 async的异常了")
                // A CancellationException is ignored so that a cancelled job shows no error toast.
                // For any other exception the message is shown, or the fallback text if the
                // message is null.
                if (e !is CancellationException) {
                    runOnUiThread { dismissLoadingExt() }
                    ToastUtil.showToast(e.message ?: "视频加载失败")
                }
            }
        }
    }


    /**
     * Last loaded detail, or null until a load succeeds. Every click handler and event that needs
     * the video data checks it with ?.let and does nothing while it is null.
     */
    var videoResponse: VideoDetailResponse? = null

    private lateinit var coursePlayEditAdapter: CoursePlayEditAdapter
    private fun initEditList() {
        coursePlayEditAdapter = CoursePlayEditAdapter(
            ArrayList()
        )
        coursePlayEditAdapter.setOnItemClickListener { adapter, view, position ->

        }
        // The adapter was created empty just above, so this branch always runs at creation. It
        // hides the edit label, expands the introduction and sets isShow to true.
        if (coursePlayEditAdapter.data.size == 0) {
            findViewById<TextView>(R.id.tv_edit).visibility = View.GONE
            isShow = true
            findViewById<ImageView>(R.id.iv_arrow).setImageDrawable(resources.getDrawable(R.drawable.ic_up_arrow, null))
            findViewById<LinearLayout>(R.id.ll_show_introduction).visibility = View.VISIBLE
            findViewById<TextView>(R.id.tv_desc_get).text = "收起"
            findViewById<View>(R.id.line).visibility = View.GONE
        }
        val recyclerEdit = findViewById<RecyclerView>(R.id.recycler_edit)
        recyclerEdit.run {
            // The adapter and layout manager are attached only when the list has a context.
            recyclerEdit.context?.let {
                layoutManager = LinearLayoutManager(recyclerEdit.context)
                setHasFixedSize(true)
                adapter = coursePlayEditAdapter
            }
        }

    }

    private fun initClick() {
        findViewById<ImageView>(R.id.iv_collect).setOnClickListener {
            VibratorUtils.getVibrator(this)
            // The button is disabled before the request is launched, so a quick second tap cannot
            // start a second request. Nothing in this listener re-enables it.
            findViewById<ImageView>(R.id.iv_collect).isEnabled = false

            videoResponse?.let {
                // The current collected flag picks the request: a collected video is uncollected,
                // and any other video is collected.
                if (it.collected == true) {
                    GlobalScope.launch(NetWorkUtils.exceptionHandler) {
                        handleCancelCollect(this@VideoDetailActivity, it)
                    }
                } else {
                    GlobalScope.launch(NetWorkUtils.exceptionHandler) {
                        handleCollect(this@VideoDetailActivity, it)
                    }
                }
            }
        }
        findViewById<TextView>(R.id.tv_login_vip).setOnClickListener() {
            if (CacheUtil.isLogin()) {
                val intent = Intent(this, VipOpenActivity::class.java)
                intent.putExtra("type", VipType.Open.type)
                startActivity(intent)
            } else {
                // A logged-out user is sent to the login flow with the tab_id extra, which
                // defaults to 0. A logged-in user goes to the VIP purchase screen.
                SanYanConfigUtils.openLoginActivity(this, intent.getIntExtra("tab_id", 0))
            }
        }
        // Replaying from the end panel hides the player labels and the panel. It then launches
        // loadVideoDetail with the detail already in hand.
        findViewById<ImageView>(R.id.iv_again_play).setOnClickListener() {
            myVideo.mDefinitionTextView.visibility = View.GONE
            myVideo.mSpeedTextView.visibility = View.GONE
            myVideo.titleTextView.visibility = View.GONE
            findViewById<ConstraintLayout>(R.id.ct_end).visibility = View.GONE
            videoResponse?.let { it ->
                GlobalScope.launch(NetWorkUtils.exceptionHandler) {
                    loadVideoDetail(this, it, this@VideoDetailActivity)
                }
            }
        }
        myVideo.mShareImage!!.setOnClickListener() {
            videoResponse?.let {
                var mShareSheetDialog =
                    ShareBottomSheet(
                        this,
                        mBus,
                        11,
                        0,
                        it.title,
                        "https://share.app.example/h5/video?id=" + it.id
                    )
                mShareSheetDialog.show(supportFragmentManager, "")
            }
        }
        // The sheet receives the player's current speed. The speed it picks comes back through
        // onSpeedPlayEvent.
        myVideo.mSpeedTextView!!.setOnClickListener() {
            SpeedSelectBottomDialog(this, mBus, myVideo.speed).show(supportFragmentManager, "tag")
        }
        // The sheet gets every format and the current one. Its choice comes back through
        // onDefinitionPlayEvent, and the current label text is used as the fragment tag.
        myVideo.mDefinitionTextView!!.setOnClickListener {
            videoResponse?.let { it ->
                DefinitionSelectBottomDialog(
                    appContext,
                    mBus,
                    it.media.format,
                    format
                ).show(supportFragmentManager, myVideo.mDefinitionTextView.text.toString())
            }

        }
        // Replays the same stream from the start, with no new request, after hiding the end panel
        // and the replay button.
        myVideo.findViewById<LinearLayout>(R.id.ll_play_again).setOnClickListener {
            findViewById<ConstraintLayout>(R.id.ct_end).visibility = View.GONE
            myVideo.findViewById<LinearLayout>(R.id.ll_play_again).visibility = View.GONE
            myVideo.startPlayLogic()
        }
        // Toggles between the expanded and collapsed introduction. Arrow, text, divider and isShow
        // always change together, so the two states never mix.
        llIntro.setOnClickListener() {
            if (!isShow) {
                isShow = true
                findViewById<ImageView>(R.id.iv_arrow).setImageDrawable(
                    getResources().getDrawable(
                        R.drawable.ic_up_arrow,
                        null
                    )
                )
                findViewById<LinearLayout>(R.id.ll_show_introduction).visibility = View.VISIBLE
                findViewById<TextView>(R.id.tv_desc_get).text = "收起"
                findViewById<View>(R.id.line).visibility = View.GONE
            } else {
                isShow = false
                findViewById<LinearLayout>(R.id.ll_show_introduction).visibility = View.GONE
                findViewById<ImageView>(R.id.iv_arrow).setImageDrawable(
                    getResources().getDrawable(
                        R.drawable.ic_down_arrow,
                        null
                    )
                )
                findViewById<TextView>(R.id.tv_desc_get).text = "简介"
                findViewById<View>(R.id.line).visibility = View.VISIBLE
            }
        }

        // Loads the course notes for the current video in a background coroutine, using the
        // Activity as context.
        findViewById<View>(R.id.include_tab).findViewById<LinearLayout>(R.id.ll_note_normal).setOnClickListener() {
            videoResponse?.let { it ->
                GlobalScope.launch(NetWorkUtils.exceptionHandler) {
                    loadCourseNotes(this, it, this@VideoDetailActivity)
                }
            }
        }
        findViewById<View>(R.id.include_tab).findViewById<LinearLayout>(R.id.ll_record_normal).setOnClickListener() {
            // currentPosition is kept up to date by the progress listener set in initView. A value
            // of 0 is treated as playback not yet started, so no screenshot is attempted.
            if(myVideo.currentPosition == 0L){
                ToastUtil.showToast("还没开始播放哦~")
            }else{
                // Only the granted callback is handled. When permission is denied, nothing
                // happens.
                XXPermissions.with(this).permission(Permission.MANAGE_EXTERNAL_STORAGE)
                    .request(object : OnPermissionCallback {
                        override fun onGranted(permissions: MutableList<String>, all: Boolean) {
                            shotImage()
                        }
                    })
            }
        }
        // The VideoToVipEvent is posted before finish, so subscribers get it while this screen is
        // closing.
        findViewById<View>(R.id.include_tab).findViewById<LinearLayout>(R.id.ll_catalog_normal).setOnClickListener() {
            mBus.post(VideoToVipEvent())
            finish()
        }
        findViewById<View>(R.id.include_tab).findViewById<LinearLayout>(R.id.ll_home_normal).setOnClickListener() {
            finish()
        }
        myVideo.backButton.setOnClickListener { finish() }
        findViewById<ImageView>(R.id.iv_play).setOnClickListener() {
            myVideo.startPlayLogic()
        }
        iu = object : IUiListener {
            override fun onComplete(p0: Any?) {
                TODO("Not yet implemented")
            }

            override fun onError(p0: UiError?) {
                TODO("Not yet implemented")
            }

            override fun onCancel() {
            }

            override fun onWarning(p0: Int) {
                TODO("Not yet implemented")
            }

        }
    }

    private lateinit var recyclerTag: RecyclerView
    private lateinit var llIntro: LinearLayout

    /**
     * myVideo is assigned before the null check, so it is set even when there is no detail.
     * Everything else in this method, including initClick, runs only when videoResponse is
     * non-null.
     */
    fun initView() {
        myVideo = findViewById(R.id.video)
        videoResponse?.let {
            myVideo.loadCoverImage(it.cover.cover, R.mipmap.bg_default)
            myVideo.mDefinitionTextView.visibility = View.GONE
            myVideo.mSpeedTextView.visibility = View.GONE
            myVideo.titleTextView.visibility = View.GONE

            // The play button shows only when the user is logged in and the video is either not
            // fee_type "vip" or the user is a VIP. In the other cases the login/VIP panel and the
            // dark overlay on the player are shown instead.
            if (CacheUtil.isLogin()) {
                if (it.fee_type == "vip") {
                    if (CacheUtil.isVip()) {
                        findViewById<ImageView>(R.id.iv_play).visibility = View.VISIBLE
                        findViewById<LinearLayout>(R.id.ll_login_vip).visibility = View.GONE
                        myVideo.findViewById<ImageView>(R.id.black_50).visibility = View.GONE
                    } else {
                        findViewById<ImageView>(R.id.iv_play).visibility = View.GONE
                        findViewById<LinearLayout>(R.id.ll_login_vip).visibility = View.VISIBLE
                        myVideo.findViewById<ImageView>(R.id.black_50).visibility = View.VISIBLE
                    }
                } else {
                    findViewById<ImageView>(R.id.iv_play).visibility = View.VISIBLE
                    findViewById<LinearLayout>(R.id.ll_login_vip).visibility = View.GONE
                    myVideo.findViewById<ImageView>(R.id.black_50).visibility = View.GONE
                }
            } else {
                findViewById<LinearLayout>(R.id.ll_login_vip).visibility = View.VISIBLE
                myVideo.findViewById<ImageView>(R.id.black_50).visibility = View.VISIBLE
                findViewById<ImageView>(R.id.iv_play).visibility = View.GONE
            }

            // The first format becomes the default quality. When the list is empty, format is left
            // as it was and url is emptied, so a previous video's stream does not play under this one.
            if (it.media.format.size > 0) {
                format = it.media.format.get(0)
                myVideo.format = format
                myVideo.mDefinitionTextView.text = format.name
                url = format.url
            } else {
                url = ""
            }
            (myVideo.currentPlayer as MediaVideo).definitionListData = it.media.format
            // The recommendation feeds the end-of-video panel. Its cover is loaded with 20 px
            // rounded corners, and only while the introduction is expanded.
            if (it.recommend != null) {
                val coverResponse = it.recommend.cover
                coverResponse?.let {
                    if (isShow) {
                        Glide.with(this).load(it.cover).apply(
                            RequestOptions.bitmapTransform(
                                RoundedCorners(
                                    20
                                )
                            )
                        )
                            .into(findViewById<ImageView>(R.id.iv_img))
                    }
                }
                findViewById<TextView>(R.id.tv_again_title).text = it.recommend.title
                findViewById<TextView>(R.id.tv_again_time).text =
                    TimeUtils.second2Time(it.recommend.duration)
            }
            // Tag titles are joined with a middle dot, so tags "A", "B", "C" become "A·B·C". A
            // separator is added only once tagStr is non-empty, so an empty first title means no
            // dot before the second one.
            var tagStr = ""
            for (item in it.tags) {
                if (tagStr.isEmpty()) {
                    tagStr += item.title
                } else {
                    tagStr += "·" + item.title
                }
            }
            findViewById<TextView>(R.id.tv_tag).text = tagStr
            findViewById<TextView>(R.id.tv_play_num).text = it.play_num.toString() + "次播放"
            findViewById<TextView>(R.id.tv_collect_num).text =
                it.collection_num.toString() + "次收藏"
            findViewById<TextView>(R.id.tv_title).text = it.title
            findViewById<TextView>(R.id.tv_desc).text = it.description
            // Reviews replace the adapter's existing list, and notifyDataSetChanged
            // redraws all rows.
            coursePlayEditAdapter.data.clear()
            coursePlayEditAdapter.data.addAll(it.reviews)
            coursePlayEditAdapter.notifyDataSetChanged()
            findViewById<View>(R.id.include_tab).findViewById<ImageView>(R.id.iv_right)
                .setImageResource(R.drawable.ic_icon_play_vip)
            findViewById<View>(R.id.include_tab).findViewById<TextView>(R.id.tv_right).text = "会员"
            if (it.collected) {
                findViewById<ImageView>(R.id.iv_collect)
                    .setImageResource(R.drawable.ic_icon_play_collected)
            } else {
                findViewById<ImageView>(R.id.iv_collect)
                    .setImageResource(R.drawable.ic_icon_play_collect)
            }
            // recyclerTag and llIntro must be assigned here, before initFlow and initClick use
            // them.
            recyclerTag = findViewById(R.id.recycler_tag)
            llIntro = findViewById(R.id.ll_introduction)
            // This is called after url is set above, so the builder built from
            // getGSYVideoOptionBuilder gets this video's stream.
            initVideoBuilderMode()
            // Copies each progress update into myVideo.currentPosition. The record button,
            // screenshots and savePlayNum all read that value.
            myVideo.setGSYVideoProgressListener { progress, secProgress, currentPosition, duration ->
                myVideo.currentPosition = currentPosition
            }
            initFlow(it.tags)
            initClick()
            // The marker extra is in seconds, and a value of 0 means no auto-start. For example,
            // 90 seeks to 90000 ms and starts playing.
            if (intent.getIntExtra("marker", 0) != 0) {
                myVideo.setSeekOnStart(intent.getIntExtra("marker", 0) * 1000L)
                myVideo.startPlayLogic()
            }
        }
    }

    override fun getGSYVideoPlayer(): MediaVideo {
        return findViewById(R.id.video)
    }

    /**
     *  流式布局
     */
    private fun initFlow(tagData: ArrayList<TagItem>) {
        // Tags are shown with a flow layout manager, so they wrap onto new lines instead of
        // scrolling.
        var tagAdapter = TagAdapter(tagData)
        recyclerTag.layoutManager = FlowLayoutManager()
        recyclerTag.adapter = tagAdapter
    }

    override fun getGSYVideoOptionBuilder(): GSYVideoOptionBuilder {
        Log.i("", "url--------$url")
        // Reads url and videoResponse at the moment it is called, so those two values decide what
        // stream and title the player gets. Touch gestures are on, auto-rotate is off, and full
        // screen can be locked.
        return GSYVideoOptionBuilder()
            .setUrl(url)
            .setCacheWithPlay(true)
            .setVideoTitle(videoResponse?.title)
            .setIsTouchWiget(true)
            .setRotateViewAuto(false)
            .setLockLand(false)
            .setShowFullAnimation(false)
            .setNeedLockFull(true)
            .setSeekRatio(1f)
    }

    /**
     * Left empty, so the base class does nothing extra when full screen is clicked.
     */
    override fun clickForFullScreen() {
    }

    override fun getDetailOrientationRotateAuto(): Boolean {
        return true
    }

    /**
     * The end panel appears only when a recommendation exists. The replay button inside the player
     * is shown in every case.
     */
    override fun onAutoComplete(url: String?, vararg objects: Any?) {
        if (null != videoResponse && null != videoResponse!!.recommend) {
            myVideo.loadCoverImageBy(R.drawable.shape_black_bg, R.drawable.shape_black_bg)
            findViewById<ConstraintLayout>(R.id.ct_end).visibility = View.VISIBLE
        }
        myVideo.findViewById<LinearLayout>(R.id.ll_play_again).visibility = View.VISIBLE
        myVideo.findViewById<ImageView>(R.id.iv_play).visibility = View.GONE
    }

    /**
     * Playback start time is reset on each prepare, including replays. savePlayNum measures
     * watched seconds from this value.
     */
    override fun onPrepared(url: String?, vararg objects: Any?) {
        findViewById<ConstraintLayout>(R.id.ct_end).visibility = View.GONE
        myVideo.findViewById<LinearLayout>(R.id.ll_play_again).visibility = View.GONE
        myVideo.mDefinitionTextView.visibility = View.VISIBLE
        myVideo.mSpeedTextView.visibility = View.VISIBLE
        myVideo.findViewById<ImageView>(R.id.iv_play).visibility = View.GONE
        startPlayTime = Calendar.getInstance().timeInMillis
    }

    /**
     * Shows the speed and quality labels once preparing starts, and hides the outer play button.
     */
    override fun onStartPrepared(url: String?, vararg objects: Any?) {
        super.onStartPrepared(url, *objects)
        findViewById<ImageView>(R.id.iv_play).visibility = View.GONE
        myVideo.mSpeedTextView.visibility = View.VISIBLE
        myVideo.mDefinitionTextView.visibility = View.VISIBLE
    }

    //倍速播放
    @Subscribe
    fun onSpeedPlayEvent(event: SpeedPlayEvent) {
        // The speed is always applied. The label changes only for 0.5, 1.0, 1.25 and 1.5; any
        // other value keeps the old label.
        var speed = event.speed
        myVideo.setSpeedPlaying(speed, true)
        if (speed == 1.0f) {
            myVideo.mSpeedTextView.text = "1.0X"
        } else if (speed == 0.5f) {
            myVideo.mSpeedTextView.text = "0.5X"
        } else if (speed == 1.25f) {
            myVideo.mSpeedTextView.text = "1.25X"
        } else if (speed == 1.5f) {
            myVideo.mSpeedTextView.text = "1.5X"
        }
    }

    //切换清晰度
    @Subscribe
    fun onDefinitionPlayEvent(event: DefinitionPlayEvent) {
        // The new format is stored for every event type. The label, stream switch and player
        // format change only for type "ver".
        format = event.format
        if (event.type == "ver") {
            myVideo.mDefinitionTextView.text = format.name
            myVideo.switchDefinition(format.url)
            myVideo.format = format
        }
    }

    //横屏点击事件
    @Subscribe
    fun onVideoHorClickEvent(event: VideoHorClickEvent) {
        if (event.type == VideoHorClickType.Share.type) {
            videoResponse?.let {
                ShareBottomSheet(
                    this,
                    mBus,
                    11,
                    0,
                    it.title,
                    "https://share.app.example/h5/video?id=" + it.id
                ).show(supportFragmentManager, "")
            }
        }
    }

    @Subscribe
    fun onLoginEvent(event: LoginEvent) {
        // A login may change which overlay the user should see, so the whole detail is requested
        // again. initView then runs again and re-binds every listener.
        initData()
    }

    //视频截屏保存图片
    fun shotImage() {
        // A null bitmap shows a failure toast. A non-null one is saved, and its path is turned
        // into an absolute file path.
        myVideo.taskShotPic { bitmap ->
            try {
                bitmap?.let {
                    val imagePath = ImageUtils.saveBitmap(this, it)
                    val imgPath = UriUtils.getFileAbsolutePath(this, imagePath)
                    // Only a non-empty path opens the note editor. The editor gets the player
                    // position in milliseconds, the image path, type "media" and the video id.
                    if (imgPath != null && imgPath.length > 0) {
                        currentP = getGSYVideoPlayer().currentPosition
                        //跳转笔记编辑页面
                        val intent = Intent(this, CourseTakeNotesActivity::class.java)
                        intent.putExtra("time", myVideo.currentPosition)
                        intent.putExtra("imgPath", imgPath)
                        intent.putExtra("type", "media")
                        videoResponse?.let {
                            intent.putExtra("id", it.id)
                        }
                        startActivity(intent)
                    }
                } ?: ToastUtil.showToast("视频截屏获取失败~")
            } catch (e: FileNotFoundException) {
                ToastUtil.showToast("视频截屏获取失败~")
                e.printStackTrace()
            }

        }
    }

    //    分享
    @Subscribe
    fun onShareUrlEvent(event: ShareUrlEvent) {
        // Only "qq" and "sina" are handled. Any other type is ignored.
        var type = event.type
        if (type == "qq") {
            sendToQQ(event.title, event.url)
        } else if (type == "sina") {
            sendToSina(event.title, event.url)
        }
    }

    private fun sendToSina(title: String, url: String) {
        // 1. 创建 WeiboMultiMessage 对象。
        val weiboMessage = WeiboMultiMessage()

        //2. 初始化 WebpageObject, 设置标题
        val mediaObject = WebpageObject()
        // A random UUID gives each shared webpage object its own identify value.
        mediaObject.identify = UUID.randomUUID().toString()
        mediaObject.title = title
        mediaObject.description = "描述"
        val bitmap = BitmapFactory.decodeResource(resources, R.mipmap.logo)
        var baos: ByteArrayOutputStream? = null
        // The app logo is compressed to JPEG at quality 85 and used as the thumbnail. If
        // compression throws, the message is still sent without thumbData, and the stream is
        // closed in finally.
        try {
            baos = ByteArrayOutputStream()
            bitmap.compress(Bitmap.CompressFormat.JPEG, 85
                , baos) //设置图片质量为85
            val imageData = baos.toByteArray()
            mediaObject.thumbData = imageData
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
        finally {
            if (baos != null) {
                try {
                    baos.close()
                } catch (e: IOException) {
                    e.printStackTrace()
                }
            }
        }
        //设置网页跳转链接
        mediaObject.actionUrl = url
        //3. 将 Media 对象添加到多媒体消息中.
        weiboMessage.mediaObject = mediaObject

        // 4. 发送请求到微博，唤起微博分享页面
        MyApplication.instance.mWBAPI.shareMessage(this, weiboMessage, false)
    }

    private fun sendToQQ(title: String, url: String) {
        Tencent.setIsPermissionGranted(true)
        // A new Tencent instance is made on every share, with the app's file provider authority.
        // The result is reported to iu, which initClick assigns.
        var mTencent = Tencent.createInstance("YOUR_QQ_APP_ID", this, "com.ralreza.health.fileprovider")
        val params = Bundle()
        params.putString(QQShare.SHARE_TO_QQ_TITLE, title)
        params.putString(QQShare.SHARE_TO_QQ_SUMMARY, "要分享的摘要")
        params.putString(
            QQShare.SHARE_TO_QQ_TARGET_URL,
            url
        )
        params.putString(QQShare.SHARE_TO_QQ_APP_NAME, resources.getString(R.string.app_name))
        params.putInt(QQShare.SHARE_TO_QQ_KEY_TYPE, QQShare.SHARE_TO_QQ_TYPE_DEFAULT)
        mTencent.shareToQQ(this, params, iu)
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Every result is first passed to Tencent with iu. handleResultData runs only for request
        // 10100 with result 11101.
        Tencent.onActivityResultData(requestCode, resultCode, data, iu)
        if (requestCode == 10100) {
            if (resultCode == 11101) {
                Tencent.handleResultData(data, iu)
            }
        }
        // The result is also passed to the Weibo API when it is set. The share callbacks given to
        // it do nothing.
        if (MyApplication.instance.mWBAPI != null) MyApplication.instance.mWBAPI.doResultIntent(
            data,
            object : WbShareCallback {
                override fun onComplete() {
                }

                override fun onError(p0: com.sina.weibo.sdk.common.UiError?) {
                }

                override fun onCancel() {
                }
            }
        )
        super.onActivityResult(requestCode, resultCode, data)
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // super runs first for every key. Back then saves a play record and returns true. Every
        // other key returns false, whatever super returned.
        super.onKeyDown(keyCode, event)
        when (keyCode) {
            KeyEvent.KEYCODE_BACK -> {
                savePlayNum()
                return true
            }
        }
        return false
    }

    private var startPlayTime: Long = 0
    fun savePlayNum() {
        videoResponse?.let {
            //播放结束，时间播放记录
            var id = it.id
            var endTime = Calendar.getInstance().timeInMillis
            // Watched seconds are the time since onPrepared, using integer division. For example,
            // a start of 1000000 ms and an end of 1045500 ms give 45. If playback never prepared,
            // the value is 0.
            var playNum = if (startPlayTime == 0L) 0 else ((endTime - startPlayTime) / 1000).toInt()
            // The position is sent in whole seconds, so 125800 ms becomes 125. tab_id and plan_id
            // come from the launching intent and default to 0.
            requestCourseViewModel.playRecord(
                id,
                "media",
                playNum,
                (myVideo.currentPosition / 1000).toInt(),
                intent.getIntExtra("tab_id", 0),
                intent.getIntExtra("plan_id", 0)
            )
        }
    }

    @Subscribe
    fun onNoteZhenEventDialog(event: NoteZhenEventDialog) {
        // A note's marker is in seconds and is used as the seek position in milliseconds. Without
        // a marker, playback starts from the player's current start point.
        event.courseNotesResponse.marker?.let {
            myVideo.setSeekOnStart(it * 1000L)
        }
        myVideo.startPlayLogic()
    }

    private var loadingDialog: MaterialDialog? = null


}
