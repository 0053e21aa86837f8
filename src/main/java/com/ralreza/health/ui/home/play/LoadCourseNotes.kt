/*
 * Fetches the "media" note list for the video's id. On the main thread it then either shows a
 * toast when the list is empty or opens NotesListBottomDialog with the items, and a failed
 * response shows its message as a toast.
 */
package com.ralreza.health.ui.home.play

import com.ralreza.health.data.model.bean.VideoDetailResponse
import com.ralreza.health.network.apiService
import com.ralreza.health.ui.home.course.widget.NotesListBottomDialog
import com.ralreza.health.utils.ToastUtil
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.withContext

suspend fun loadCourseNotes(
    scope: CoroutineScope,
    response: VideoDetailResponse,
    activity: VideoDetailActivity
) {
    val deferred = scope.async {
        // 在这里是执行异步操作的地方
        apiService.getNotesList("media", response.id)
    }
    val await = deferred.await()
    if (await.success) {
        // 数据加载完成后在主线程处理
        withContext(Dispatchers.Main) {
            // The data is asserted non-null once success is true. If it is null, this throws, and
            // no code here catches it, so it reaches the caller.
            val notesResponse = deferred.await().data!!

            val size = notesResponse.items.size
            if (size <= 0) {
                ToastUtil.showToast("暂无笔记，请先添加笔记哦~")
                return@withContext
            }
            NotesListBottomDialog(
                activity,
                activity.mBus,
                notesResponse.items,
                activity.videoResponse?.title ?: return@withContext,
                "media"
            ).show(
                activity.supportFragmentManager,
                "tag"
            )
        }
    } else {
        ToastUtil.showToast(deferred.await().message)
    }
}
