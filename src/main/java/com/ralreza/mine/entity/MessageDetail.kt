/*
 * Immutable message detail in which create_at is a Long while update_at stays a String.
 */
package com.ralreza.mine.entity

data class MessageDetail(
        val content: String,
        val create_at: Long,
        val create_user: String,
        val id: String,
        val title: String,
        val update_at: String,
        val update_user: String
)
