/*
 * Holds a calendar record as a flat set of string fields, made Parcelable so an instance can be
 * passed between Android components inside an Intent or Bundle.
 */
package com.ralreza.health.data.model.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Parcelize builds the parcel code from the primary constructor, so any field added there is
 * carried along; every field defaults to an empty string, never null.
 */
@Parcelize
data class CalendarData(
    val gregoriandate: String = "",

    val lunardate: String = "",

    val lunar_festival: String = "",

    val festival: String = "",

    val fitness: String = "",

    val taboo: String = "",

    val shenwei: String = "",

    val taishen: String = "",

    val suisha: String = "",

    val wuxingjiazi: String = "",

    val wuxingnayear: String = "",

    val wuxingnamonth: String = "",

    val xingsu: String = "",

    val pengzu: String = "",

    val jianshen: String = "",

    val tiangandizhiyear: String = "",

    val tiangandizhimonth: String = "",

    val tiangandizhiday: String = "",

    val lmonthname: String = "",

    val shengxiao: String = "",

    val lubarmonth: String = "",

    val lunarday: String = "",

    val jieqi: String = "",

    val chongsha: String = ""
    ) : Parcelable
