package com.ralreza.home.entity

import com.google.gson.annotations.SerializedName

/**
 * One section of a course or one video of an expert: type "video" plays video_url, "audio" plays
 * audio_url, other types show the cover. Gson reads the JSON key "covor" into cover.
 */
data class Video(
    val id: String?,
    val name: String?,
    @SerializedName("covor")
    val cover: String?,
    val type: String?,
    val video_url: String?,
    val audio_url: String?,
    val content: String?,
    val read_real: Int,
    val read_base: Int,
    val create_at: Long,
    val ratio: Int
)
