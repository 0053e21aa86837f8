/*
 * Lists course chapters with their download state and runs downloads through OkDownload. A row's
 * status code (0 not started, 1 waiting, 2 downloading, 3 paused, 4 downloaded) chooses its label
 * and icon. Binding a row with status 2 builds the shared task and enqueues it. Taps change
 * statuses and then redraw the whole list, and that rebind starts any row that is newly at status
 * 2. When a download completes, its row becomes 4 and a waiting or paused chapter is promoted to
 * 2. Progress arrives on a coroutine channel and is written into the row while its holder still
 * shows that chapter.
 */
package com.ralreza.health.ui.adapter.course

import android.util.Log
import android.view.View
import android.widget.ImageView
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

/**
 * isEdit switches rows from showing download state to showing selection icons.
 */
class CourseDownloadAdapter(data: ArrayList<Chapter>,
                             var courseDownload: CourseDownload,
                             var isEdit:Boolean = false) : BaseQuickAdapter<Chapter, BaseViewHolder>(R.layout.item_course_download, data){

    override fun convert(holder: BaseViewHolder, item: Chapter) {

        holder.setText(R.id.tv_title, item.title)
        holder.setText(R.id.tv_size, item.size)

        if(item.section_name.isNullOrEmpty()){
            holder.getView<TextView>(R.id.tv_section_title).visibility = View.GONE
        }else{
            holder.getView<TextView>(R.id.tv_section_title).visibility = View.VISIBLE
            holder.setText(R.id.tv_section_title, item.section_name)
        }

        holder.setText(R.id.tv_time, TimeUtils.second2Time(item.duration))

        // In edit mode the icon reflects only the select flag, whatever the status.
        if(isEdit){
            if(item.select){
                holder.setImageResource(R.id.iv_img, R.drawable.icon_course_download_select)
            }else if(!item.select){
                holder.setImageResource(R.id.iv_img, R.drawable.icon_course_download_unselecte)
            }
        }else{
            when(item.status){
                0 -> {//未开始
                    holder.setText(R.id.tv_percent, "未开始")
                    holder.setImageResource(R.id.iv_img, R.drawable.icon_course_download_unselecte)
                }
                1 -> {//等待中
                    holder.setText(R.id.tv_percent, "等待中")
                    holder.setImageResource(R.id.iv_img, R.drawable.icon_course_download_pause)
                }
                // A bind of a status-2 row builds and enqueues a new task unless its task is
                // already pending or running, as after a notifyDataSetChanged.
                2 -> {//下载中
                    holder.setImageResource(R.id.iv_img, R.drawable.icon_course_download_ing)
                    if (task?.takeIf { it.url == item.url }?.let { StatusUtil.isSameTaskPendingOrRunning(it) } != true) {
                        // initTask replaces the shared task, so only the most recently started
                        // chapter can later be cancelled through it.
                        initTask(item.url)
                        startTask(holder, item)
                    }
                }
                3 -> {//已暂停
                    holder.setText(R.id.tv_percent, "暂停")
                    holder.setImageResource(R.id.iv_img, R.drawable.icon_course_download_pause)
                }
                4 -> {//已下载
                    holder.setText(R.id.tv_percent, "已下载")
                    holder.setImageResource(R.id.iv_img, R.drawable.icon_course_download_done)
                }
            }
        }

        holder.getView<ImageView>(R.id.iv_img).setOnClickListener {
            if(isEdit){
                // In edit mode a tap only changes the selection.
            }else if(item.status == 4){
                courseDownload.openPlay()
            }else if(item.status == 2){//下载中--》暂停
                task?.cancel()
                // Setting status 3 before the redraw makes the rebind show the chapter as paused
                // instead of enqueueing it again.
                data[data.indexOf(item)].status = 3
            }else{
                // A tap on any other status (0, 1 or 3) cancels the current task and turns every
                // downloading chapter into paused. It then marks this chapter 2, and the redraw
                // starts it.
                task?.cancel()
                data.forEachIndexed { index, chapter ->
                    if(chapter.status == 2){
                        chapter.status = 3
                    }
                }
                data[data.indexOf(item)].status = 2
                courseDownload.addNum()
            }

            // The select flag flips on every tap, in either mode.
            item.select = !item.select
            notifyDataSetChanged()
        }

        // indexOf finds the first equal chapter. With 3 chapters, only the row at index 2 hides
        // its divider.
        if(data.indexOf(item) == data.size-1){
            holder.getView<View>(R.id.line).visibility = View.GONE
        }else{
            holder.getView<View>(R.id.line).visibility = View.VISIBLE
        }
    }

    /**
     * This only sets the flag; rows change on their next bind.
     */
    fun setIsEdit(isE:Boolean){
        isEdit = isE
    }

    /**
     * One task is shared by all rows. initTask overwrites it and taps cancel it.
     */
    var task: DownloadTask ?= null

    private fun initTask(url:String) {
        // Files go into a zqys folder under FileUtil's parent directory and are named from the
        // response header.
        val dir = File(FileUtil.getParentFile(context),"zqys")
        task = DownloadTask.Builder(url, dir)
            .setMinIntervalMillisCallbackProcess(16) //default is 3000, that means, 3s callback once(on the blocked thread currently).
            .setFilenameFromResponse(true)//使用header中的文件名
            .setPassIfAlreadyCompleted(false)//任务文件存在则重新下载
            .build()
    }

    fun startTask(holder: BaseViewHolder, item: Chapter){
        // total holds the content length reported by the info-ready callback, and the progress
        // loop reads it for the percentage.
        var total = 0L
        task?.enqueue4WithSpeed(
            onInfoReadyWithSpeed = { _, info, _, _ -> total = info.totalLength }
        ) { task: DownloadTask, cause: EndCause, realCause: Exception?, taskSpeed: SpeedCalculator ->
            if(cause == EndCause.COMPLETED){
                data[data.indexOf(item)].status = 4
                task.cancel()
                notifyDataSetChanged()

                // Start the first paused/waiting chapter after this one, otherwise the first one before it
                val startedNext = run next@{
                    data.forEachIndexed { index, res ->
                        if(index > data.indexOf(item)
                            && (res.status == 1 || res.status == 3)){
                            res.status = 2
                            // The redraw binds the promoted row as status 2, which starts its
                            // download.
                            notifyDataSetChanged()
                            return@next true
                        }
                    }
                    false
                }
                // For example, with statuses [3, 4, just finished, 4], no later chapter qualifies,
                // so index 0 is promoted.
                if(!startedNext){
                    run previous@{
                        data.forEachIndexed { index, res ->
                            if(index < data.indexOf(item)
                                && (res.status == 1 || res.status == 3)){
                                res.status = 2
                                notifyDataSetChanged()
                                return@previous
                            }
                        }
                    }
                }
            }
        }

        val calculator = SpeedCalculator()
        // The coroutine runs on Main so holder text can be set directly. It ends when the speed
        // channel closes.
        CoroutineScope(Dispatchers.Main).launch {
            var lastDelta = 0L
            task?.spChannel()?.let { schannel ->
                schannel.consumeEach { sp ->
                    var delta = 0L
                    // The first sample only records its offset, so delta stays 0. Offsets of 1000
                    // then 1500 give a delta of 500.
                    if (lastDelta != 0L) {
                        delta = sp.currentOffset - lastDelta
                    }
                    lastDelta = sp.currentOffset

                    calculator.downloading(delta)
                    // For example, 1500 of 6000 bytes gives 25.0, shown as 25%.
                    val percent = (sp.currentOffset.toFloat() / total.toFloat()) * 100

                    Log.i("","----percent------"+percent)

                    // The holder may have been recycled for another chapter. Text is written only
                    // while its position, minus headers, still matches this chapter's index.
                    if (holder.adapterPosition - headerLayoutCount == data.indexOf(item)) {
                        holder.setText(R.id.tv_percent, percent.toInt().toString()+"%")
                    }
                }
            }
        }
    }

}
