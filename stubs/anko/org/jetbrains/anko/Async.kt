// Stand-in for Anko (org.jetbrains.anko:anko-commons, served by no registry reached here), written from the older
// code's calls: runs a task on a background thread, with the caller as its receiver's reference; what the task
// throws is caught and dropped, as no handler is given.
package org.jetbrains.anko

import java.lang.ref.WeakReference
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import java.util.concurrent.Future

class AnkoAsyncContext<T>(val weakRef: WeakReference<T>)

private val backgroundExecutor: ExecutorService = Executors.newCachedThreadPool()

fun <T> T.doAsync(task: AnkoAsyncContext<T>.() -> Unit): Future<Unit> {
    val context = AnkoAsyncContext(WeakReference(this))
    return backgroundExecutor.submit<Unit> {
        try {
            context.task()
        } catch (thrown: Throwable) {
        }
    }
}
