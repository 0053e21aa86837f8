/*
 * Fetches the chapter list for the given id through the API service's getChaptersList call.
 */
package com.ralreza.health.viewmodel.request

import com.ralreza.health.data.model.bean.CourseTableListResponse
import com.ralreza.health.network.getApiService
import me.hgj.jetpackmvvm.network.BaseResponse

suspend fun getChapterList(id: Int): BaseResponse<CourseTableListResponse> {
    return getApiService().getChaptersList(id)
}
