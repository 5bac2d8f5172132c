// Stand-in for Heap core's holder of the current web-view environment bridge (not served); null until one is set.
package store

import kotlinx.coroutines.flow.MutableStateFlow

object BridgeHolder {
    @JvmField
    val current = MutableStateFlow<Any?>(null)
}
