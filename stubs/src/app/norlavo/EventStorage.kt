// Stand-in for the session-replay SDK's telemetry event storage (not in the tree): the saved telemetry events, kept
// in memory, one per key (a later event with the same key is merged into it); appendTo = TelemetryEvent.putInto.
package app.norlavo

import telemetry.event.TelemetryEvent

class EventStorage {
    private val stored = LinkedHashMap<String, TelemetryEvent>()

    suspend fun fetchEvents(): List<TelemetryEvent> = synchronized(stored) { stored.values.toList() }

    suspend fun saveEvents(events: List<TelemetryEvent>) = synchronized(stored) {
        events.forEach { event -> stored[event.key] = stored[event.key]?.merge(event) ?: event }
    }

    suspend fun clearEvents() = synchronized(stored) { stored.clear() }
}

fun TelemetryEvent.appendTo(jsonObject: org.json.JSONObject) = putInto(jsonObject)
