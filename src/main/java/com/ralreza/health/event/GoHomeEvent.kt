package com.ralreza.health.event

// 账号注销成功
class GoHomeEvent
