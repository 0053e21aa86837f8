package com.ralreza.health.data.model.bean

import java.util.ArrayList

//课表列表
data class CourseTableListResponse(
    val course_id: Int = 0,
    val id: Int = 0,
    val fee_type: String = "",
    val free_chapters: Int = 0,
    val pull_down: String = "",
    val pull_up: String = "",
    val sections: ArrayList<Section> = arrayListOf()
)
