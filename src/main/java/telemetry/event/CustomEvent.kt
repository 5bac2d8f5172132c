/*
 * Telemetry event holding a string value under a key, written as that key's JSON entry.
 */
package telemetry.event

import kotlinx.serialization.Serializable
import org.json.JSONObject

@Serializable
class CustomEvent(
    override val key: String,
    val value: String
) : TelemetryEvent {
    /**
     * Merging always keeps this event and discards the other.
     */
    override fun merge(other: TelemetryEvent): TelemetryEvent {
        return this
    }

    override fun putInto(jsonObject: JSONObject) {
        jsonObject.put(key, value)
    }
}
