package com.ralreza.health.ui.home.subject

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

/**
 * @des 管理SubjectActivity的ViewModel获取实例
 */
class SubjectActivityFactoryProducer (
    private val thisViewModels: ComponentActivity//获取 ViewModel 的 Activity
): () -> ViewModelProvider.Factory{

    /**
     * Each call returns the activity's own default factory, so ViewModels built through it get
     * that activity's defaults.
     */
    override fun invoke(): ViewModelProvider.Factory {
        return thisViewModels.getDefaultViewModelProviderFactory()//使用当前 Activity 的 ViewModelProvider.Factory
    }

}
