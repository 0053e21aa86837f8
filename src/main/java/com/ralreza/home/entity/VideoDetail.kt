/*
 * Immutable value holding one video's details, with its comments nested as a list of Comment.
 */
package com.ralreza.home.entity

/**
 * All properties are non-null; only read_base, read_real and ratio are Int.
 */
data class VideoDetail(
    val comment: List<Comment>,
    val covor: String,
    val create_at: String,
    val detail: String,
    val doctor_id: String,
    val doctor_name: String,
    val doctor_url: String,
    val id: String,
    val is_collect: String,
    val is_follow: String,
    val is_like: String,
    val job: String,
    val like: String,
    val media_type: String,
    val media_url: String,
    val name: String,
    val read_base: Int,
    val read_real: Int,
    val ratio: Int
)
