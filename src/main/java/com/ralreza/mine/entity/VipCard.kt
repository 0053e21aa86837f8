package com.ralreza.mine.entity

/**
 * 描述 : Vip卡片实体
 */
data class VipCard(
    val id: String,
    val img_url: String,
    val price: String,
    val name: String,
    val start_time: String,
    val expire_time: Int
)
