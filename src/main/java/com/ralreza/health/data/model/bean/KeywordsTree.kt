/*
 * Plain data holder for a keyword with an id, an Int parent value, an icon and child search
 * responses.
 */
package com.ralreza.health.data.model.bean

data class KeywordsTree(
    val children: ArrayList<SearchOtherResponse>,
    val icon: Any,
    val id: Int,
    val keyword: String,
    val parent: Int
    )
