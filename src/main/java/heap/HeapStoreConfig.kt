package heap

import device.HeapTaskRunner

/** Sets up the runner that writes Heap's stored state. */
object HeapStoreConfig {
    fun configure(runner: HeapTaskRunner) {
        runner.threadName = "heap-state-store"
    }
}
