package com.ralreza.health.data.model.enums

// 分享 下载 记笔记 他人讨论
enum class VideoHorClickType(val type: Int){
    /**
     * The type values run 0 to 3 in declaration order, so each one equals the ordinal.
     */
    Share(0),
    Down(1),
    NotesTake(2),
    NotesList(3)
}
