/*
 * Holds one course record as immutable properties; the Any-typed ones accept values of any type,
 * while price, counts and flags stay strings.
 */
package com.ralreza.home.entity

/**
 * As a data class, equality, hashCode and copy cover all eighteen properties, including the
 * Any-typed ones.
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
    val read_base: String,
    val read_real: String,
    val update_at: Any,
    val update_user: Any,
    val price: String,
    val is_buy: String
)
