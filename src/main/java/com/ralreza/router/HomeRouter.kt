/*
 * Cross-module service for the home feature: it hands out the home fragment and opens its screens,
 * most keyed by a string id.
 */
package com.ralreza.router

import android.content.Context
import androidx.fragment.app.Fragment

import io.github.prototypez.appjoint.core.ServiceProvider

@ServiceProvider
interface HomeRouter {
    fun getHomeFragment(): Fragment
    fun toSearchActivity(context: Context)
    fun toCourseDetailActivity(context: Context, courseId: String)
    fun toCardActivity(context: Context, cardId: String)
    fun toSubjectActivity(context: Context, subjectId: String)
    fun toVideoActivity(context: Context, videoId: String)
}
