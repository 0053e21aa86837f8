package com.ralreza.mine.entity

/**
 * Description: 个人信息
 */
data class UserInfo(
    val address: String,
    val birthday: String,
    val app_name: String,
    val education: String,
    val gender: String,
    val app_head: String,
    val hospital: String,
    val job: String,
    val isBind: Int,
    val userId: String,
    val username: String,
    val birth: String,
    val marriage: String,
    val waist: String,
    val weight: String,
    val height: String
)
