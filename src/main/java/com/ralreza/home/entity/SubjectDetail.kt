package com.ralreza.home.entity

/**
 * A member card (subject) with its courses and coupons; is_buy is 1 once the user holds the card.
 */
data class SubjectDetail(
    val img_url: String,
    val name: String,
    val price: String,
    val expire_date: String,
    val is_buy: Int,
    val list: List<Course>,
    val coupon: List<Coupon>
)
