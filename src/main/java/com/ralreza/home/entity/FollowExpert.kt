/*
 * Plain data holder; is_like is its only field that can be reassigned after construction.
 */
package com.ralreza.home.entity

data class FollowExpert(
    val id:String,
    var is_like:Int,
    val media_type:String,
    val media_url:String,
    val name:String,
)
