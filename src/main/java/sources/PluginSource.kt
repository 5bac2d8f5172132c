package sources

import io.heap.core.api.plugin.contract.Source
import io.heap.core.common.proto.CommonProtos
import java.util.Date

/** A source as the recorder tells it about sessions. */
typealias PluginSource = Source

/** Tells the source that [session] started at [timestamp]; a new session is never a restart. */
suspend fun Source.onSessionStart(session: CommonProtos.SessionInfo, timestamp: Date) {
    onSessionStart(session.id, timestamp, false)
}
