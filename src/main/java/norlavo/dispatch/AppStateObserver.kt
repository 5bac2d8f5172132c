/*
 * Records app foreground and background transitions as timestamped state events for a lifecycle
 * owner. On start and on stop it appends a SessionEventWrapper to the processor's app state event
 * provider while holding that provider's lock. On stop it also asks the processor to flush its
 * current event batch.
 */
package norlavo.dispatch

import norlavo.vars.SessionEventWrapper

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

import com.solraren.android.internal.features.norlavo.processing.NorlaVoProcessor

import app.norlavo.AppState

class AppStateObserver(
    val processor: NorlaVoProcessor,
) : DefaultLifecycleObserver {
    override fun onStart(owner: LifecycleOwner) {
        val provider = processor.appStateEventProvider
        synchronized(provider) {
            val state = AppState.FOREGROUND
            provider.eventsProvidersManager.add(SessionEventWrapper(System.currentTimeMillis(), state))
            provider.logger.log("Session Replay state event added: $state")
        }
    }

    override fun onStop(owner: LifecycleOwner) {
        val provider = processor.appStateEventProvider

        synchronized(provider) {
            val state = AppState.BACKGROUND
            provider.eventsProvidersManager.add(SessionEventWrapper(System.currentTimeMillis(), state))
            provider.logger.log("Session Replay state event added: $state")
        }
        // The flush is requested after the lock is released, so it comes only once the BACKGROUND
        // event has been added.
        processor.flushCurrentEventBatchAsync()
    }
}
