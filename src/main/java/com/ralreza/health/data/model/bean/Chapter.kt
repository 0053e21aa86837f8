package com.ralreza.health.data.model.bean

import java.util.ArrayList

/**
 *  分章的小节
 */
data class Chapter(
        val collection_num: Int, //收藏人数
        val created_at: String, //创建时间
        val id: Int, //小节id
        val play_num: Int,//播放量总
        val reference_id: Int,
        val section_store_id: Int,
        val store: Store,
        val store_id: Int,
        val study_num: Int,
        val duration: Int,
        val free_length: Int, //免费时长
        /**视频学习记录*/
        var study_record: StudyRecord,
        /*
        分章小节选中
         */
        var select: Boolean = false,
        var selectZZ: Boolean = false,
        var chapter_num: Int,
        var isLast: Boolean, //是否最后一个
        var isFirst: Boolean, //是否第一个
        var is_free: Boolean = false,//是否免费
        var status: Int = 0,
        val title: String, //标题
        val size: String,//音频大小
        val url: String,//音频地址/地址
        var type: Int = 0,//资源类型
        val updated_at: String, //更新时间
        var section_name: String,
        var section_id: Int,
        var notes: ArrayList<CourseNotesResponse>//笔记字段
)
