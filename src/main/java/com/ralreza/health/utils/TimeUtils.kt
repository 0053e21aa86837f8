/*
 * Formats epoch milliseconds and second counts as display strings, and works out an age in whole
 * years from a date string. The functions share no state, and each call builds its own formatter.
 * Dates follow the default locale, while durations and birthday parsing use Locale.US.
 */
package com.ralreza.health.utils

import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

object TimeUtils {

    /**
     * A new SimpleDateFormat is built on each call with the device's default locale, so month and
     * day names in the pattern follow that locale.
     */
    fun millis2String(millis: Long, pattern: String): String =
        millis2String(millis, SimpleDateFormat(pattern, Locale.getDefault()))

    fun millis2String(millis: Long, format: DateFormat): String = format.format(Date(millis))

    fun getNowMills(): Long = System.currentTimeMillis()

    /** A duration in seconds as "mm:ss", or "HH:mm:ss" from one hour up. */
    fun second2Time(second: Long): String {
        // For example, 3725 s gives h = 1, m = 2 and s = 5, which reads "01:02:05". 125 s gives h
        // = 0, which reads "02:05".
        val h = second / 3600
        val m = second % 3600 / 60
        val s = second % 60
        // Locale.US keeps the digits ASCII whatever the device locale is.
        return if (h > 0) String.format(Locale.US, "%02d:%02d:%02d", h, m, s)
        else String.format(Locale.US, "%02d:%02d", m, s)
    }

    fun second2Time(second: Int): String = second2Time(second.toLong())

    /**
     * Full years since a birthday given as "yyyy-MM-dd" (anything after the date is ignored), or
     * "" when it cannot be read.
     */
    fun getAgeByBirth(birthday: String?): String {
        // A string shorter than 10 characters cannot hold yyyy-MM-dd.
        if (birthday == null || birthday.length < 10) return ""
        val birth = Calendar.getInstance()
        birth.time = try {
            SimpleDateFormat("yyyy-MM-dd", Locale.US).parse(birthday.substring(0, 10)) ?: return ""
        } catch (e: Exception) {
            return ""
        }
        val now = Calendar.getInstance()
        // Born 2000-05-20 and checked on 2024-05-19: 24 years by the year fields, but it is the
        // same month and 19 < 20, so the birthday is still ahead and the age is 23.
        var age = now.get(Calendar.YEAR) - birth.get(Calendar.YEAR)
        val birthdayAhead = now.get(Calendar.MONTH) < birth.get(Calendar.MONTH) ||
            now.get(Calendar.MONTH) == birth.get(Calendar.MONTH) &&
            now.get(Calendar.DAY_OF_MONTH) < birth.get(Calendar.DAY_OF_MONTH)
        if (birthdayAhead) age--
        return if (age < 0) "" else age.toString()
    }
}
