package com.ralreza.health.event

// 我的页面点击分析 然后把点击的这个项目主页暂时存起来
class MineShareEvent(var index: Int, var id: Int, var title: String, var url: String = "https://www.baidu.com")
