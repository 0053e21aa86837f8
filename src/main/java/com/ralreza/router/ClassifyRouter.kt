/*
 * Cross-module service opening the disease screen for one disease id.
 */
package com.ralreza.router

import android.content.Context

import io.github.prototypez.appjoint.core.ServiceProvider

@ServiceProvider
interface ClassifyRouter {
    fun toDiseaseActivity(context: Context, diseaseId: String)
}
