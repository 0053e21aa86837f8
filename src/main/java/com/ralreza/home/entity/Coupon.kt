/*
 * Describes one coupon, with every field, stock and reduce included, held as a String.
 */
package com.ralreza.home.entity

data class Coupon(
    val id: String,
    val expire_time: String,
    val expire_type: String,
    val get: String,
    val name: String,
    val reduce: String,
    val start: String,
    val stock: String,
    val type: String,
    val is_receive: String
)
