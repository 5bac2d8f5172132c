// Stands for com.datadog.android.webview.internal.rum.domain.WebViewNativeRumViewsCache (dd-sdk-android-webview,
// not served): remembers the native RUM views (id and start time, from the "rum" feature context), newest first,
// so a web event can be attached to the native view that was on screen when it happened.
package W6

class d_2(private val maxEntries: Int = MAX_ENTRIES) : a_2 {
    private class Entry(val viewId: String, val startedMs: Long)

    private val entries = ArrayDeque<Entry>()

    @Synchronized
    override fun q(rumContext: Map<String, Any?>) {
        val viewId = rumContext["view_id"] as? String ?: return
        val started = (rumContext["view_timestamp"] as? Number)?.toLong() ?: System.currentTimeMillis()
        if (entries.any { it.viewId == viewId }) return
        entries.addFirst(Entry(viewId, started))
        while (entries.size > maxEntries) entries.removeLast()
    }

    @Synchronized
    override fun r(browserEventTimestampMs: Long): String? =
        entries.firstOrNull { it.startedMs <= browserEventTimestampMs }?.viewId ?: entries.lastOrNull()?.viewId

    companion object {
        const val MAX_ENTRIES = 30
    }
}
