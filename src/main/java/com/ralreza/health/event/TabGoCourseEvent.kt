package com.ralreza.health.event

// 跳转课程列表
class TabGoCourseEvent(var category_id: Int)
