package com.ralreza.health.ui.home.play

import android.widget.ImageView
import com.ralreza.health.R
import com.ralreza.health.data.model.bean.VideoDetailResponse
import com.ralreza.health.utils.ToastUtil
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.withContext

suspend fun CoroutineScope.handleCollect(
    activity: VideoDetailActivity,
    video: VideoDetailResponse
) {
    // Awaited straight away, so the call runs in sequence. A later await reuses the same stored
    // result.
    val deferred = async { requestCollect(video) }// 收藏视频
    try {
        if (deferred.await().success) {
            // View updates must run on the main thread.
            withContext(Dispatchers.Main) {// 成功则主动更新收藏数和文案
                activity.applyCollectUi(video, deferred)
            }
        } else {
            ToastUtil.showToast(deferred.await().message)
            // A failed request gives the button back, as a successful one does.
            withContext(Dispatchers.Main) { activity.findViewById<ImageView>(R.id.iv_collect).isEnabled = true }
        }
    } catch (e : Exception) {
        ToastUtil.showToast(e.message ?: e.toString())
        // The failed async has cancelled this coroutine, so the button is given back without it.
        activity.runOnUiThread { activity.findViewById<ImageView>(R.id.iv_collect).isEnabled = true }
    }
}
