package com.ralreza.health.event

// 我的列表里删除: index 是哪个列表, id 是要删的条目
class MineDeleteEvent(var index: Int, var id: Int)
