/*
 * Message record whose create_at and is_read can change after construction.
 */
package com.ralreza.mine.entity

data class Message(
        val id: String,
        val message_id: String,
        val member_id: String,
        val content: String,
        var create_at: Long,
        var is_read: Int = 0
)
