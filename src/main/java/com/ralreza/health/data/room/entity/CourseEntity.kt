/*
 * Row of the course table, keyed by course id, with the chapter list stored as one JSON text
 * column through SectionConverter.
 */
package com.ralreza.health.data.room.entity

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.ralreza.health.data.model.bean.Chapter

import java.util.ArrayList

@Entity(
    tableName = "course",
)
data class CourseEntity(
    @PrimaryKey
    var id: Int,
    var title: String,
    val img: String,
    val desc: String,
    val fee_type: String,
    val paid: Boolean,
    // 课程列表
    var chapter: ArrayList<Chapter>,
    var numChapter: Int
)
