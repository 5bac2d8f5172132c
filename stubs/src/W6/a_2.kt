// Stands for com.datadog.android.webview.internal.rum.domain.NativeRumViewsCache (dd-sdk-android-webview, not
// served): q(rumContext) = addToCache, r(timestamp) = resolveLastParentIdForBrowserEvent.
package W6

interface a_2 {
    fun q(rumContext: Map<String, Any?>)

    fun r(browserEventTimestampMs: Long): String?
}
