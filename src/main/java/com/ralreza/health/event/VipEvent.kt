package com.ralreza.health.event

// 会员状态变了
class VipEvent
