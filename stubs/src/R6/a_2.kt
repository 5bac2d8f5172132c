// Stands for the message builders of com.datadog.android.webview.WebViewTracking (dd-sdk-android-webview, whose
// copy in the tree lacks them): b = JAVA_SCRIPT_NOT_ENABLED_WARNING_MESSAGE, c = LOGS_FEATURE_MISSING_INFO,
// d = SESSION_REPLAY_FEATURE_MISSING_INFO, e = RUM_FEATURE_MISSING_INFO.
package R6

object a_2 {
    @JvmField
    val b: () -> String = {
        "You are trying to enable the WebView tracking but the java script capability was not enabled for the given WebView."
    }

    @JvmField
    val c: () -> String = { "Logs feature is not registered, will ignore Log events from WebView." }

    @JvmField
    val d: () -> String = { "Session replay feature is not registered, will ignore replay records from WebView." }

    @JvmField
    val e: () -> String = { "RUM feature is not registered, will ignore RUM events from WebView." }
}
