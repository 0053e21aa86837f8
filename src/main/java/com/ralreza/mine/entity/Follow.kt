/*
 * Read-only data class with four String fields that compare by value: id, media type, media URL
 * and name.
 */
package com.ralreza.mine.entity

data class Follow(
    val id: String,
    val media_type: String,
    val media_url: String,
    val name: String
)
