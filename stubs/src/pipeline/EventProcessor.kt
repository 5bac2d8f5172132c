// Stand-in for the session-replay SDK's network-event processing step (core absent).
package pipeline

import events.RawEvent

interface EventProcessor {
    fun processEvent(rawEvent: RawEvent): RawEvent?
}
