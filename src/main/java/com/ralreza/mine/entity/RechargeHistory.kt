package com.ralreza.mine.entity

/**
 * Description: 余额充值记录
 */
data class RechargeHistory(
    val create_at: Long,
    val create_user: Any,
    val id: String,
    val member_id: String,
    val new: String,
    val num: String,
    val old: String,
    val price: String,
    val source: String,
    val status: String,
    val type: String,
    val update_at: String,
    val update_user: Any
)
