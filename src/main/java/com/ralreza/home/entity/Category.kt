/*
 * Groups a list of Disease entries under one category with a logo and name.
 */
package com.ralreza.home.entity

data class Category(
        val id: String,
        val list:List<Disease>,
        val logo:String,//图片
        val name:String//标题
)
