package com.ralreza.health.viewmodel.request

import com.ralreza.health.data.model.bean.CourseChapterDetailResponse
import com.ralreza.health.network.getApiService
import me.hgj.jetpackmvvm.network.BaseResponse

/**
 * Fetches one chapter's detail through the API service, passing the four ids unchanged in the
 * order course, chapter, tab, plan.
 */
suspend fun getChapterDetail(
    courseId: Int,
    chapterId: Int,
    tabId: Int,
    planId: Int
): BaseResponse<CourseChapterDetailResponse> {
    return getApiService().getChapterDetail(courseId, chapterId, tabId, planId)
}
