package com.ralreza.health.event

// 微信支付宝购买点击事件
class PayEvent(var type: String, var saleId: Int)
