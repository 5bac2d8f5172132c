// Stand-in for com.google.android.gms.common.api.internal.TaskApiCall.Builder (its fields set directly, as the merged
// telemetry client does: features, autoResolve = autoResolveMissingFeatures, factory = the RemoteCall); build()
// gives the TaskApiCall, the three held.
package calls

import api.RemoteCall
import com.google.android.gms.common.Feature

class TaskBuilder {
    @JvmField var features: Array<Feature>? = null
    @JvmField var autoResolve: Boolean = true
    @JvmField var factory: RemoteCall? = null

    class Call(val features: Array<Feature>?, val autoResolve: Boolean, val remoteCall: RemoteCall?)

    fun build(): Call = Call(features, autoResolve, checkNotNull(factory) { "execute parameter required" })

    companion object {
        @JvmStatic fun builder(): TaskBuilder = TaskBuilder()
    }
}
