/*
 * Holds a section with its chapters and counts, where select is the only mutable field and
 * defaults to false.
 */
package com.ralreza.health.data.model.bean

data class Section(
    val id: Int,
    val play_num: Int,
    val reference_id: Int,
    val store_id: Int,
    val study_num: Int,
    val title: String,
    var select: Boolean = false,
    val chapters: ArrayList<Chapter>,
    val collection_num: Int,
    val created_at: String,
    val updated_at: String
)
