/*
 * Calls apiService.joinCourse with the id fixed at construction; the response payload is typed
 * only as Any.
 */
package com.ralreza.health.viewmodel.request

import com.ralreza.health.network.apiService
import me.hgj.jetpackmvvm.network.BaseResponse

/**
 * 描述　:课程请求
 */

class JoinCourseRequest(private val id: Int) {

    suspend operator fun invoke(): BaseResponse<Any> {
        return apiService.joinCourse(id)
    }
}
