/*
 * Turns a chapter list into Gson JSON text and back, so Room can store it in one column.
 */
package com.ralreza.health.data.room.entity

import androidx.room.TypeConverter
import com.google.common.reflect.TypeToken
import com.google.gson.Gson
import com.ralreza.health.data.model.bean.Chapter

import java.util.ArrayList

/**
 * 描述：用于课程下载列表的转换
 *
 */
class SectionConverter {

    @TypeConverter
    fun stringToObject(value: String): ArrayList<Chapter> {
        // The anonymous TypeToken keeps the Chapter element type, so Gson does not return plain
        // maps.
        val listType = object : TypeToken<ArrayList<Chapter>>() {}.getType()
        return Gson().fromJson(value, listType)
    }

    @TypeConverter
    fun objectToString(list: ArrayList<Chapter>): String {
        val gson = Gson()
        return gson.toJson(list)
    }
}
