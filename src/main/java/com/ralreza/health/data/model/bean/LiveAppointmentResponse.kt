package com.ralreza.health.data.model.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * 直播预约数据模型
 */
@Parcelize
data class LiveAppointmentResponse(
    var id: String = "",
    var courseName: String = "",
    var imageUrl: String = "",
    var isLive: Boolean = false,// 是否直播中
    var appointmentCount: Int = 0,// 预约人数
    var liveTime: String = ""// 开播时间
) : Parcelable
