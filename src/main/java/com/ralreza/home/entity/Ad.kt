package com.ralreza.home.entity

/**
 * The launch ad: url is the image shown; a tap opens value in the browser when type is "url".
 */
data class Ad(
    val type: String,
    val value: String,
    val url: String
)
