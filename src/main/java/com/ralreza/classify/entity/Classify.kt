/*
 * Holds a category's id, name, logo and its list of ClassifyItems entries.
 */
package com.ralreza.classify.entity

data class Classify(
    val id: String,
    val info: List<ClassifyItems>,
    val logo: String,
    val name: String
)
