/*
 * Suspends while asking the API service for update-version data, with no arguments.
 */
package com.ralreza.health.viewmodel.request

import com.ralreza.health.network.getApiService

suspend fun updateVersionRequest() = getApiService().getUpdateVersion()
