/*
 * Gson-mapped data holder; the cover property is filled from the JSON key "covor".
 */
package com.ralreza.home.entity

import com.google.gson.annotations.SerializedName

data class HotVideo(
    @SerializedName("covor")
    val cover:String,
    val id:String,
    val name:String,
    val read_real:Int,
    val read_base:Int,
    val create_at:Long,
)
