/*
 * Immutable data record for one video entry; equality, hashing and copy come from all seven
 * properties.
 */
package com.ralreza.classify.entity

data class DiseaseVideo(
        val covor: String,
        val create_at: Long,
        val desc: String,
        val id: String,
        val name: String,
        val read_base: String,
        val read_real: String
)
