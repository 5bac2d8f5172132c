// Stand-in for Heap core's default settings handler (not served): holds the current environment state and runs
// a HandlerAction against it; kind 0 takes a snapshot of the environment at the action's time.
package handlers

import io.heap.core.common.proto.EnvironmentStateProtos.EnvironmentState
import settings.SettingsHandler
import snapshots.EnvironmentSnapshot
import java.util.Date

class DefaultSettingsHandler(@Volatile var environment: EnvironmentState? = null) : SettingsHandler {
    @Synchronized
    fun withState(action: HandlerAction): Any? = action.invoke()
}

class HandlerAction(private val handler: DefaultSettingsHandler, private val timestamp: Date, private val kind: Int) : () -> Any? {
    override fun invoke(): Any? = EnvironmentSnapshot(handler.environment, timestamp)
}
