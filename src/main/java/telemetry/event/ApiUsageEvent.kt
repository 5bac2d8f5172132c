/*
 * Telemetry counter under a key: merging sums counts, and putInto writes the count as the key's
 * JSON value.
 */
package telemetry.event

import kotlinx.serialization.Serializable
import org.json.JSONObject

@Serializable
class ApiUsageEvent(
    override val key: String,
    val count: Long
) : TelemetryEvent {
    override fun putInto(jsonObject: JSONObject) {
        jsonObject.put(key, count)
    }

    override infix fun merge(other: TelemetryEvent): TelemetryEvent {
        // Other event types leave this unchanged; keys are not compared, so counts 3 and 4 give 7
        // under this key.
        if (other !is ApiUsageEvent) return this

        return ApiUsageEvent(key, this.count + other.count)
    }
}
