// Stands for Crashlytics' deferred "open native session" task (the NDK part is not served): tells the callback
// nothing was opened.
package nativetasks

import session.SessionCallback

class RefreshContinuation(val sessionId: String?, val time: Long, val callback: SessionCallback?) : Runnable {
    override fun run() {
        callback?.onSessionSkipped(sessionId)
    }
}
