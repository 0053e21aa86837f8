/*
 * Read-only data class for one feedback entry, holding its reply, status, and timestamps as both
 * Long and String values.
 */
package com.ralreza.mine.entity

data class Feedback(
    val id: String,
    val content: String,
    val reply: String,
    val status:String,
    val create_at: Long,
    val update_at:Long,
    val create_time: String,
    val update_time:String
)
