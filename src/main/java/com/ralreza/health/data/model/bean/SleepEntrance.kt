package com.ralreza.health.data.model.bean

/**
 * The image that leads from the discovery page to the sleep page.
 */
data class SleepEntrance(
    val path: String?
)
