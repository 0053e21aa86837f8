package com.ralreza.health.event

// 用户信息已更新(缓存里已是新的用户信息)
class UserInfoUpdateEvent(var isSuccess: Boolean = true, var type: Int = 0, var data: Any? = null)
