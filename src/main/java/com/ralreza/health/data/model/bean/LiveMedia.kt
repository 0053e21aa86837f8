/*
 * Plain data record for one live media entry: cover, timing, room details, site tags and
 * identifiers, with no behaviour.
 */
package com.ralreza.health.data.model.bean

data class LiveMedia(
    val cover_image: String,
    val create_time: Int,
    val created_at: String,
    val duration: Int,
    val id: Int,
    val media_id: String,
    val name: String,
    val online_status: Int,
    val room_id: String,
    val room_url: String,
    val site_tags: List<SiteTag>,
    val updated_at: String,
    val vid: String
)
