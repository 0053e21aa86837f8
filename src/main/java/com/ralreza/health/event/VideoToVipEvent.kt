package com.ralreza.health.event

// 视频详情页去会员tab
class VideoToVipEvent
