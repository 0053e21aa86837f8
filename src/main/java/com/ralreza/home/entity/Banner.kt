/*
 * Holds one banner's image URL, name, type and value as read-only strings.
 */
package com.ralreza.home.entity

data class Banner(
    val id: String,
    val img_url: String,//url
    val name: String,//标题
    val type: String,//类型
    val value: String
)
