/*
 * Carries a course's text fields plus two mutable read counters that default to zero.
 */
package com.ralreza.classify.entity

data class DiseaseCourse(
    val covor: String,
    val create_at: String,
    val desc: String,
    val id: String,
    val name: String,
    val num: String,
    var read_base: Int = 0,
    var read_real: Int = 0,
    val price: String
)
