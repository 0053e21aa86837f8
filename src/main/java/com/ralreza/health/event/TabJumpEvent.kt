package com.ralreza.health.event

// 切换底部bar的eventbus
class TabJumpEvent(var tab_id: Int)
