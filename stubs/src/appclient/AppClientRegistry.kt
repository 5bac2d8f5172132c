// Stand-in for the gms process-wide client registry (internal, not served): one per process, holds the app context.
package appclient

import android.content.Context

class AppClientRegistry(val context: Context) {
    companion object {
        @JvmField
        var instance: AppClientRegistry? = null
    }
}
