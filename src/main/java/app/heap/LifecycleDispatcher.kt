/*
 * Queues flush work on the main thread; flushAll records Kind.ALL as pending and posts the shared
 * runnable ahead of all queued messages.
 */
package app.heap

import android.os.Handler
import android.os.Looper

object LifecycleDispatcher {
  val mainHandler = Handler(Looper.getMainLooper())
  val pendingKinds = LinkedHashMap<Kind, Boolean>()
  val flushRunnable = FlushRunnable(0)
  var flushing = false

  fun flushAll() {
    pendingKinds.put(Kind.ALL, true)
    mainHandler.postAtFrontOfQueue(flushRunnable)
  }
}
