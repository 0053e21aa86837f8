/*
 * Immutable value record of one recommendation item, in which every property, including the counts
 * and the timestamps, is held as a String.
 */
package com.ralreza.home.entity

/**
 * Being a data class, equals, hashCode and copy take in all seventeen properties.
 */
data class MultiStyleRecommendItem(
    val category_id: String,
    val covor: String,
    val create_at: String,
    val create_user: String,
    val detail: String,
    val disease_id: String,
    val doctor_id: String,
    val id: String,
    val like: String,
    val main_category: String,
    val media_type: String,
    val media_url: String,
    val name: String,
    val read_base: String,
    val read_real: String,
    val update_at: String,
    val update_user: String
)
