/*
 * Disease entry where is_like is a mutable Int, so the like state can change in place.
 */
package com.ralreza.home.entity

data class FollowDisease(
    val id: String,
    var is_like: Int,
    val name: String
)
