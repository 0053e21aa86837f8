package com.ralreza.health.event

/**
 * 下载列表刷新
 *
 */
class RefreshDownEvent
