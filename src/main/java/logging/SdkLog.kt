package logging

/** The logger of the SDK's web-view tracking (the lines it writes when it turns tracking on). */
object SdkLog {
    val logger: Logger2 = Logger2("WebViewTracking")
}
