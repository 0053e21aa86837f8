/*
 * Picks the view-model factory: the owner's default factory when ownerProducer yields an object
 * that has one, otherwise the fragment's own default factory.
 */
package com.ralreza.health.ui.home.course

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider

internal class CoursePlayFragmentFactoryProvider(
    private val ownerProducer: () -> Any?,
    private val fragment: Fragment
) : () -> ViewModelProvider.Factory {

    override fun invoke(): ViewModelProvider.Factory {

        // ownerProducer is called again on every invoke.
        return (ownerProducer() as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
            ?: fragment.defaultViewModelProviderFactory
    }
}
