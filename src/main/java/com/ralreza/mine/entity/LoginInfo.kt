/*
 * Immutable data class carrying user profile strings, an integer score and a token, with equality
 * and copy generated.
 */
package com.ralreza.mine.entity

/**
 * address is typed Any, so its shape is unchecked, while every other field is non-null.
 */
data class LoginInfo(
        val address: Any,
        val birthday: String,
        val couponCount: String,
        val education: String,
        val gender: String,
        val head_img: String,
        val hospital: String,
        val job: String,
        val nickName: String,
        val score: Int,
        val token: String,
        val userId: String,
        val userName: String,
        val userPhone: String
)
