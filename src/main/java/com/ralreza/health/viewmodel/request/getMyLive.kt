/*
 * Fetches one page of live entries by page number and page size from the API service.
 */
package com.ralreza.health.viewmodel.request

import com.ralreza.health.network.getApiService

suspend fun getMyLiveRequest(
    page: Int,
    perPage: Int
) = getApiService().getMyLive(page,perPage)
