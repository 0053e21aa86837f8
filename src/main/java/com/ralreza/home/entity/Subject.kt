/*
 * Holds one subject record; every field, price and expiry included, is a String.
 */
package com.ralreza.home.entity

data class Subject(
    val expire_date: String,
    val id: String,
    val img_url: String,
    val name: String,
    val price: String,
    val type: String
)
