package com.ralreza.health.event

// 确认去更新版本
class UpdateVersionEvent
