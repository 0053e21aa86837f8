/*
 * Holds one course's details as a data class: its comments, coupons, Video sections, doctor and
 * disease references, media, price and buy and follow flags.
 */
package com.ralreza.home.entity

/**
 * Flags, counts and price arrive as Strings that callers must parse; only ratio is Int, and only
 * comment is a mutable list.
 */
data class CourseDetail(
    val comment: MutableList<Comment>,
    val coupon:  List<Coupon>,
    val covor: String,
    val create_at: String,
    val detail: String,
    val disease_id: String,
    val disease_name: String,
    val doctor_id: String,
    val doctor_name: String,
    val id: String,
    val is_disease_follow: String,
    val is_doctor_follow: String,
    val is_collect : String,
    val job: String,
    val media_type: String,
    val media_url: String,
    val name: String,
    val price: String, // 价格
    val read_base: String,
    val read_real: String, //阅读量
    val section: List<Video>,
    val is_buy : String, // 是否购买
    val num : String, // 购买人数
    val ratio: Int
)
