// Stands for an R8-merged class of dd-sdk-android-webview's no-op objects (not served), told apart by kind:
// 11 = NoOpWebViewEventConsumer (drops every event), 14 = NoOpNativeRumViewsCache (keeps nothing, resolves nothing).
package app.util

class FileUtils(val kind: Int) : S6.b_2<Any?>, W6.a_2 {
    override fun f(event: Any?) = Unit

    override fun q(rumContext: Map<String, Any?>) = Unit

    override fun r(browserEventTimestampMs: Long): String? = null
}
