// Stand-in for the session-replay SDK's event compressor (core absent): compress passes the event on unchanged.
package util

import events.RawEvent

open class EventCompressor {
    open fun compress(event: RawEvent): RawEvent = event
}
