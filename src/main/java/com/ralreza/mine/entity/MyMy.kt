package com.ralreza.mine.entity

/**
 * Answer of my/my: the user's balance, counts of coupons, VIP cards, comments, messages, codes and
 * courses, the live status ("0" when none is on) and the phone.
 */
data class MyMy(
    val price: String,
    val coupon_num: String,
    val subject_num: String,
    val comment_num: String,
    val message_num: String,
    val live_status: String,
    val cdkey_num: String,
    val course_num: String,
    val userphone: String
)
