/*
 * Fetches one page, filtered by title, through the API service's getMyVideoHistory call.
 */
package com.ralreza.health.viewmodel.request

import com.ralreza.health.network.getApiService

suspend fun getMyVideoFavoriteRequest(
    page: Int,
    perPage: Int ,
    title:String
) = getApiService().getMyVideoHistory(page,perPage,title)
