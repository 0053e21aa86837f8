/*
 * All fields are String except create_at, a Long; read counts stay strings here, unlike in
 * HotVideo.
 */
package com.ralreza.home.entity

data class Info(
val category_id:String,
val covor:String,
val create_at:Long,
val detail:String,
val disease_id:String,
val doctor_id:String,
val id:String,
val like:String,
val media_type:String,
val media_url:String,
val name:String,
val read_base:String,
val read_real:String,
val update_at:String
)
