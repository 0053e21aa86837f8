package com.ralreza.health.event.course

// 课程购买成功
class CourseBuySuccessEvent
