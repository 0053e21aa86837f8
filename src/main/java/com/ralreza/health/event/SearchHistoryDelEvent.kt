package com.ralreza.health.event

/**
 * 搜索历史被添加了，刷新搜索历史
 *
 */
class SearchHistoryDelEvent
