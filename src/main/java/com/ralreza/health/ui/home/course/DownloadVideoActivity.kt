/*
 * Runs a course download screen with three modes, held in the flags isSelectDown, isDown and
 * isEdit: picking chapters and a video definition, viewing the download list, and editing that
 * list to delete files. Chapters come from a cached CourseEntity found by course id or, when none
 * is cached, from a download-list request sent once the definition list arrives. Both sources fill
 * chapterData, while the download-list mode shows chapterDownloadData, the chapters whose status
 * is not 0. Each list shown gets a new CourseDownloadAdapter, whose task is cancelled and whose
 * status 2 chapters drop to 3 before a mode change. Leaving from select mode saves the shown
 * chapters as a CourseEntity.
 */
package com.ralreza.health.ui.home.course

import android.content.Intent
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.FileUtils
import com.squareup.otto.Subscribe
import com.ralreza.health.R
import com.ralreza.health.base.BaseActivityLi
import com.ralreza.health.data.model.bean.Chapter
import com.ralreza.health.data.model.bean.Format
import com.ralreza.health.data.model.bean.Section
import com.ralreza.health.data.room.entity.CourseEntity
import com.ralreza.health.databinding.ActivityDownloadVideoBinding
import com.ralreza.health.event.DefinitionPlayEvent
import com.ralreza.health.ui.adapter.course.CourseDownload
import com.ralreza.health.ui.adapter.course.CourseDownloadAdapter
import com.ralreza.health.ui.home.course.widget.DefinitionSelectBottomDialog
import com.ralreza.health.utils.FileUtil
import com.ralreza.health.viewmodel.request.RequestCourseViewModel
import com.ralreza.health.viewmodel.state.DownloadViewModule
import java.io.File
import kotlin.properties.Delegates
import me.hgj.jetpackmvvm.base.appContext
import me.hgj.jetpackmvvm.demo.app.network.stateCallback.ListDataUiState

/**
 * Also implements the CourseDownload callbacks, since it passes itself to each
 * CourseDownloadAdapter it builds in initList.
 */
