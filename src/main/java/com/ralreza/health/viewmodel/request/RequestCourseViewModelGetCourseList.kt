/*
 * Fetches one page of courses through the API service, passing the category, paging, plan, keyword
 * and fee-type filters unchanged in that order.
 */
package com.ralreza.health.viewmodel.request

import com.ralreza.health.data.model.bean.CourseResponse
import com.ralreza.health.network.getApiService
import me.hgj.jetpackmvvm.network.BaseResponse

suspend fun getCourseList(
    categoryId: Int,
    page: Int,
    perPage: Int,
    planId: Int,
    keyword: String,
    feeType: String
): BaseResponse<CourseResponse> {
    return getApiService().getCourseList(categoryId, page, perPage, planId, keyword, feeType)
}
