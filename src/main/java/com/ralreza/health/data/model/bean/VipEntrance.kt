/*
 * Holds a VIP rights image string and an integer discount value.
 */
package com.ralreza.health.data.model.bean

data class VipEntrance(
    val vip_rights_img      : String,
    val vip_discount      : Int)
