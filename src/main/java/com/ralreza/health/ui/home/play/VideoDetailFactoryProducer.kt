/*
 * Supplies the activity's default ViewModel factory in the function form ViewModelLazy expects, so
 * view models are created the standard way.
 */
package com.ralreza.health.ui.home.play

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class VideoDetailFactoryProducer(
    private val activity: ComponentActivity
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        return activity.defaultViewModelProviderFactory
    }
}
