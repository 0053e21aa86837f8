package com.ralreza.health.event

// 底部音频播放器的eventbus
class BasementMediaEvent(var mp3Url: String, var img: String)
