/*
 * Cross-module service, resolved through AppJoint, for opening the main screen.
 */
package com.ralreza.router

import android.content.Context

import io.github.prototypez.appjoint.core.ServiceProvider

@ServiceProvider
interface AppRouter {
    fun toMainActivity(context: Context)
}
