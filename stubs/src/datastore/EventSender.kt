// Stand-in for Heap core's data store SDK operations (io.heap.core.data, not served): records the
// messages handed to it and answers neutrally; nothing is stored or uploaded.
package datastore

import events.EventCallback
import io.heap.core.common.proto.EnvironmentStateProtos
import io.heap.core.common.proto.TrackProtos
import java.util.Date

class EventSender {
    /** Messages handed over, built, in the order they came. */
    val sent: MutableList<TrackProtos.Message> = java.util.Collections.synchronizedList(ArrayList())

    fun sendEnvironmentEvent(
        envId: String,
        userId: String,
        sessionId: String,
        timestamp: Date,
        message: TrackProtos.Message.Builder,
        callback: EventCallback,
    ) {
        sent.add(message.build())
    }

    /** Environments whose update was handed over (a user or identity change). */
    val updatedEnvironments: MutableList<EnvironmentStateProtos.EnvironmentState> =
        java.util.Collections.synchronizedList(ArrayList())

    fun updateEnvironment(environment: EnvironmentStateProtos.EnvironmentState) {
        updatedEnvironments.add(environment)
    }

    /** Nothing is stored, so there is nothing to prune. */
    fun pruneStaleData(envId: String, userId: String, sessionId: String, minDate: Date) {}
}
