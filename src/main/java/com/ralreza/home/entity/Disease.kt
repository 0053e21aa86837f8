/*
 * Holds one disease's id and name and its category id.
 */
package com.ralreza.home.entity

data class Disease(
    val category_id: String,
    val id: String,
    val name: String
)
