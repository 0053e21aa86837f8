/*
 * Holds one comment and its reply, with creation and update times; only like and is_like can
 * change after construction.
 */
package com.ralreza.home.entity

data class Comment(
        val app_head: String,
        val app_name: String,
        val content: String,
        val create_at: Long,
        val update_at: Long,
        val id: String,
        var like: String,
        var is_like: Int,
        val reply: String
)
