package com.ralreza.health.event

// 扫码得到的兑换码
class ScanEvent(var text: String)
