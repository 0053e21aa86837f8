/*
 * Plain data holder of five strings; equality and copy cover all five fields.
 */
package com.ralreza.home.entity

data class GuideMenu(
    val id:String,
    val logo:String,
    val name:String,
    val type:String,
    val value:String

)
