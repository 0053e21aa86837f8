package com.ralreza.classify.entity

/**
 * Carries an item's detail text, media and source fields; the follow flag is a String but the like
 * flag an Int.
 */
data class DiseaseDetail(
    val detail: String,
    val id: String,
    val is_follow: String,
    val media_type: String,
    val media_url: String,
    val name: String,
    val source_type: String,
    val source_value: String,
    val source_job: String,
    val is_like: Int
)
