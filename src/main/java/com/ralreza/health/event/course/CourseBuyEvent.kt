package com.ralreza.health.event.course

// 点击购买课程
class CourseBuyEvent
