/*
 * Holds one course, with equality, hashing and copy built from all eighteen constructor
 * properties.
 */
package com.ralreza.mine.entity

/**
 * Four properties are typed Any, so callers must cast them; only read_base and read_real are
 * mutable, and both default to 0.
 */
data class Course(

    val category_id: Any,
    val covor: String,
    val create_at: Any,
    val create_user: Any,
    val desc: String,
    val detail: String,
    val disease_id: String,
    val doctor_id: String,
    val id: String,
    val main_category: Any,
    val name: String,
    val num: String,
    var read_base: Int = 0,
    var read_real: Int = 0,
    val update_at: String,
    val update_user: String,
    val price: String,
    val type: String
)
