// Stand-in for the JetpackMvvm library (a fork that no registry serves): the members the app calls.
package me.hgj.jetpackmvvm.base

import android.app.Application

/** The application, set by BaseApplication.onCreate. */
lateinit var appContext: Application
