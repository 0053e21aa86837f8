/*
 * Updates the video screen once a collect request has succeeded. It shows the collected icon,
 * raises the local count and sets the flag, then toasts the server's message and re-enables the
 * button.
 */
package com.ralreza.health.ui.home.play

import android.widget.ImageView
import android.widget.TextView
import com.ralreza.health.R
import com.ralreza.health.data.model.bean.ApiResponse
import com.ralreza.health.data.model.bean.VideoDetailResponse
import com.ralreza.health.utils.ToastUtil
import kotlinx.coroutines.Deferred

suspend fun VideoDetailActivity.applyCollectUi(
    video: VideoDetailResponse,
    deferred: Deferred<ApiResponse<Any>>
) {
    // 成功则主动更新收藏数和文案
    val collectButton = findViewById<ImageView>(R.id.iv_collect)

    collectButton.setImageResource(R.drawable.ic_icon_play_collected)

    // The count changes locally without a refetch, so 12 becomes 13 and the label reads 13次收藏.
    video.collection_num++
    video.collected = true
    findViewById<TextView>(R.id.tv_collect_num).text = "${video.collection_num}次收藏"

    // 获取返回的 message 并 toast
    val result = deferred.await()
    // The caller has already awaited this deferred, so the await returns its stored result at
    // once.
    ToastUtil.showToast(result.message)

    // 恢复收藏按钮可点击
    collectButton.isEnabled = true
}
