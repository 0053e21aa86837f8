package com.ralreza.health.event

// 入口倍速切换
class SpeedPlayEvent (var speed : Float)
