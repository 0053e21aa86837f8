package com.ralreza.home.entity

/**
 * A hot search word offered on the search screen.
 */
data class HotWords(
    val name: String
)
