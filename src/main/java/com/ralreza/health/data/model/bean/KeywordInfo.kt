package com.ralreza.health.data.model.bean

/*
 *热搜词
 */
data class KeywordInfo(
    //热搜词文字颜色
    val graphColor: String = "",
    //热搜词源标识
    val ksName: String = "",
    //热搜词
    val name: String = "",
    //热搜词链接
    val props: MutableList<Prop> = mutableListOf()

)
