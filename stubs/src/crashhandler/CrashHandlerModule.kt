// Stand-in for the session-replay SDK's crash-handler module contract (core absent).
package crashhandler

import android.content.Context

interface CrashHandlerModule {
    fun install(appContext: Context)
    fun uninstall()
}
