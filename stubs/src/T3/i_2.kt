// Stands for com.datadog.android.webview.internal.MixedWebViewEventConsumer (dd-sdk-android-webview, not served):
// a = the RUM consumer (web event object), b = the replay consumer (web event object), c = the logs consumer
// (pair of event object and type), d = the internal logger. f(event) parses the bridge's JSON envelope
// {"eventType": ..., "event": {...}} and hands the wrapped event to the consumer of its type.
package T3

import com.datadog.android.api.InternalLogger
import com.google.gson.JsonObject
import com.google.gson.JsonParser

class i_2 : S6.b_2<String> {
    @JvmField var a: Any? = null
    @JvmField var b: Any? = null
    @JvmField var c: Any? = null
    @JvmField var d: InternalLogger? = null

    @Suppress("UNCHECKED_CAST")
    override fun f(event: String) {
        val envelope = try {
            JsonParser.parseString(event).asJsonObject
        } catch (e: RuntimeException) {
            log({ "We could not deserialize the delegated browser event: $event." }, e)
            return
        }
        val type = envelope.get(EVENT_TYPE_KEY)?.takeIf { it.isJsonPrimitive }?.asString
        if (type == null) {
            log({ "The web event: $event is missing the event type." })
            return
        }
        val wrapped = envelope.get(EVENT_KEY)?.takeIf { it.isJsonObject }?.asJsonObject
        if (wrapped == null) {
            log({ "The web event: $event is missing the wrapped event object." })
            return
        }
        when (type) {
            in LOG_EVENT_TYPES -> (c as? S6.b_2<Pair<JsonObject, String>>)?.f(wrapped to type)
            in RUM_EVENT_TYPES -> (a as? S6.b_2<JsonObject>)?.f(wrapped)
            in REPLAY_EVENT_TYPES -> (b as? S6.b_2<JsonObject>)?.f(wrapped)
            else -> log({ "The event type $type for the bundled web event is unknown." })
        }
    }

    private fun log(message: () -> String, error: Throwable? = null) {
        d?.log(
            InternalLogger.Level.ERROR,
            listOf(InternalLogger.Target.MAINTAINER, InternalLogger.Target.TELEMETRY),
            message,
            error,
        )
    }

    companion object {
        const val EVENT_TYPE_KEY = "eventType"
        const val EVENT_KEY = "event"
        val LOG_EVENT_TYPES = setOf("log", "internal_log")
        val RUM_EVENT_TYPES = setOf("view", "action", "resource", "long_task", "error", "rum")
        val REPLAY_EVENT_TYPES = setOf("record")
    }
}
