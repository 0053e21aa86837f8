/*
 * Returns the ViewModelStore of whatever ownerProducer yields; the cast throws if that object is
 * null or not a ViewModelStoreOwner.
 */
package com.ralreza.health.ui.home.course

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

internal class CoursePlayFragmentStoreProvider(private val ownerProducer: () -> Any?) :
    () -> ViewModelStore {
    override fun invoke(): ViewModelStore = (ownerProducer() as ViewModelStoreOwner).viewModelStore
}
