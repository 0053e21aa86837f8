/*
 * Fulfils the MineRouter contract by opening this module's login screen or, for a result, its
 * coupon screen, so callers holding only MineRouter reach them.
 */
package com.ralreza.mine

import android.app.Activity
import android.content.Context
import com.ralreza.mine.coupon.CouponActivity
import com.ralreza.mine.login.LoginActivity
import com.ralreza.router.MineRouter
import io.github.prototypez.appjoint.core.ServiceProvider
import org.jetbrains.anko.startActivity
import org.jetbrains.anko.startActivityForResult

@ServiceProvider
class MineRouterImpl : MineRouter {
    override fun toLogin(context: Context) {
        context.startActivity<LoginActivity>()
    }

    override fun toCouponActivityForResult(
        activity: Activity,
        type: String,
        projectId: String
    ) {
        // Request code 0 is what the caller's onActivityResult receives; the extras tag the launch
        // as from course and pass type and projectId through unchanged.
        activity.startActivityForResult<CouponActivity>(
            0,
            "from" to "course",
            "type" to type,
            "projectId" to projectId
        )
    }

}
