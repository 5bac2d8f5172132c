/*
 * Rejects every event: accept returns false for any input.
 */
package app.event.codec

internal class NoOpEventFilter : EventFilter {
    override fun accept(writer: EventWriter, element: Any?, eventType: EventType): Boolean = false
}
