package com.ralreza.health.data.model.enums

/**
 * 用来标记章节下载状态
 */
enum class ChapterDownloadType(val type: Int) {
        /**
         * 未选中
         */
        UnSelect(0),

        /**
         * 选中
         */
        Select(1),

        /**
         * 正在下载
         */
        Doing(3),

        /**
         * 暂停
         */
        Pause(4),

        /**
         * 下载完成
         */
        Down(5),
}
