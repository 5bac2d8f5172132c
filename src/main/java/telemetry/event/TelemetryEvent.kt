package telemetry.event

import org.json.JSONObject

/**
 * One SDK telemetry value under a key. Events with the same key are merged before they are
 * written into the telemetry JSON with putInto.
 */
interface TelemetryEvent {
    val key: String

    fun putInto(jsonObject: JSONObject)

    infix fun merge(other: TelemetryEvent): TelemetryEvent
}
