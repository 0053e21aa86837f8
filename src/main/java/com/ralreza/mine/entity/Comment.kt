package com.ralreza.mine.entity

/**
 * 评论 对象类
 */
data class Comment(
        val app_head: String,
        //昵称
        val app_name: String,
        val content: String,
        val create_at: Long,
        val update_at: Long,
        val id: String,
        //点赞数
        val like: String,
        //是否点赞 1 点赞 0 未点赞
        val is_like: Int,
        //回复数
        val reply: String
)
