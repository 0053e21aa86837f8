package com.ralreza.health.event.course

// 非WIFI下仍要下载
class CoursePlayWifiEvent
