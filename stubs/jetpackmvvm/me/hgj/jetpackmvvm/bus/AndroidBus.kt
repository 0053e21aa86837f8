// Stand-in for the JetpackMvvm library (a fork that no registry serves): the members the app calls.
package me.hgj.jetpackmvvm.bus

import android.os.Handler
import android.os.Looper
import com.squareup.otto.Bus

/** An Otto bus whose events are always delivered on the main thread. */
class AndroidBus : Bus() {
    private val mainHandler = Handler(Looper.getMainLooper())

    override fun post(event: Any) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            super.post(event)
        } else {
            mainHandler.post { super.post(event) }
        }
    }
}
