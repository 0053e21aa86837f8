package com.ralreza.health.event.course

// 课程报名成功
class CoursePaySuccessEvent
