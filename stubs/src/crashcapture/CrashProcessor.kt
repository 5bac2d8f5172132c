// Stand-in for the session-replay SDK's crash processor (core absent).
package crashcapture

import android.content.Context

interface CrashProcessor {
    fun process(context: Context, thread: Thread, error: Throwable)
}
