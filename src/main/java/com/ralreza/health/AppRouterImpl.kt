/*
 * Implements AppRouter by starting MainActivity from whatever context is passed. The
 * @ServiceProvider annotation lets AppJoint supply this class as the AppRouter service to other
 * modules.
 */
package com.ralreza.health

import android.content.Context

import com.ralreza.health.ui.MainActivity
import com.ralreza.router.AppRouter

import io.github.prototypez.appjoint.core.ServiceProvider

import org.jetbrains.anko.startActivity

@ServiceProvider
class AppRouterImpl : AppRouter {

    override fun toMainActivity(context:Context) {
        context.startActivity<MainActivity>()
    }
}
