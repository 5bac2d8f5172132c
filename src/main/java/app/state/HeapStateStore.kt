package app.state

import android.content.Context
import device.HeapTaskRunner
import heap.HeapStoreConfig

class HeapStateStore(
    val context: Context
) {
    val store: HeapTaskRunner = HeapTaskRunner().also { HeapStoreConfig.configure(it) }

    companion object
    {
        @JvmField
        val lock = Any()

        /** Prefixes [key] with "heap-state-". */
        @JvmStatic
        fun keyFor(key: String?): String = "heap-state-$key"
    }
}
