package com.ralreza.health.event

// 点击去分享eventbus
class ShareUrlEvent(var title: String, var url: String, var type: String)
