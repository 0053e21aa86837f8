package com.ralreza.health.ui.home.subject

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

/**
 * @des 管理SubjectActivity的ViewModel获取实例
 */
class SubjectActivityStoreProducer (
    private val thisViewModels: ComponentActivity //获取 ViewModel 的 Activity
): () -> ViewModelStore {

    /**
     * ViewModels kept here are shared by all users of this activity and survive configuration
     * changes.
     */
    override fun invoke(): ViewModelStore {
        return thisViewModels.viewModelStore//此对象的 ViewModelStore
    }
}
