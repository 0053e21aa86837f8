package com.ralreza.health.event

import com.ralreza.health.data.model.bean.RstList

// 查看自诊结果的一条
class ViewDiagnosisDetailEvent(var item: RstList)
