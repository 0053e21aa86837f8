package com.ralreza.health.event.course

// 课程介绍banner里的视频是否在播放
class CourseIntroductionPlayEvent(var isPlay: Boolean)
