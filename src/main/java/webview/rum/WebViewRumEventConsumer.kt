package webview.rum

import J5.b
import J5.g
import com.datadog.android.api.storage.EventType

/**
 * Consumes raw RUM events received from the WebView.
 */
internal class WebViewRumEventConsumer(
    val sdkCore: J5.a_2,
    val dataWriter: I5.a_2,
    val offsetProvider: app.norlavo.M1_2,
    val webViewRumEventMapper: WebViewRumEventMapper,
    val contextProvider: Cf.f_2
) : S6.b_2<U9.s_2> {

    /**
     * The "rum" notification is sent even when no "web-rum" feature is registered.
     */
    override fun f(event: U9.s_2) {
        val rumFeature = sdkCore.g("rum")
        // Notify the RUM feature that a WebView event has been ingested
        rumFeature?.b(mapOf("type" to "web_view_ingested_notification"))

        // Without a "web-rum" feature the event is dropped without a trace.
        val webRumFeature = sdkCore.g("web-rum")
        if (webRumFeature != null) {
            // The event is written only into a tracked native session, its time moved by the offset kept
            // for its view.
            webRumFeature.withWriteContext(setOf("rum")) { datadogContext, writeScope ->
                val viewId = event.getAsJsonObject("view")?.get("id")?.takeIf { it.isJsonPrimitive }?.asString
                val offset = viewId?.let { offsetProvider.getOffset(it, datadogContext) } ?: 0L
                val rumContext = contextProvider.getRumContext(datadogContext)
                if (rumContext != null && rumContext.sessionState == "TRACKED") {
                    val mapped = webViewRumEventMapper.mapEvent(event, rumContext, offset)
                    writeScope { writer -> dataWriter.write(writer, mapped, EventType.DEFAULT) }
                }
            }
        }
    }

    //region Companion
    internal companion object {
        val rumElementNames = setOf("view", "action", "resource", "long_task", "error", "rum")
    }
    //endregion
}
