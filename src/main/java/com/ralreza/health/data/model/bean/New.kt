/*
 * Plain data class for one news item; unlike the other beans here, it is not Parcelable.
 */
package com.ralreza.health.data.model.bean

data class New(
    val click_num: Int,
    /**
     * 资讯封面
     */
    val cover: String,
    val created_at_format: String,
    val id: Int,
    val rich_text: String,
    val title: String,
    val url: String
)
