package com.ralreza.health

import com.liulishuo.okdownload.OkDownload
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowApplication

/**
 * Host adaptation (tests and the start command, see robolectric.properties): under Robolectric the main
 * thread is the test's own thread, so MyApplication.initLoop's endless re-entry of Looper.loop() would
 * never give it back. Here initLoop posts nothing; the rest of MyApplication runs as written.
 * One class loader serves all tests, so each new application also starts without the OkDownload
 * singleton that an earlier test's initSdk set (initSdk refuses to set it twice).
 */
@Implements(MyApplication::class)
class HostLoop : ShadowApplication() {
    @Implementation
    fun initLoop() {
        OkDownload::class.java.getDeclaredField("singleton").apply { isAccessible = true }.set(null, null)
    }
}
