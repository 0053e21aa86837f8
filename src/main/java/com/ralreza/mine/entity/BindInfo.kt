package com.ralreza.mine.entity

/**
 * Bind  对象类
 */
data class BindInfo (val wx_bind:String, val phone_bind:String)
