/*
 * Moves app events from an in-memory collector into persistent storage and returns them as one
 * JSON object. start() opens a collection phase only when the module exists and
 * telemetry_lifecycle is on. awaitResult() drains the collector into storage and closes that
 * phase. fetchResult() drains first if a phase is open, so its result includes everything
 * collected so far.
 */
package app.norlavo

import app.events.AppEventCollector
import core.CoreExtensions.isFeatureEnabled
import com.solraren.android.internal.features.initialize.SolrarenModule
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.json.JSONObject

internal class AppEventReporter(
    private val appEventCollector: AppEventCollector,
    private val eventStorage: EventStorage
) : SessionController {
    /**
     * Returns 1 while a collection phase is open and 2 otherwise.
     */
    override fun getCount(): Int =
        if (started) 1 else 2

    private val scope = CoroutineScope(Dispatchers.IO)

    private var started = false

    override suspend fun fetchResult(): JSONObject {
        if (started) {
            awaitResult()
        }
        val events = eventStorage.fetchEvents()
        return JSONObject().apply {
            events.forEach { telemetryEvent ->
                telemetryEvent.appendTo(this)
            }
        }
    }

    override suspend fun awaitResult() {
        if (started) {
            val eventsList = appEventCollector.events.values.toList()
            // The collector is cleared right after the snapshot, so a later drain does not save
            // these events twice.
            appEventCollector.events.clear()
            
            if (eventsList.isNotEmpty()) {
                eventStorage.saveEvents(eventsList)
            }
            started = false
        }
    }

    override fun getSettings(): SettingsType =
        SettingsType.APP_EVENT

    override fun reset() {
        // The clear runs on the IO scope, so reset() returns before storage is actually emptied.
        scope.launch { eventStorage.clearEvents() }
    }

    override fun start() {
        if (!started) {
            // Stays not started when SolrarenModule.b is null or telemetry_lifecycle is off.
            SolrarenModule.b?.let { module ->
                if (isFeatureEnabled(module, "telemetry_lifecycle")) {
                    started = true
                }
            }
        }
    }
}
