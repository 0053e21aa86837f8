package com.ralreza.health.event

import com.ralreza.health.data.model.bean.RechargeInfo

// 余额充值选中最小金额选中
class PaySelectMoneyEvent(var rechargeInfo: RechargeInfo)
