/*
 * Hands the id to apiService.deleteMyCourse and returns its Any-typed response as is.
 */
package com.ralreza.health.viewmodel.request

import com.ralreza.health.network.apiService
import me.hgj.jetpackmvvm.network.BaseResponse

//删除我的课程
suspend fun delectCourseRequest(id: Int): BaseResponse<Any> {
    return apiService.deleteMyCourse(id)
}
