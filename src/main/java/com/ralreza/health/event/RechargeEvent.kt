package com.ralreza.health.event

// 充值回调 来刷新余额
class RechargeEvent(var isRecharge: Boolean)
