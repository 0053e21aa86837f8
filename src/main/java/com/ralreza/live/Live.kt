/*
 * Holds one live stream from the list and detail calls; is_sub is mutable and defaults to false.
 */
package com.ralreza.live

data class Live(
        val id: String,
        var is_sub: Boolean = false,
        val live_img: String,
        val live_name: String,
        val live_status: String,
        val live_type: Int,
        val start_time: Long,
        val subscribe: String,
        val watch: String,
        val mobile_url: String
)
