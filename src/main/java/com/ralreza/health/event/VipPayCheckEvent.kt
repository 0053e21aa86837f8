package com.ralreza.health.event

// 放弃支付弹窗: 0 取消, 1 确定放弃
class VipPayCheckEvent(var type: Int)
