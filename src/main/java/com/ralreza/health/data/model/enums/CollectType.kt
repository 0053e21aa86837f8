package com.ralreza.health.data.model.enums

/**
 * 收藏文章 收藏网址
 */
enum class CollectType(val type: Int) {
        /**
         * 收藏文章
         */
        Ariticle(0),

        /**
         * 收藏网址
         */
        Url(1)
}
