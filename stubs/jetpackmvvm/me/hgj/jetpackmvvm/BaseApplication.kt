// Stand-in for the JetpackMvvm library (a fork that no registry serves): the members the app calls.
package me.hgj.jetpackmvvm

import android.app.Application
import me.hgj.jetpackmvvm.base.appContext
import me.hgj.jetpackmvvm.bus.AndroidBus

/** The app's base Application: one event bus for all screens, and the global context. */
open class BaseApplication : Application() {
    val mBus = AndroidBus()

    override fun onCreate() {
        super.onCreate()
        appContext = this
    }
}
