/*
 * Suspending call that fetches one page of browsing history, filtered by title, from the API
 * service.
 */
package com.ralreza.health.viewmodel.request

import com.ralreza.health.network.getApiService

suspend fun getMyBrowsingHistoryRequest(
    page: Int,
    perPage: Int ,
    title:String
) = getApiService().getMyBrowsingHistory(page,perPage,title)
