/*
 * Immutable value holder pairing an id, name and type string with a list of recommendation items.
 */
package com.ralreza.home.entity

data class MultiStyleRecommend(
    val id: String,
    val list: List<MultiStyleRecommendItem>,
    val name: String,
    val type: String
)
