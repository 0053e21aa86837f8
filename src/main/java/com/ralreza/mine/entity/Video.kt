/*
 * Holds one video record: cover, id, name, read counts, creation time.
 */
package com.ralreza.mine.entity

data class Video(
    val covor: String,
    val id: String,
    val name: String,
    var read_base: Int = 0,
    var read_real: Int = 0,
    var create_at: Long
)
