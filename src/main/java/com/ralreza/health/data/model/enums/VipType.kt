package com.ralreza.health.data.model.enums

/**
 * vip购买按钮 续费 开通 跳转过来的区别
 */
enum class VipType(val type: Int) {
        /**
         * 开通
         */
        Open(0),

        /**
         * 续费
         */
        Goon(1)
}
