/*
 * Lifecycle telemetry value under a key; merging two sums their values, and putInto writes the
 * value under the key.
 */
package telemetry.event

import kotlinx.serialization.Serializable
import org.json.JSONObject

@Serializable
class AppLifeCycleEvent(
    override val key: String,
    val value: Long
) : TelemetryEvent {
    override fun merge(other: TelemetryEvent): TelemetryEvent {
        // Keys are not compared; values 5 and 2 merge to 7 under this key.
        if (other !is AppLifeCycleEvent) return this

        return AppLifeCycleEvent(key, this.value + other.value)
    }

    override fun putInto(jsonObject: JSONObject) {
        jsonObject.put(key, value)
    }
}
