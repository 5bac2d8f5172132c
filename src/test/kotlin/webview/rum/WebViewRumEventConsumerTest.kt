/*
 * Runs WebViewRumEventConsumer against a FeatureSdkCore built with java.lang.reflect.Proxy, with
 * no SDK running. The "rum" scope records each sendEvent argument into notifications. The
 * "web-rum" scope runs the withWriteContext callback at once, with the test's DatadogContext and a
 * writer that accepts every event. The DataWriter records each JsonObject before handing it on, so
 * the tests can check both lists once the call returns. One test checks that a tracked session
 * rewrites the web event into the native session and view. The other checks that a non-tracked or
 * missing RUM context writes nothing but still notifies.
 */
package webview.rum

import app.model.ContextProvider
import app.norlavo.M1_2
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
import com.datadog.android.api.storage.DataWriter
import com.datadog.android.api.storage.EventBatchWriter
import com.datadog.android.api.storage.EventType
import com.datadog.android.api.storage.RawBatchEvent
import com.datadog.android.privacy.TrackingConsent
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import java.lang.reflect.Proxy
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/** A browser RUM event handed over by the web view bridge, as the web view tracking writes it. */
class WebViewRumEventConsumerTest {
    /**
     * JUnit makes a new instance for each test, so both lists start empty in every test.
     */
    private val written = mutableListOf<JsonObject>()
    private val notifications = mutableListOf<Any>()

    /**
     * The RUM feature context goes under the "rum" key. The last two TimeInfo arguments carry the
     * same server offset in nanoseconds and in milliseconds, e.g. 250 ms gives 250_000_000 ns.
     */
    private fun context(rum: Map<String, Any?>, serverOffsetMs: Long) = DatadogContext(
        DatadogSite.EU1, "token", "service", "env", "1.0", 1, "", "android", "3.16.0",
        TimeInfo(0L, 0L, serverOffsetMs * 1_000_000, serverOffsetMs),
        ProcessInfo(true), NetworkInfo(),
        DeviceInfo("d", "b", "m", DeviceType.MOBILE, "id", "Android", "15", "15", "arm", null, LocaleInfo(listOf("fr"), "FR", "UTC"), 0, null, null),
        UserInfo(), null, TrackingConsent.GRANTED, null, null, mapOf("rum" to rum),
    )

    private val acceptingWriter = object : EventBatchWriter {
        override fun write(event: RawBatchEvent, batchMetadata: ByteArray?, eventType: EventType) = true
    }

    private fun core(datadogContext: DatadogContext): FeatureSdkCore {
        val rumScope = scope { method, args -> if (method == "sendEvent") notifications.add(args[0]!!) }
        val webRumScope = scope { method, args ->
            if (method == "withWriteContext") {
                @Suppress("UNCHECKED_CAST")
                val callback = args[1] as (DatadogContext, ((EventBatchWriter) -> Unit) -> Unit) -> Unit
                // Runs the callback at once, on the calling thread, so the write has happened
                // before the event call returns. The block it receives writes through
                // acceptingWriter.
                callback(datadogContext) { write -> write(acceptingWriter) }
            }
        }
        // getFeature looks its argument up in the map, so any feature name other than rum and
        // web-rum gives null.
        return Proxy.newProxyInstance(javaClass.classLoader, arrayOf(FeatureSdkCore::class.java)) { _, method, args ->
            when (method.name) {
                "getFeature" -> mapOf("rum" to rumScope, "web-rum" to webRumScope)[args[0]]
                "getInternalLogger" -> InternalLogger.UNBOUND
                else -> null
            }
        } as FeatureSdkCore
    }

    /**
     * Proxy passes null args for calls with no parameters, so an empty array is used instead.
     * Every call returns null.
     */
    private fun scope(handler: (String, Array<Any?>) -> Unit) =
        Proxy.newProxyInstance(javaClass.classLoader, arrayOf(FeatureScope::class.java)) { _, method, args ->
            handler(method.name, args ?: emptyArray()); null
        } as FeatureScope

    /**
     * The cast means only JsonObject elements are expected; the serialized JSON bytes then go to
     * the batch writer.
     */
    private val writer = object : DataWriter<Any> {
        override fun write(writer: EventBatchWriter, element: Any, eventType: EventType): Boolean {
            written.add(element as JsonObject)
            return writer.write(RawBatchEvent(element.toString().toByteArray()), null, eventType)
        }
    }

    private fun consumer(datadogContext: DatadogContext): WebViewRumEventConsumer {
        val views = W6.d_2().apply { q(mapOf("view_id" to "native-view", "view_timestamp" to 1_000L)) }
        val offsets = M1_2().apply { a = InternalLogger.UNBOUND }
        return WebViewRumEventConsumer(
            core(datadogContext), writer, offsets, WebViewRumEventMapper(views), ContextProvider(InternalLogger.UNBOUND),
        )
    }

    /**
     * The application, session and view ids here are web ones, so the assertions can tell that
     * they were replaced.
     */
    private fun webEvent() = JsonParser.parseString(
        """{"type":"view","date":5000,"application":{"id":"web-app"},"session":{"id":"web-session"},
           "view":{"id":"web-view","url":"https://shop.example/cart"},"_dd":{"format_version":2}}""",
    ).asJsonObject

    @Test
    fun webViewEventJoinsTheNativeSessionAndView() {
        val tracked = mapOf("application_id" to "app-1", "session_id" to "session-1", "session_state" to "TRACKED")
        consumer(context(tracked, serverOffsetMs = 250)).f(webEvent())

        assertEquals(listOf<Any>(mapOf("type" to "web_view_ingested_notification")), notifications)
        val event = written.single()
        assertEquals("app-1", event.getAsJsonObject("application")["id"].asString)
        assertEquals("session-1", event.getAsJsonObject("session")["id"].asString)
        // The web date 5000 plus the 250 ms server offset gives 5250.
        assertEquals(5250L, event["date"].asLong)
        assertEquals("native-view", event.getAsJsonObject("container").getAsJsonObject("view")["id"].asString)
        assertEquals("android", event.getAsJsonObject("container")["source"].asString)
        assertEquals(1, event.getAsJsonObject("_dd").getAsJsonObject("session")["plan"].asInt)
    }

    @Test
    fun eventOutsideATrackedSessionIsNotWritten() {
        val notTracked = mapOf("application_id" to "app-1", "session_id" to "session-1", "session_state" to "NOT_TRACKED")
        consumer(context(notTracked, serverOffsetMs = 0)).f(webEvent())
        // An empty RUM context has no session at all, as opposed to the NOT_TRACKED state above.
        consumer(context(emptyMap(), serverOffsetMs = 0)).f(webEvent())

        assertTrue(written.isEmpty())
        // Each of the two events still produces one notification, though neither one was written.
        assertEquals(2, notifications.size)
    }
}
