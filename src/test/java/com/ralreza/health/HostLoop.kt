package com.ralreza.health

import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowApplication

/**
 * Host adaptation (tests and the start command, see robolectric.properties): under Robolectric the main
 * thread is the test's own thread, so MyApplication.initLoop's endless re-entry of Looper.loop() would
 * never give it back. Here initLoop posts nothing; the rest of MyApplication runs as written.
 */
@Implements(MyApplication::class)
class HostLoop : ShadowApplication() {
    @Implementation
    fun initLoop() {
    }
}
