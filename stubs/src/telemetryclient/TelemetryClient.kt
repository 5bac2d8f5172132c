// Stand-in for gms com.google.android.gms.common.internal.service.TelemetryLoggingClient (internal, not served as an
// API): holds what it was built with; API is the client's Api key.
package telemetryclient

import android.content.Context
import apiclient.ApiSettings
import gmscommon.TelemetryOptions

class TelemetryClient(
    val context: Context,
    val activity: Any?,
    val api: Any,
    val options: TelemetryOptions,
    val settings: ApiSettings,
) {
    companion object {
        @JvmField
        val API: Any = Any()
    }
}
