package com.ralreza.health.event

// 跳转vip
class TabGoVipEvent (var category_parent: Int,var category_id:Int)
