/*
 * Sends the cancel-collect call for the video's id and returns the response as received.
 */
package com.ralreza.health.ui.home.play

import com.ralreza.health.data.model.bean.ApiResponse
import com.ralreza.health.data.model.bean.VideoDetailResponse
import com.ralreza.health.network.apiService

suspend fun requestCancelCollect(video: VideoDetailResponse): ApiResponse<Any> =
    apiService.cancleCollectVideo(video.id)
