// Stand-in for Heap core's environment payloads (not served): the message a web view's bridge is handed for an
// environment state at a time (heap/bridge/HeapEnvironmentBridge).
package payloads

import io.heap.core.common.proto.EnvironmentStateProtos.EnvironmentState
import java.util.Date

object EnvironmentPayloads {
    @JvmStatic
    fun build(state: EnvironmentState, timestamp: Date): Map<String, Any> =
        mapOf("envId" to state.envId, "userId" to state.userId, "identity" to state.identity, "time" to timestamp.time)
}
