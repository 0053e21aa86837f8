package com.ralreza.health.event

/*
    课程内笔记 阵点击的传递事件
*/
class NoteCourseZhenEvent(var id: Int, var chapterId: Int, var marker: Int)
