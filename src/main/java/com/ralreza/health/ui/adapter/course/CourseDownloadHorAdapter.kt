/*
 * Binds course chapters into list rows with collapsible sections and runs their downloads one at a
 * time through OkDownload. Each chapter's integer status picks its label and icon, and status 2
 * also acts as a start signal. convert() builds and enqueues a task when it binds such a row. Icon
 * taps and the completion callback only change statuses and call notifyDataSetChanged() to trigger
 * that bind. The shared task and progressHolder fields mean progress text goes only to the last
 * bound downloading row, and a finished download promotes the next waiting or paused chapter to 2.
 */
package com.ralreza.health.ui.adapter.course

import android.util.Log
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.liulishuo.okdownload.DownloadTask
import com.liulishuo.okdownload.SpeedCalculator
import com.liulishuo.okdownload.StatusUtil
import com.liulishuo.okdownload.core.cause.EndCause
import com.liulishuo.okdownload.kotlin.enqueue4WithSpeed
import com.liulishuo.okdownload.kotlin.spChannel
import com.ralreza.health.R
import com.ralreza.health.data.model.bean.Chapter
import com.ralreza.health.utils.FileUtil
import com.ralreza.health.utils.TimeUtils
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.consumeEach
import kotlinx.coroutines.launch

class CourseDownloadHorAdapter(data: ArrayList<Chapter>, var courseDownload: CourseDownload, var isEdit: Boolean = false) :

    BaseQuickAdapter<Chapter, BaseViewHolder>(R.layout.item_course_download_hor, data) {

    /**
     * One task is shared by the whole adapter; starting a downloading row replaces it, and cancel()
     * only reaches the most recently built task.
     */
    var task: DownloadTask? = null

    /**
     * The only view the progress coroutine writes percent text to.
     */
    private var progressHolder: BaseViewHolder? = null

    override fun convert(holder: BaseViewHolder, item: Chapter) {
        // A recycled holder may now show another chapter, so it stops being the progress target;
        // only a status-2 bind below sets it again.
        if (progressHolder === holder) progressHolder = null
        holder.setText(R.id.tv_title, item.title)
        holder.setText(R.id.tv_size, item.size)
        holder.setText(R.id.tv_time, TimeUtils.second2Time(item.duration))
        // Status 2 means downloading, 3 paused after a cancel, and 4 finished and playable; values
        // outside 0 to 4 set neither label nor icon.
        when (item.status) {
            0 -> {
                holder.setText(R.id.tv_percent, "未开始")
                holder.setImageResource(R.id.iv_img, R.drawable.icon_course_download_unselecte)
            }

            1 -> {
                holder.setText(R.id.tv_percent, "等待中")
                holder.setImageResource(R.id.iv_img, R.drawable.icon_course_download_pause)
            }

            2 -> {
                // No fixed label here, because the percent text comes from the progress coroutine
                // in startTask.
                holder.setImageResource(R.id.iv_img, R.drawable.icon_course_download_ing)
                // A bind of a status-2 row builds and enqueues a fresh task unless its task is
                // already pending or running, so setting a chapter to 2 and calling
                // notifyDataSetChanged() is what starts its download.
                progressHolder = holder
                // The row counts as running only if the shared task has this chapter's URL and
                // OkDownload still reports it pending or running, so the repeated binds during a
                // download don't restart it.
                val running = task?.takeIf { it.url == item.url }
                    ?.let { StatusUtil.isSameTaskPendingOrRunning(it) } == true
                if (!running) {
                    initTask(item.url)
                    startTask(holder, item)
                }
            }

            3 -> {
                holder.setText(R.id.tv_percent, "暂停")
                holder.setImageResource(R.id.iv_img, R.drawable.icon_course_download_pause)
            }

            4 -> {
                holder.setText(R.id.tv_percent, "已下载")
                holder.setImageResource(R.id.iv_img, R.drawable.icon_course_download_done)
            }
        }
        // The section header is shown only on rows whose section_name is non-empty.
        if (item.section_name.isNullOrEmpty()) {
            holder.getView<LinearLayout>(R.id.ll_section).visibility = GONE
        } else {
            holder.getView<LinearLayout>(R.id.ll_section).visibility = VISIBLE
            holder.setText(R.id.tv_section_title, item.section_name)
        }
        // selectZZ marks the section as collapsed: the chapter body is hidden and the arrow points
        // right.
        if (item.selectZZ) {
            holder.getView<LinearLayout>(R.id.ll_chapter).visibility = GONE
            holder.getView<View>(R.id.view_chapter).visibility = GONE
            holder.getView<ImageView>(R.id.iv_section)
                .setImageResource(R.drawable.icon_play_hor_table_right)
        } else {
            holder.getView<LinearLayout>(R.id.ll_chapter).visibility = VISIBLE
            holder.getView<ImageView>(R.id.iv_section).setImageResource(R.drawable.icon_play_hor_table_down)
            // The background rounding follows position: a lone chapter is rounded on all sides,
            // the last on the bottom, the first on the top with a divider, and middle rows only
            // show the divider.
            if (item.chapter_num <= 1) {
                holder.setBackgroundResource(R.id.ll_chapter, R.drawable.shape_c4_r6_29f_bg)
                holder.getView<View>(R.id.line).visibility = GONE
                holder.getView<View>(R.id.view_chapter).visibility = GONE
            } else if (item.isLast) {
                holder.setBackgroundResource(R.id.ll_chapter, R.drawable.shape_c2_r6_29f_bottom_bg)
                holder.getView<View>(R.id.line).visibility = GONE
                holder.getView<View>(R.id.view_chapter).visibility = GONE
            } else if (item.isFirst) {
                holder.setBackgroundResource(R.id.ll_chapter, R.drawable.shape_c2_r6_29f_top_bg)
                holder.getView<View>(R.id.line).visibility = VISIBLE
                holder.getView<View>(R.id.view_chapter).visibility = VISIBLE
            } else {
                holder.getView<View>(R.id.view_chapter).visibility = GONE
                holder.getView<View>(R.id.line).visibility = VISIBLE
            }
        }

        holder.getView<ImageView>(R.id.iv_img).setOnClickListener {

            if (item.status == 4) {
                courseDownload.openPlay()
            } else if (item.status == 2) {
                // Tapping the downloading row stops it and marks it paused.
                task?.cancel()
                data[data.indexOf(item)].status = 3
            } else {
                // Any other tap makes this the single downloading chapter. It cancels the shared
                // task and pauses every other status-2 chapter, so only one row binds as 2.
                task?.cancel()
                for (chapter in data) {
                    if (chapter.status == 2) {
                        chapter.status = 3
                    }
                }
                data[data.indexOf(item)].status = 2
                courseDownload.addNum()
            }
            item.select = !item.select
            // Rebinding every row is what starts the new status-2 download in convert().
            notifyDataSetChanged()
        }

        holder.getView<TextView>(R.id.tv_section_title).setOnClickListener {
            // The header tap toggles collapse for every chapter sharing this section_id.
            for (chapter in data) {
                if (chapter.section_id == item.section_id) {
                    chapter.selectZZ = !chapter.selectZZ
                }
            }
            notifyDataSetChanged()
        }
    }

    fun setIsEdit(isE: Boolean) {
        this.isEdit = isE
    }

    private fun initTask(url: String) {
        // Files go into the "zqys" directory, named from the server response. Progress callbacks
        // are spaced at least 16 ms apart, and an already complete file is downloaded again.
        val file = File(FileUtil.getParentFile(context), "zqys")
        task = DownloadTask.Builder(url, file)
            .setMinIntervalMillisCallbackProcess(16)
            .setFilenameFromResponse(true)
            .setPassIfAlreadyCompleted(false)
            .build()
    }

    fun startTask(holder: BaseViewHolder, item: Chapter) {
        // This is set once the download info is ready and is the divisor for the percent.
        var totalLength = 0L
        task?.enqueue4WithSpeed(
            onInfoReadyWithSpeed = { _, info, _, _ ->
                totalLength = info.totalLength
            }
        ) { task, cause, _, _ ->
            if (cause == EndCause.COMPLETED) {
                data[data.indexOf(item)].status = 4
                task.cancel()
                notifyDataSetChanged()
                // continue with the next waiting or paused chapter, looking after this one first
                for ((index, chapter) in data.withIndex()) {
                    // Example: if index 1 finishes in statuses [4,2,1,3], index 2 becomes 2. If
                    // nothing after it qualifies, the second loop searches from the start, and
                    // each loop stops at the first promotion.
                    if (index > data.indexOf(item)) {
                        if (chapter.status == 1 || chapter.status == 3) {
                            chapter.status = 2
                            notifyDataSetChanged()
                            return@enqueue4WithSpeed
                        }
                    }
                }
                for ((index, chapter) in data.withIndex()) {
                    if (index < data.indexOf(item)) {
                        if (chapter.status == 1 || chapter.status == 3) {
                            chapter.status = 2
                            notifyDataSetChanged()
                            return@enqueue4WithSpeed
                        }
                    }
                }
            }
        }
        val calculator = SpeedCalculator()
        val thisTask = task
        // This runs on the main dispatcher because it writes to views.
        CoroutineScope(Dispatchers.Main).launch {
            var lastOffset = 0L
            var progress: Float
            task?.spChannel()?.consumeEach {
                // The first emission counts as 0 bytes. Offsets 1000 then 3000 feed 0 and then
                // 2000 to the speed calculator.
                val thisOffset = if (lastOffset == 0L) 0L else it.currentOffset - lastOffset
                lastOffset = it.currentOffset
                calculator.downloading(thisOffset)
                // Example: 5242880 of 20971520 bytes gives 25.0, shown as "25%".
                progress = it.currentOffset.toFloat() / totalLength * 100
                Log.i("", "----percent------$progress")
                // The text is written only while this coroutine's task is still the adapter's
                // task, so a replaced download can't overwrite the new row's percent.
                if (task === thisTask) progressHolder?.setText(R.id.tv_percent, "${progress.toInt()}%")
            }

        }
    }
}
