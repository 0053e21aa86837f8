/*
 * Fetches a course's download list through apiService, with the course id and sharpness fixed when
 * the object is built.
 */
package com.ralreza.health.viewmodel.request

import com.ralreza.health.network.apiService
import me.hgj.jetpackmvvm.demo.data.model.bean.CourseDownloadResponse
import me.hgj.jetpackmvvm.network.BaseResponse

class DownloadListRequest(private val course_id: Int, private val sharpness: String) {

    suspend operator fun invoke(): BaseResponse<CourseDownloadResponse>{
        return apiService.getDownloadList(course_id,sharpness)
    }

}
