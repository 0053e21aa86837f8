/*
 * Suspends while fetching user information from the API service, with no arguments.
 */
package com.ralreza.health.viewmodel.request

import com.ralreza.health.network.getApiService

suspend fun getUserInfoRequest() = getApiService().getUserInfo()
