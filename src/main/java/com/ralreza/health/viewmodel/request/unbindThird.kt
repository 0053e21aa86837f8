/*
 * Forwards the given key-value map unchanged to the API service's unbindThird call.
 */
package com.ralreza.health.viewmodel.request

import com.ralreza.health.network.getApiService

suspend fun unbindThirdRequest(map:Map<String, Any>) = getApiService().unbindThird(map)
