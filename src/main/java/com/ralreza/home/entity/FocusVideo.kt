/*
 * Immutable record of one video: its cover, its URL, and the id and name of its focus.
 */
package com.ralreza.home.entity

data class FocusVideo(
    val covor: String,
    val focus_id: String,
    val focus_name: String,
    val id: String,
    val name: String,
    val media_url: String
)
