/*
 * Immutable calendar entry, parcelable between Android components, carrying cover, media and
 * calendar data.
 */
package com.ralreza.health.data.model.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Defaults let a no-argument call build an empty entry with zero ids and empty nested objects.
 */
@Parcelize
data class CalendarResponse(
    val content: String = "",
    val cover: CoverResponse = CoverResponse(),
    val created_at: String = "",
    val day: String = "",
    val id: Int = 0,
    val media: MediaResponse = MediaResponse(),
    val media_id: Int = 0,
    val title: String = "",
    val updated_at: String = "",
    val with_media: String = "",
    val calendar_data: CalendarData = CalendarData(),
) : Parcelable
