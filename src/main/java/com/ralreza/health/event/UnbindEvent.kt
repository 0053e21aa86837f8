package com.ralreza.health.event

// 解除第三方绑定: index 1 微信, 2 QQ, 3 苹果
class UnbindEvent(var index: Int, var title: String)
