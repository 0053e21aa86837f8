package com.ralreza.health.event.course

// 课程详情页返回
class CourseDetailBackEvent
