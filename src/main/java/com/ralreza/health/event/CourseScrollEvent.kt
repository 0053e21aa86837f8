package com.ralreza.health.event

// 课程列表滑动到顶部
class CourseScrollEvent
