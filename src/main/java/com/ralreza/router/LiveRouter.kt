/*
 * Cross-module service that opens the live screen for one live id.
 */
package com.ralreza.router

import android.content.Context

import io.github.prototypez.appjoint.core.ServiceProvider

@ServiceProvider
interface LiveRouter {
    fun toLiveActivity(context: Context, liveId: String)
}
