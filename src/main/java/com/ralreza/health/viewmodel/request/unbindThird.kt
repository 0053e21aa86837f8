package com.ralreza.health.viewmodel.request

import com.ralreza.health.network.getApiService

/**
 * Map keys and nullable values are forwarded unchanged to the service.
 */
suspend fun unbindThird(map:Map<String, Any?>) = getApiService().unbindThird(map)
