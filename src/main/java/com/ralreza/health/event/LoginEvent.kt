package com.ralreza.health.event

// 登录成功发送事件
class LoginEvent(var type: Boolean)
