/*
 * Builds a ViewModelProvider.Factory on demand, preferring the default factory of the owner
 * returned by ownerProducer and otherwise using the given fragment's default factory.
 */
package com.ralreza.health.ui.home.subject

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider

class FindNormalSubjectFragmentFactoryProducer (
    private val ownerProducer: () -> Any,
    private val thisViewModels: Fragment//获取 ViewModel 的 Fragment
): () -> ViewModelProvider.Factory{

    override fun invoke(): ViewModelProvider.Factory {
        // ownerProducer is called on every invoke, so the owner is resolved when the factory is
        // needed, not when this object is built.
        val owner = ownerProducer()
        return if (owner is HasDefaultViewModelProviderFactory)//当此对象已实现此接口时，则调用其实现的方法获得一个 ViewModelProvider.Factory
            owner.getDefaultViewModelProviderFactory() ?: thisViewModels.defaultViewModelProviderFactory
        else
            thisViewModels.defaultViewModelProviderFactory//否则使用当前 Fragment 的 ViewModelProvider.Factory
    }

}
