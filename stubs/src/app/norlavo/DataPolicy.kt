// Stand-in for the session-replay SDK's data policy (not in the tree): handed to GdprController, and the session
// that the event pipeline's stages check (EventPipelineStage): its tracking manager (tracking = whether events pass),
// whether the first type-0 event may pass (pendingFirst), the listener told of each event, and where errors go
// (logged).
package app.norlavo

import logging.Logger2

class DataPolicy {
    lateinit var tracking: TrackingManager

    @Volatile
    var pendingFirst = false

    var listener: SessionListener? = null

    val logger = Logger2("DataPolicy")

    fun handleError(error: Throwable) {
        logger.error("event pipeline failure", error)
    }
}

/** Stand-in for the SDK's session listener (not in the tree): told of each event around its build. */
interface SessionListener {
    fun beforeEvent(builder: EventBuilder)

    fun afterEvent(builder: EventBuilder)

    fun transform(builder: EventBuilder): Any?

    fun onSessionEvent(event: SessionEvent)
}
