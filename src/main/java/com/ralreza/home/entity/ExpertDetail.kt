/*
 * Bundles an expert's profile with course and video lists; the follow flag is kept as a string.
 */
package com.ralreza.home.entity

data class ExpertDetail(
    val course: List<Course>,
    val desc: String,
    val id: String,
    val is_follow: String,
    val job: String,
    val media_type: String,
    val media_url: String,
    val name: String,
    val video: List<Video>,
    val media_covor:String

)
