/*
 * Posts runnables to the UI handler at most once per throttle window, measured from the last
 * accepted post.
 */
package app.norlavo

import android.os.Handler
import app.async.FlagSessionProvider

class ThrottledPoster(
    val clock: FlagSessionProvider,
    val uiHandler: Handler,
    var intervalMillis: Long,
) {

    var lastPostTime: Long = 0

    fun postThrottled(throttleMillis: Long, runnable: Runnable) {
        val now = System.currentTimeMillis()

        // The comparison is strict and lastPostTime starts at 0, so the first call posts; with a
        // window of 500 and a last post at 1000, a call at 1500 is dropped and one at 1501 posts.
        if (now - lastPostTime > throttleMillis) {
            lastPostTime = System.currentTimeMillis()
            uiHandler.post(runnable)
        }
    }
}
