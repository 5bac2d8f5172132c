package webview.rum

import Y7.F5_2

/**
 * Consumes raw RUM events received from the WebView.
 */
internal class WebViewRumEventConsumer(
    val sdkCore: J5.a_2,
    val dataWriter: I5.a_2,
    val offsetProvider: app.norlavo.M1_2,
    val webViewRumEventMapper: A3.i_2,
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
            F5_2.d(webRumFeature, D0.c_2(13, this, event))
        }
    }

    //region Companion
    internal companion object {
        val rumElementNames = setOf("view", "action", "resource", "long_task", "error", "rum")
    }
    //endregion
}
