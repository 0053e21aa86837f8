/*
 * Fetches a page of MessageResponse items through apiService.getMessage, wrapped in
 * ApiPagerResponse inside BaseResponse.
 */
package com.ralreza.health.viewmodel.request

import com.ralreza.health.data.model.bean.MessageResponse
import com.ralreza.health.network.apiService
import me.hgj.jetpackmvvm.demo.data.model.bean.ApiPagerResponse
import me.hgj.jetpackmvvm.network.BaseResponse

//请求消息
suspend fun getMessageRequest(
    page: Int,
    per_page: Int
): BaseResponse<ApiPagerResponse<MessageResponse>> {
    // page and per_page pass through in order, unchecked.
    return apiService.getMessage(page, per_page)
}
