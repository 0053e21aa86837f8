package com.ralreza.health.data.model.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
duration 观看到多长时间
time_to 课程总时长
recordable_id = courseId
 */
@Parcelize
data class StudyRecord(val duration: Int = 0,
                       val time_to: Int = 0,
                       val recordable_id: Int = 0,
                       val over: String = "no") : Parcelable
