package com.ralreza.health.event

import com.ralreza.health.data.model.bean.MessageResponse

// 消息列表选中按钮事件
class CheckMessageEvent(var item: MessageResponse)
