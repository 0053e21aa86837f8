/*
 * Requests video details for the response's recommended item, passing the intent's tab_id and
 * plan_id, which default to 0 when absent. On success, on the main thread, it stores the result on
 * the activity, rebuilds its views and starts playback.
 */
package com.ralreza.health.ui.home.play

import com.blankj.utilcode.util.LogUtils
import com.ralreza.health.data.model.bean.VideoDetailResponse
import com.ralreza.health.network.apiService
import com.ralreza.health.utils.ToastUtil
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.withContext

suspend fun loadVideoDetail(
    scope: CoroutineScope,
    response: VideoDetailResponse,
    activity: VideoDetailActivity
) {
    try {
        val deferred = scope.async {
            // 在这里是执行异步操作的地方
            apiService.getVideoDetailData(
                response.recommend.id,
                activity.intent.getIntExtra("tab_id",0),
                activity.intent.getIntExtra("plan_id",0),
            )
        }
        // Any exception from the request is rethrown here and caught below, where a failed call is
        // logged and shown as a toast.
        val await = deferred.await()
        if (await.success) {
            // 数据加载完成后在主线程处理
            withContext(Dispatchers.Main) {

                // The result is assigned before initView runs, so the activity already holds the
                // new detail when its views are rebuilt.
                activity.videoResponse = deferred.await().data!!
                activity.initView()

                // 播放视频
                activity.myVideo.seekOnStart = 1
                activity.myVideo.startPlayLogic()
            }
        } else {
            ToastUtil.showToast(deferred.await().message)
        }
    } catch (e: Exception) {
        LogUtils.e("在 await 处捕获到 async的异常了")
        // A cancelled load is only logged. Other failures show a toast with their message, or a
        // fixed fallback text when the message is null.
        if (e !is CancellationException) {
            ToastUtil.showToast(e.message ?: "视频加载失败")
        }
    }
}
