package com.ralreza.health.event

import com.ralreza.health.data.model.bean.Format

// 视频清晰度切换
class DefinitionPlayEvent(var format: Format, var type: String)
