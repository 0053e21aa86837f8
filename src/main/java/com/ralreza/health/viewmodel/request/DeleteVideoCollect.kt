/*
 * Forwards the id to apiService.cancleCollectVideo and returns that call's Any-typed response.
 */
package com.ralreza.health.viewmodel.request

import com.ralreza.health.network.apiService
import me.hgj.jetpackmvvm.network.BaseResponse

//删除视频收藏
suspend fun delectVideoCollectRequest(id: Int): BaseResponse<Any> {
    return apiService.cancleCollectVideo(id)
}
