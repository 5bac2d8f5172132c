// Stand-in for Heap core's environment snapshot (not served): the environment state as it stood at a time.
package snapshots

import io.heap.core.common.proto.EnvironmentStateProtos.EnvironmentState
import java.util.Date

class EnvironmentSnapshot(val environment: EnvironmentState?, val timestamp: Date)
