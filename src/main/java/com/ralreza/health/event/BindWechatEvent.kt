package com.ralreza.health.event

// 微信授权拿到code后去绑定
class BindWechatEvent(var code: String)