class DownloadVideoActivity : BaseActivityLi<DownloadViewModule, ActivityDownloadVideoBinding>()
    ,CourseDownload{
    private val requestCourseViewModel: RequestCourseViewModel by viewModels()

    /**
     * Replaced on every initList call, so it always points at the adapter of the list currently
     * shown, which is what the status loops and saveChapterData read.
     */
    private lateinit var courseDownloadTwoAdapter:CourseDownloadAdapter
    /**
     * isDown is the download-list mode and isEdit the edit mode of that list; the bottom-left
     * button checks these flags together with its own label text.
     */
    private var isDown: Boolean = false
    private var isEdit: Boolean = false
    /**
     * Filled from definitionListState and handed to the definition dialog.
     */
    private var definitionData = arrayListOf<Format>()


    /**
     * notNull delegates throw if read before initCourseData assigns them, which is why initView
     * calls initCourseData first.
     */
    private var courseId by Delegates.notNull<Int>()
    private var courseTitle = ""
    private var courseCoverImage = ""
    private var courseDesc = ""
    private var courseFeeType = ""
    private var coursePaid by Delegates.notNull<Boolean>()

    private var chapterData = arrayListOf<Chapter>()
    /**
     * The chapters with status other than 0, rebuilt by getDownloadData; this is the list shown in
     * download-list and edit modes.
     */
    private var chapterDownloadData = arrayListOf<Chapter>()
    var courseEntity:CourseEntity?=null
    /**
     * lateinit: it is set only when definitions arrive with at least one entry or a
     * DefinitionPlayEvent comes in, so readers check isInitialized first.
     */
    private lateinit var format:Format

    override fun initStatusBar() {
        statusBarColor(R.color.white)
    }

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.includeTab.tvTitle.text="选择下载视频"
        initCourseData()
        // A cached entity, when found, supplies the chapter list below, and it also keeps the
        // definition observer from requesting the download list.
        val course = requestCourseViewModel.getCourse(courseId)
        if (course != null) {
            courseEntity=course
        }
        requestCourseViewModel.getDefinitionList(courseId)

        courseEntity?.let { chapterData=it.chapter }

        initController()
        // The badge counts every chapter with a status other than 0, the same rule addNum uses;
        // for statuses [0,2,4] it shows 2.
        var num=0
        for(c in chapterData){
            if(c.status!=0){
                num++
            }
        }
        mDatabind.tvPot.text=num.toString()
        initList(chapterData)
        initListener()
    }

    private fun initCourseData(){
        courseId=intent.getIntExtra("courseId",0)
        // The !! calls throw if the starting Intent lacks any of these string extras, so callers
        // must put all four.
        courseTitle=intent.getStringExtra("courseTitle")!!
        courseCoverImage=intent.getStringExtra("courseCoverImage")!!
        courseDesc=intent.getStringExtra("courseDesc")!!
        courseFeeType=intent.getStringExtra("courseFeeType")!!
        coursePaid=intent.getBooleanExtra("coursePaid",false)
    }


    /**
     * True at start, so the screen opens in select mode.
     */
    private var isSelectDown = true

    private fun initListener() {
        mDatabind.llSelectDefinition.setOnClickListener {
            // format is set only after at least one definition has arrived, so the dialog cannot
            // open before that.
            if (::format.isInitialized) {
                DefinitionSelectBottomDialog(
                    appContext,
                    mBus,
                    definitionData,
                    format
                ).show(supportFragmentManager, "tag")
            }
        }
        mDatabind.includeTab.ivLeft.setOnClickListener {
            try {
                // In select mode the back arrow saves and closes; finish() does not return early,
                // but the check below is then false because both other flags are already false.
                if (isSelectDown){
                    //保存章节下载数据
                    saveChapterData()
                    finish()
                }
                // From the list or edit mode the arrow goes back to select mode, showing
                // chapterData and restoring the select-mode labels and views.
                if (isDown || isEdit) {
                    isSelectDown = true
                    isDown = false
                    isEdit = false
                    initList(chapterData)
                    mDatabind.includeTab.tvTitle.text = "选择下载视频"
                    mDatabind.tvBottomLeft.text = "全部下载"
                    mDatabind.tvBottomRight.text = "查看下载"
                    mDatabind.llSelectDefinition.visibility = View.VISIBLE
                    mDatabind.includeTab.tvRight.visibility = View.GONE
                    mDatabind.tvPot.visibility = View.VISIBLE
                    mDatabind.llSpace.visibility = View.GONE
                    mDatabind.ivImg.setImageResource(R.drawable.icon_course_download_look)
                }
            } catch (e: Exception) {
                showToast("未知错误")
            }
        }
        mDatabind.includeTab.tvRight.setOnClickListener {
            try {
                // Cancelling the adapter's task and moving status 2 to 3 makes sure no chapter
                // stays marked active while the edit mode is toggled.
                val task = courseDownloadTwoAdapter.task
                task?.cancel()
                for (chapter in chapterDownloadData) {
                    if (chapter.status == 2) {
                        chapter.status = 3
                    }
                }

                // Toggles between edit mode and download-list mode, swapping the bottom labels
                // that the bottom-left and bottom-right handlers later match on.
                if (isEdit) {
                    mDatabind.includeTab.tvRight.text="编辑"
                    isEdit = false
                    isDown=true
                    mDatabind.tvBottomLeft.text = "全部开始"
                    mDatabind.tvBottomRight.text = "下载更多"
                    mDatabind.ivImg.visibility=View.VISIBLE
                    mDatabind.tvBottomRight.setTextColor(resources.getColor(R.color.text_color_black))
                } else {
                    mDatabind.includeTab.tvRight.text="取消编辑"
                    isEdit = true
                    isDown=false
                    mDatabind.tvBottomLeft.text = "全选"
                    mDatabind.tvBottomRight.text = "删除"
                    mDatabind.ivImg.visibility=View.GONE
                    mDatabind.tvBottomRight.setTextColor(resources.getColor(R.color.share_bg))
                }
                // The adapter gets the edit flag and a full refresh so its rows can redraw for the
                // current mode.
                courseDownloadTwoAdapter.setIsEdit(isEdit)
                courseDownloadTwoAdapter.notifyDataSetChanged()
            } catch (e: Exception) {
                showToast("未知错误")
            }
        }
        mDatabind.tvBottomLeft.setOnClickListener {
            try {
                // Download all: the first chapter not at status 4 becomes active (2) and every
                // later one waits (3); for statuses [4,0,1,0] the result is [4,2,3,3].
                if (isSelectDown && mDatabind.tvBottomLeft.text.toString().contains("全部下载")) {
                    mDatabind.tvBottomLeft.text="全部暂停"
                    var isFirst=false
                    for (chapter in chapterData) {
                        if(chapter.status!=4) {
                            if(!isFirst){
                                chapter.status = 2 //开始
                                isFirst=true
                            }else{
                                chapter.status = 3 //等待
                            }
                        }
                    }

                    courseDownloadTwoAdapter.notifyDataSetChanged()
                    addNum()
                } else if (isSelectDown && mDatabind.tvBottomLeft.text.toString().contains("全部暂停")) {
                    // Pause all in select mode cancels the running task and sends the active
                    // chapter back to waiting, then restores the download-all label.
                    val task = courseDownloadTwoAdapter.task
                    task?.cancel()
                    for (chapter in chapterData) {
                        if (chapter.status == 2) {
                            chapter.status = 3
                        }
                    }
                    courseDownloadTwoAdapter.notifyDataSetChanged()
                    mDatabind.tvBottomLeft.text="全部下载"
                    addNum()
                }
                // Start all in list mode turns only the first chapter at status 1 or 3 into 2,
                // then stops; for [3,1,3] the result is [2,1,3].
                if (isDown && mDatabind.tvBottomLeft.text.toString().contains("全部开始")) {
                    mDatabind.tvBottomLeft.text="全部暂停"
                    for (chapter in chapterDownloadData) {
                        if (chapter.status == 1 || chapter.status == 3) {
                            chapter.status = 2
                            courseDownloadTwoAdapter.notifyDataSetChanged()
                            break
                        }
                    }
                } else if (isDown && mDatabind.tvBottomLeft.text.toString().contains("全部暂停")) {
                    // Pause all in list mode cancels the task and sends the first active chapter
                    // back to 3.
                    mDatabind.tvBottomLeft.text="全部开始"
                    val chapterDownload=chapterDownloadData
                    val task = courseDownloadTwoAdapter.task
                    task?.cancel()
                    for (chapter in chapterDownload) {
                        if (chapter.status == 2) {
                            chapter.status = 3
                            courseDownloadTwoAdapter.notifyDataSetChanged()
                            break
                        }
                    }
                }
                // These branches compare the whole label for equality, unlike the contains checks
                // above, to toggle select on every chapter in the download list.
                if(isEdit&&mDatabind.tvBottomLeft.text.toString()=="全选"){
                    mDatabind.tvBottomLeft.text="取消全选"
                    for (chapter in chapterDownloadData) {
                        chapter.select = true
                    }
                    courseDownloadTwoAdapter.notifyDataSetChanged()
                }else if(isEdit&&mDatabind.tvBottomLeft.text.toString()=="取消全选"){
                    mDatabind.tvBottomLeft.text="全选"
                    for (chapter in chapterDownloadData) {
                        chapter.select = false
                    }
                    courseDownloadTwoAdapter.notifyDataSetChanged()
                }
            } catch (e: Exception) {
                showToast("未知错误")
            }
        }
        mDatabind.llBottomRight.setOnClickListener {
            try {
                // Going to the download list cancels the task, sends active chapters back to
                // waiting, and rebuilds chapterDownloadData before showing it.
                if (isSelectDown) {
                    isSelectDown = false
                    isDown = true
                    mDatabind.includeTab.tvTitle.text = "下载列表"
                    mDatabind.tvBottomLeft.text = "全部开始"
                    mDatabind.tvBottomRight.text = "下载更多"
                    mDatabind.llSelectDefinition.visibility = View.GONE
                    mDatabind.includeTab.tvRight.text = "编辑"
                    mDatabind.includeTab.tvRight.visibility = View.VISIBLE
                    mDatabind.tvPot.visibility = View.GONE
                    mDatabind.llSpace.visibility = View.VISIBLE
                    mDatabind.ivImg.setImageResource(R.drawable.icon_down_more)
                    val task = courseDownloadTwoAdapter.task
                    task?.cancel()
                    for (chapter in chapterData) {
                        if (chapter.status == 2) {
                            chapter.status = 3
                        }
                    }
                    courseDownloadTwoAdapter.notifyDataSetChanged()
                    getDownloadData()
                    initList(chapterDownloadData)
                } else if (isDown) {
                    isSelectDown = true
                    isDown = false
                    isEdit = false
                    initList(chapterData)
                    mDatabind.includeTab.tvTitle.text = "选择下载视频"
                    mDatabind.tvBottomLeft.text = "全部下载"
                    mDatabind.tvBottomRight.text = "查看下载"
                    mDatabind.llSelectDefinition.visibility = View.VISIBLE
                    mDatabind.includeTab.tvRight.visibility = View.GONE
                    mDatabind.tvPot.visibility = View.VISIBLE
                    mDatabind.llSpace.visibility = View.GONE
                    mDatabind.ivImg.setImageResource(R.drawable.icon_course_download_look)
                }
                // Runs after the mode checks above; in edit mode both other flags are false, so
                // only this delete block acts.
                if (isEdit) {
                    val list = arrayListOf<Chapter>()
                    for (chapterDown in chapterDownloadData) {
                        if (chapterDown.select) {
                            val path =
                                FileUtil.getParentFile(this@DownloadVideoActivity).path
                            // The url must contain a slash; the substring keeps it, so for a url
                            // ending in /a.mp4 the file is path/zqys/a.mp4. With no slash,
                            // lastIndexOf returns -1, substring throws, and the catch shows the
                            // toast.
                            val substring = chapterDown.url.substring(
                                chapterDown.url.lastIndexOf("/"),
                                chapterDown.url.length
                            )
                            val s = path + "/zqys" + substring
                            val file = File(s)
                            FileUtils.delete(file)
                            list.add(chapterDown)
                            // Sets status 0 on the chapter just added, so the chapter is no longer
                            // counted and getDownloadData leaves it out.
                            for (chapter in list) {
                                if (chapterDown == chapter) {
                                    chapter.status = 0
                                }
                            }
                        }
                    }
                    // Removal happens after the loop, since removing while iterating
                    // chapterDownloadData would break the iteration.
                    chapterDownloadData.removeAll(list)
                    courseDownloadTwoAdapter.notifyDataSetChanged()
                    showToast("下载课程已删除")
                }
            } catch (e: Exception) {
                showToast("未知错误")
            }
        }
    }

    override fun createObserver() {
        // Definitions arrive here; the first becomes the current format and is shown before the
        // download list is requested.
        requestCourseViewModel.definitionListState.observe(this, Observer {
            if (it.isSuccess) {
                try {
                    definitionData = it.listData
                    if (it.listData.size > 0) {
                        format=definitionData[0]
                        mDatabind.tvDefinition.text=format.name
                    }
                    //请求下载列表
                    if(courseEntity==null) {
                        requestCourseViewModel.getDownloadList(courseId, format.name)
                    }
                } catch (e: Exception) {
                    showToast("未知错误")
                }
            } else {
                showToast(it.errMessage)
            }
        })

        requestCourseViewModel.downloadListState.observe(this, Observer {
            if (it.isSuccess) {
                // chapterData is cleared before refilling, so a new definition replaces the list
                // instead of adding to it.
                chapterData.clear()
                initListData(it.listData)
                initList(chapterData)
            } else {
                showToast(it.errMessage)
            }
        })

    }

    /**
     * Flattens sections into one chapter list and marks each chapter with its section id, its
     * section size and its position.
     */
    private fun initListData(data: ArrayList<Section>) {
        for (section in data) {
            try {
                for (chapter in section.chapters.withIndex()) {
                    chapterData.add(chapter.value)
                    // The first chapter of each section carries the section title; for a section
                    // of three chapters, index 0 gets isFirst, index 2 gets isLast, and all three
                    // get chapter_num 3.
                    if (section.chapters.indexOf(chapter.value)==0){
                        chapter.value.section_name=section.title
                        chapter.value.isFirst=true
                    }else {
                        chapter.value.isFirst=false
                    }
                    chapter.value.section_id=section.id
                    chapter.value.chapter_num=section.chapters.size
                    chapter.value.isLast=chapter.index == section.chapters.size - 1
                    // Chapters are also added to chapterDownloadData here without clearing it;
                    // getDownloadData later rebuilds that list from chapterData by status.
                    chapterDownloadData.add(chapter.value)
                }

            } catch (e: Exception) {
                showToast("未知错误")
            }
        }
    }

    /**
     * Keeps the chapters whose status is not 0, in the order they have in chapterData.
     */
    private fun getDownloadData(){
        chapterDownloadData.clear()
        for(chapter in chapterData){
            if(chapter.status!=0){
                chapterDownloadData.add(chapter)
            }
        }
    }


    /**
     * Builds a new adapter for the given list and makes it the current one; item clicks close over
     * this list, not over whichever list is shown later.
     */
    private fun initList(data: ArrayList<Chapter>) {
        val mAdapter = CourseDownloadAdapter(data,this)
        mAdapter.setOnItemClickListener { _, _, position ->
            if(data[position].status==4){
                startActivity(Intent(this,SimplePlayer::class.java).apply {
                    val path =
                        FileUtil.getParentFile(this@DownloadVideoActivity).path
                    val substring = data[position].url.substring(
                        data[position].url.lastIndexOf("/"),
                        data[position].url.length
                    )
                    val s = path + "/zqys" + substring
                    // The title is the file name without the leading slash, so for a url ending in
                    // /a.mp4 the title is a.mp4.
                    val tile = data[position].url.substring(
                        data[position].url.lastIndexOf("/") + 1,
                        data[position].url.length
                    )
                    putExtra("title", tile)
                    putExtra("url", s)
                })
            }
        }

        courseDownloadTwoAdapter = mAdapter
        mDatabind.rv.apply {
            if (context != null) {
                // 设置布局管理器
                layoutManager = LinearLayoutManager(context)
                // 设置adapter
                setHasFixedSize(true)
                adapter = courseDownloadTwoAdapter
            }
        }
    }

    /**
     * Otto calls this for a posted DefinitionPlayEvent; mBus is the bus passed to the definition
     * dialog.
     */
    @Subscribe
    fun onDefinitionPlayEvent(event: DefinitionPlayEvent) {
        format=event.format
        mDatabind.tvDefinition.text=format.name
        // A new definition reloads the chapter list from the server even when a cached course was
        // used at start.
        requestCourseViewModel.getDownloadList(courseId, format.name)
        mDatabind.tvDefinition.text = format.name
    }

    /**
     * The back key saves in select mode and then goes on to super; in list or edit mode it goes
     * back to select mode and returns false without calling super.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (isSelectDown) {
                //保存章节下载数据
                saveChapterData()
            }
            if (isDown || isEdit) {
                isSelectDown = true
                isDown = false
                isEdit = false
                initList(chapterData)
                mDatabind.includeTab.tvTitle.text = "选择下载视频"
                mDatabind.tvBottomLeft.text = "全部下载"
                mDatabind.tvBottomRight.text = "查看下载"
                mDatabind.llSelectDefinition.visibility = View.VISIBLE
                mDatabind.includeTab.tvRight.visibility = View.GONE
                mDatabind.tvPot.visibility = View.VISIBLE
                mDatabind.llSpace.visibility = View.GONE
                mDatabind.ivImg.setImageResource(R.drawable.icon_course_download_look)
                return false
            }
        }
        return super.onKeyDown(keyCode, event)
    }

    private fun initController()  {
        getDownloadData()
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    /**
     * Active chapters go back to waiting first, so no chapter is saved as active (status 2).
     */
    fun saveChapterData() {
        for (chapter in courseDownloadTwoAdapter.data) {
            if (chapter.status == 2) {
                chapter.status = 3
            }
        }
        // Saves whichever list the adapter shows, and num is that list's full size, not the count
        // of downloaded chapters.
        val saveChapter = courseDownloadTwoAdapter.data as ArrayList<Chapter>
        val num = courseDownloadTwoAdapter.data.size
        val entity =
            CourseEntity(
                courseId,
                courseTitle,
                courseCoverImage,
                courseDesc,
                courseFeeType,
                coursePaid,
                saveChapter,
                num
            )
        requestCourseViewModel.addCourse(entity)
    }

    override fun openPlay() {

    }

    /**
     * Recounts the badge from the shown list; this class calls it after download all and pause
     * all.
     */
    override fun addNum() {
        var pot = 0
        for (chapter in courseDownloadTwoAdapter.data) {
            if (chapter.status != 0) {
                pot++
            }
        }
        mDatabind.tvPot.text = pot.toString()
    }

    /**
     * Sends every active chapter in the shown list back to waiting; the method sets no chapter
     * active itself.
     */
    override fun down(chapter: Chapter) {
        for (chapterDownload in courseDownloadTwoAdapter.data) {
            if (chapterDownload.status == 2) {
                chapterDownload.status = 3
            }
        }
    }
}
