/*
 * Immutable coupon record: all fields are Strings except the Int expire_time.
 */
package com.ralreza.mine.entity

data class Coupon (
    val id: String,
    val reduce: String,
    val start: String,
    val coupon_id: String,
    val type: String,
    val name: String,
    val expire_time: Int)
