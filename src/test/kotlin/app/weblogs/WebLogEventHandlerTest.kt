/*
 * Runs WebLogEventHandler against a Datadog core built with java.lang.reflect.Proxy, so no SDK
 * instance is started. When allowed, the fake core answers getFeature("web-logs") with a fake
 * feature scope. That scope runs the write callback at once with a fixed DatadogContext and a
 * batch writer that reports success. The EventFilter records each element it receives, so the
 * tests see exactly what the handler chose to write. An internal log, a 0 sample rate or a missing
 * feature must leave nothing recorded.
 */
package app.weblogs

import app.event.codec.EventFilter
import app.model.ContextProvider
import com.datadog.android.DatadogSite
import com.datadog.android.api.InternalLogger
import com.datadog.android.api.context.DatadogContext
import com.datadog.android.api.context.DeviceInfo
import com.datadog.android.api.context.DeviceType
import com.datadog.android.api.context.LocaleInfo
import com.datadog.android.api.context.NetworkInfo
import com.datadog.android.api.context.ProcessInfo
import com.datadog.android.api.context.TimeInfo
import com.datadog.android.api.context.UserInfo
import com.datadog.android.api.feature.FeatureScope
import com.datadog.android.api.feature.FeatureSdkCore
import com.datadog.android.api.storage.EventBatchWriter
import com.datadog.android.api.storage.EventType
import com.datadog.android.api.storage.RawBatchEvent
import com.datadog.android.privacy.TrackingConsent
import com.google.gson.JsonObject
import java.lang.reflect.Proxy
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test

/** Web page logs handed over by the web view bridge: only user logs are kept, sampled, and stored as the log itself. */
class WebLogEventHandlerTest {
    /**
     * JUnit creates a new test instance per test, so this list starts empty in each one.
     */
    private val stored = mutableListOf<Any?>()

    /**
     * Accepts every element and keeps it, so stored shows exactly which objects the handler wrote.
     */
    private val writer = object : EventFilter {
        override fun accept(writer: EventBatchWriter, element: Any?, eventType: EventType): Boolean {
            stored.add(element)
            return true
        }
    }

    /**
     * The writer passed through the write context. It reports every raw write as done.
     */
    private val batchWriter = object : EventBatchWriter {
        override fun write(event: RawBatchEvent, batchMetadata: ByteArray?, eventType: EventType) = true
    }

    /**
     * Fixed context values. None of them are asserted; they only let the write callback run.
     */
    private val datadogContext = DatadogContext(
        DatadogSite.EU1, "token", "service", "env", "1.0", 1, "", "android", "3.16.0", TimeInfo(0L, 0L, 0L, 0L),
        ProcessInfo(true), NetworkInfo(),
        DeviceInfo("d", "b", "m", DeviceType.MOBILE, "id", "Android", "15", "15", "arm", null, LocaleInfo(listOf("fr"), "FR", "UTC"), 0, null, null),
        UserInfo(), null, TrackingConsent.GRANTED, null, null, emptyMap(),
    )

    private fun core(withWebLogs: Boolean): FeatureSdkCore {
        // Only withWriteContext does anything. It invokes its second argument with datadogContext
        // and a callback that hands batchWriter to whatever the handler passes. Every method of
        // this proxy returns null.
        val webLogs = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(FeatureScope::class.java)) { _, method, args ->
            if (method.name == "withWriteContext") {
                @Suppress("UNCHECKED_CAST")
                (args[1] as (DatadogContext, ((EventBatchWriter) -> Unit) -> Unit) -> Unit)(datadogContext) { it(batchWriter) }
            }
            null
        } as FeatureScope
        // Methods not listed in the when return null, so any other call the handler makes gets
        // null back.
        return Proxy.newProxyInstance(javaClass.classLoader, arrayOf(FeatureSdkCore::class.java)) { _, method, args ->
            when {
                // With withWebLogs false, getFeature returns null for "web-logs". The dropped case
                // that builds the handler without the feature depends on this.
                method.name == "getFeature" && args[0] == "web-logs" && withWebLogs -> webLogs
                method.name == "getInternalLogger" -> InternalLogger.UNBOUND
                else -> null
            }
        } as FeatureSdkCore
    }

    /**
     * 100f and 0f are the two rates used: the first is expected to keep the log and the second to
     * drop it.
     */
    private fun handler(sampleRate: Float, withWebLogs: Boolean = true) =
        WebLogEventHandler(core(withWebLogs), writer, ContextProvider(InternalLogger.UNBOUND), sampleRate)

    private val log = JsonObject().apply { addProperty("message", "cart loaded"); addProperty("status", "info") }

    @Test
    fun userLogIsStoredAsTheLogItself() {
        // The event is a Pair of the JSON log and its type string, here "log".
        handler(100f).handleEvent(log to "log")
        // assertSame requires the stored element to be the very JsonObject passed in, not a copy
        // or a wrapper.
        assertSame(log, stored.single())
    }

    @Test
    fun internalLogsUnsampledLogsAndLogsWithoutTheFeatureAreDropped() {
        // Each call builds its own handler. Together they cover the "internal_log" type, a sample
        // rate of 0, and a core without the web-logs feature.
        handler(100f).handleEvent(log to "internal_log")
        handler(0f).handleEvent(log to "log")
        handler(100f, withWebLogs = false).handleEvent(log to "log")
        assertTrue(stored.isEmpty())
    }
}
