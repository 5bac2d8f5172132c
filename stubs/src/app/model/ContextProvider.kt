// Stands for com.datadog.android.webview.internal.rum.WebViewRumEventContextProvider (dd-sdk-android-webview, not
// served): reads the native RUM application and session ids from the SDK context, so web events join the app's
// session. Without them (RUM not started, or no session yet) it answers null and warns once.
package app.model

import com.datadog.android.api.InternalLogger
import com.datadog.android.api.context.DatadogContext

class ContextProvider(private val internalLogger: InternalLogger) {
    private var warned = false

    /** The session-replay SDK's remote URL groups and their version, which R8 merged into this class (Cf.f_2). */
    var urlGroups: List<Any?> = emptyList()
        private set
    var version: Any? = null
        private set

    constructor(urlGroups: List<Any?>, version: Any?) : this(InternalLogger.UNBOUND) {
        this.urlGroups = urlGroups
        this.version = version
    }

    data class RumContext(val applicationId: String, val sessionId: String, val sessionState: String?)

    fun getRumContext(datadogContext: DatadogContext): RumContext? {
        val rum = datadogContext.featuresContext["rum"].orEmpty()
        val applicationId = rum["application_id"] as? String
        val sessionId = rum["session_id"] as? String
        if (applicationId == null || sessionId == null || sessionId == NULL_UUID) {
            if (!warned) {
                warned = true
                internalLogger.log(
                    InternalLogger.Level.WARN,
                    listOf(InternalLogger.Target.USER, InternalLogger.Target.TELEMETRY),
                    { "You are trying to use the WebView tracking API but the RUM feature was not properly initialized." },
                )
            }
            return null
        }
        return RumContext(applicationId, sessionId, rum["session_state"] as? String)
    }

    companion object {
        const val NULL_UUID = "00000000-0000-0000-0000-000000000000"
    }
}
