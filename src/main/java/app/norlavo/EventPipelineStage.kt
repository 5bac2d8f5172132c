package app.norlavo

import kotlinx.coroutines.flow.FlowCollector

// One stage of the event pipeline: [kind] selects what is done with each value before it is
// passed on to [next].
internal class EventPipelineStage(
    val next: FlowCollector<Any?>,
    val session: DataPolicy,
    val kind: Int
) : FlowCollector<Any?> {

    // Runs [call] on the session listener; null when there is no listener or the call throws,
    // in which case the error goes to the session.
    private inline fun mapListener(call: SessionListener.() -> Any?): Any? =
        try {
            session.listener?.call()
        } catch (t: Throwable) {
            session.handleError(t)
            null
        }

    override suspend fun emit(value: Any?) {
        val out: Any? = when (kind) {
            KIND_TRACK -> {
                // Only passes events while tracking; an event of type 0 passes only when
                // pendingFirst is set, which it then clears.
                var passes = false
                if (session.tracking.isTracking) {
                    passes = if ((value as EventBuilder).type != 0) {
                        true
                    } else {
                        val pending = session.pendingFirst
                        // Cleared whatever its value, so only the first type-0 event after
                        // pendingFirst is set passes.
                        session.pendingFirst = false
                        pending
                    }
                }
                // Returning skips next.emit, so a dropped event reaches no later stage; this is
                // the only kind that drops values.
                if (!passes) return
                value
            }
            KIND_BEFORE -> mapListener {
                beforeEvent(value as EventBuilder)
                value
            }
            KIND_AFTER -> mapListener {
                afterEvent(value as EventBuilder)
                value
            }
            // Unlike before/after, the listener's result replaces the value, so no listener or a
            // null result yields null.
            KIND_TRANSFORM -> mapListener { transform(value as EventBuilder) }
            KIND_BUILD -> try {
                (value as EventBuilder).build()
            } catch (t: Throwable) {
                session.handleError(t)
                null
            }
            KIND_SESSION -> mapListener {
                onSessionEvent(value as SessionEvent)
                value
            }
            else -> {
                val json = try {
                    val s = value as SessionEvent
                    val built = EventJsonMapper.toJson(s)
                    if (built != null) {
                        // Marked sent only when mapping produced JSON; a null result leaves the
                        // event unmarked.
                        s.markSent()
                        session.logger.log("Pushing event: [ $built ] through the stream")
                    }
                    built
                } catch (t: Throwable) {
                    session.handleError(t)
                    null
                }
                json
            }
        }
        // A failed step still emits, passing null downstream rather than stopping the flow.
        next.emit(out)
    }

    companion object {
        const val KIND_TRACK = 0
        const val KIND_BEFORE = 1
        const val KIND_AFTER = 2
        const val KIND_TRANSFORM = 3
        const val KIND_BUILD = 4
        const val KIND_SESSION = 5
    }
}
