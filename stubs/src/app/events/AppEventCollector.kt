// Stand-in for the session-replay SDK's app-lifecycle telemetry collector (not in the tree): the events collected
// since the last report, one per key.
package app.events

import telemetry.event.TelemetryEvent

class AppEventCollector {
    val events: MutableMap<String, TelemetryEvent> = java.util.concurrent.ConcurrentHashMap()
}
