/*
 * Pairs an id with a name for one entry inside a Classify list.
 */
package com.ralreza.classify.entity

data class ClassifyItems(
    val id: String,
    val name: String
)
