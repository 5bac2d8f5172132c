// Stands for com.datadog.android.webview.internal.rum.TimestampOffsetProvider (dd-sdk-android-webview, not
// served): a = the internal logger, b = the server-time offset kept for each web view id (the first offset seen
// for a view stays, so all of one view's events shift alike; only the last 3 views are kept). R8 merged Coil's
// SingleParameterLazy into it (app/deeplink2/HttpFetcherFactory): there a = the initializer, b = the value or
// Coil's UNINITIALIZED marker (o4.b_2.a).
package app.norlavo

import com.datadog.android.api.InternalLogger
import com.datadog.android.api.context.DatadogContext

class M1_2 {
    @JvmField var a: Any? = null
    @JvmField var b: Any? = LinkedHashMap<String, Long>()

    @Suppress("UNCHECKED_CAST")
    fun getOffset(viewId: String, datadogContext: DatadogContext): Long {
        val b = b as MutableMap<String, Long>
        val a = a as InternalLogger?
        val offset = b.getOrPut(viewId) { datadogContext.time.serverTimeOffsetMs }
        while (b.size > MAX_VIEW_TIME_OFFSETS_RETAIN) {
            val oldest = b.keys.firstOrNull()
            if (oldest == null) {
                a?.log(InternalLogger.Level.ERROR, InternalLogger.Target.MAINTAINER, { "Trying to remove offset from an empty map." })
                break
            }
            b.remove(oldest)
        }
        return offset
    }

    companion object {
        const val MAX_VIEW_TIME_OFFSETS_RETAIN = 3
    }
}
