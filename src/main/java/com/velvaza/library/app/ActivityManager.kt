package com.velvaza.library.app

import androidx.appcompat.app.AppCompatActivity
import java.util.Stack

/**
 * The stack of open activities: BaseActivity adds each in onCreate and removes it in onDestroy.
 */
class ActivityManager private constructor() {

    companion object {
        val instance: ActivityManager by lazy { ActivityManager() }
    }

    private val activities = Stack<AppCompatActivity>()

    fun addActivity(activity: AppCompatActivity) {
        activities.add(activity)
    }

    fun removeActivity(activity: AppCompatActivity) {
        activities.remove(activity)
    }

    /** The activity opened last, or null when none is open. */
    fun currentActivity(): AppCompatActivity? = if (activities.isEmpty()) null else activities.lastElement()

    fun finishActivity(activityClass: Class<*>) {
        activities.filter { it.javaClass == activityClass }.forEach { it.finish() }
    }

    fun finishAllActivity() {
        activities.toList().forEach { it.finish() }
        activities.clear()
    }
}
