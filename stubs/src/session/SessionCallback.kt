// Stands for Crashlytics' native session start callback (the NDK part is not served).
package session

open class SessionCallback {
    val skipped = ArrayList<String?>()

    open fun onSessionSkipped(sessionId: String?) {
        skipped.add(sessionId)
    }
}
