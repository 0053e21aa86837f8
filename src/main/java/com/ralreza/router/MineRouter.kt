/*
 * Cross-module service that opens the login screen and a coupon screen tied to a course.
 */
package com.ralreza.router

import android.app.Activity
import android.content.Context

import io.github.prototypez.appjoint.core.ServiceProvider

@ServiceProvider
interface MineRouter {
    fun toLogin(context: Context)
    fun toCouponActivityForResult(activity: Activity, type: String, courseId: String)
}
