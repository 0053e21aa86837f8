/*
 * Fetches course detail for the given id, tab and plan through the API service's getCourseDetail
 * call.
 */
package com.ralreza.health.viewmodel.request

import com.ralreza.health.data.model.bean.CourseDetailReponse
import com.ralreza.health.network.getApiService
import me.hgj.jetpackmvvm.network.BaseResponse

suspend fun getDetail(id: Int, tabId: Int, planId: Int): BaseResponse<CourseDetailReponse> {
    return getApiService().getCourseDetail(id, tabId, planId)
}
