/*
 * Passes the given URL to the API service's qrcode call and returns its result.
 */
package com.ralreza.health.viewmodel.request

import com.ralreza.health.network.getApiService

suspend fun qrcodeRequest(url: String) = getApiService().qrcode(url)
