// Stand-in for the session-replay SDK's event URL step (core absent): process passes the event on unchanged.
package urls

import events.RawEvent

class UrlProcessor {
    companion object {
        @JvmStatic
        fun process(event: RawEvent): RawEvent = event
    }
}
