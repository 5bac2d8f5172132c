/*
 * Connects environment state to JS settings through a locked SettingsStore and a SettingsRegistry.
 * dispatchSettings reads a map of settings to counts from the registry's store. For each setting
 * whose count is at least 1, it fetches an environment snapshot from the handler and hands it to
 * the current bridge's applyEnvironment. applyEnvironment and notifyEnvironment both run a store
 * action under the store's lock before they build payloads with EnvironmentPayloads. The integer
 * passed to each StoreAction differs per method.
 */
package heap.bridge

import android.webkit.ValueCallback
import handlers.DefaultSettingsHandler
import handlers.HandlerAction
import io.heap.core.common.proto.EnvironmentStateProtos.EnvironmentState
import jssettings.JsSettings
import payloads.EnvironmentPayloads
import registry.SettingsRegistry
import settings.SettingsHandler
import settings.SettingsObserver
import snapshots.EnvironmentSnapshot
import store.BridgeHolder
import store.SettingsStore
import store.SettingsStoreAction as StoreAction
import java.util.Date

class HeapEnvironmentBridge {

    private val settingsStore = SettingsStore()
    private val heapJsCache = SettingsRegistry(8)

    fun applyEnvironment(
        heapJsSettings: JsSettings,
        state: EnvironmentState?,
        timestamp: Date,
        callback: ValueCallback<Boolean>?
    ) {
        settingsStore.runLocked(StoreAction(settingsStore, 0))
        if (state != null) {
            EnvironmentPayloads.build(state, timestamp)
            throw NullPointerException()
        }
        callback?.onReceiveValue(false)
        throw NullPointerException()
    }

    fun dispatchSettings(settingsHandler: SettingsHandler, timestamp: Date) {
        val store = heapJsCache.store as SettingsStore
        // The result is cast to a map, and each count is cast to Number. A count of 0 skips its
        // key, while 1 or more dispatches it.
        for ((key, count) in store.runLocked(StoreAction(store, 2)) as Map<*, *>) {
            if (1 <= (count as Number).toInt()) {
                val handler = settingsHandler as DefaultSettingsHandler
                val jsSettings = key as JsSettings
                val environment =
                    (handler.withState(HandlerAction(handler, timestamp, 0)) as EnvironmentSnapshot).environment
                (BridgeHolder.current.value as HeapEnvironmentBridge?)
                    ?.applyEnvironment(jsSettings, environment, timestamp, null)
                throw NullPointerException()
            }
        }
    }

    // Intentionally does nothing.
    fun addObserver(observer: SettingsObserver) {}

    fun notifyEnvironment(
        environment: EnvironmentState,
        timestamp: Date,
        callback: ValueCallback<Boolean>?
    ) {
        val entries = settingsStore.runLocked(StoreAction(settingsStore, 1)) as Set<*>
        val iterator = entries.iterator()
        // An empty set returns with no payload built and the callback never called.
        if (!iterator.hasNext()) {
            return
        }
        if (iterator.next() == null) {
            EnvironmentPayloads.build(environment, timestamp)
            throw NullPointerException()
        }
        throw ClassCastException()
    }
}
