// Stand-in for Heap core's registry slot (not served): slot 8 is the web views' JavaScript settings cache, whose
// store heap/bridge/HeapEnvironmentBridge reads.
package registry

import store.SettingsStore

class SettingsRegistry(val slot: Int) {
    val store: Any = SettingsStore()
}
