// Stand-in for the JetpackMvvm library (a fork that no registry serves): the members the app calls.
package me.hgj.jetpackmvvm.base.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

/** Base of the app's view models; screens that call addLoadingObserve show a dialog while a request runs. */
open class BaseViewModel : ViewModel() {
    val loadingChange = UiLoadingChange()

    class UiLoadingChange {
        val showDialog = MutableLiveData<Boolean>()
        val dismissDialog = MutableLiveData<Boolean>()
    }
}
