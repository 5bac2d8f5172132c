package app.state

import android.content.Context
import device.HeapTaskRunner
import heap.HeapStoreConfig
import io.heap.core.common.proto.EnvironmentStateProtos
import java.io.File

class HeapStateStore(
    val context: Context
) {
    val store: HeapTaskRunner = HeapTaskRunner().also { HeapStoreConfig.configure(it) }

    /** Writes [state] to the app's files under the key of its environment id. */
    fun writeEnvironmentState(state: EnvironmentStateProtos.EnvironmentState) {
        synchronized(lock) {
            File(context.filesDir, keyFor(state.envId)).writeBytes(state.toByteArray())
        }
    }

    companion object
    {
        @JvmField
        val lock = Any()

        /** Prefixes [key] with "heap-state-". */
        @JvmStatic
        fun keyFor(key: String?): String = "heap-state-$key"
    }
}
