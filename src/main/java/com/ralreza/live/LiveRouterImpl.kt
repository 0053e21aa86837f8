/*
 * Lets other modules open LiveActivity through LiveRouter, passing the id under key "liveId" as
 * LiveListFragment does.
 */
package com.ralreza.live

import android.content.Context
import com.ralreza.router.LiveRouter
import io.github.prototypez.appjoint.core.ServiceProvider
import org.jetbrains.anko.startActivity

@ServiceProvider
class LiveRouterImpl : LiveRouter {

    override fun toLiveActivity(context: Context,liveId: String) {
        context.startActivity<LiveActivity>(Pair("liveId", liveId))
    }

}
