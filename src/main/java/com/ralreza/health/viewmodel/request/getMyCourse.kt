/*
 * Fetches one page of courses, filtered by title, through the API service's getMyCourse call.
 */
package com.ralreza.health.viewmodel.request

import com.ralreza.health.network.getApiService

suspend fun getMyCourseRequest(
    page: Int,
    perPage: Int ,
    title:String
) = getApiService().getMyCourse(page,perPage,title)
