package api

import app.tracking.state.EnvironmentStateManager
import io.heap.core.api.plugin.contract.Source
import java.util.Date

/** What sources see of the recorder: they register through it and read the environment state. */
interface SourceHost {
    fun applySource(source: Source, isDefault: Boolean, timestamp: Date)

    fun getEnvironmentState(): EnvironmentStateManager
}
