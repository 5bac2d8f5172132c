// Stand-in for Heap core's store of web views' JavaScript settings (not served): each settings object with the
// number of bridges that hold it, read and changed under one lock (heap/bridge/HeapEnvironmentBridge).
package store

import jssettings.JsSettings
import java.util.concurrent.locks.ReentrantLock

class SettingsStore {
    val counts = LinkedHashMap<JsSettings, Int>()
    private val lock = ReentrantLock()

    fun runLocked(action: () -> Any?): Any? {
        lock.lock()
        try {
            return action()
        } finally {
            lock.unlock()
        }
    }
}
