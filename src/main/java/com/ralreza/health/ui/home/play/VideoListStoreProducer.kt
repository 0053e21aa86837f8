/*
 * Gives ViewModelLazy the activity's ViewModelStore, tying the list's view models to that
 * activity's lifetime.
 */
package com.ralreza.health.ui.home.play

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class VideoListStoreProducer(
    private val activity: ComponentActivity
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore= activity.viewModelStore
}
