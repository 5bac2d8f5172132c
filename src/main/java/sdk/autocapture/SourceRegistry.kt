package sdk.autocapture

import device.HeapTaskRunner
import io.heap.core.api.plugin.contract.Source
import java.util.Collections
import java.util.WeakHashMap
import java.util.concurrent.locks.ReentrantLock

class SourceRegistry(val callbackExecutor: HeapTaskRunner) {

    /**
     * Fair lock: waiting threads acquire it roughly in arrival order.
     */
    val lock: ReentrantLock = ReentrantLock(true)
    var activeSource: Source? = null
    /**
     * LinkedHashMap keeps insertion order and is not synchronized itself.
     */
    val sourcesByName: LinkedHashMap<String, Source> = LinkedHashMap()
    val weakSourceSet: MutableSet<Source> = Collections.newSetFromMap(WeakHashMap<Source, Boolean>())

    /** The executor that registration jobs run on: the source callbacks runner. */
    val executor: HeapTaskRunner get() = callbackExecutor

    /** The registered sources by name. */
    val sources: Map<String, Source> get() = sourcesByName

    /** Runtime bridges registered beside the sources; none are registered in this app. */
    val runtimeBridges: MutableList<Any?> = ArrayList()
}
