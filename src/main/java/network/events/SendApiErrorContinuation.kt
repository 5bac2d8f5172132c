/*
 * Decides whether one collected network event is recorded as an API error and, for native events,
 * also forwarded to a session-replay event sink. A change in the persisted screen number marks a
 * new screenview and resets the shared per-screenview error count on the app component. Once that
 * count reaches 20, events are dropped. Each recorded error first resets the tracker's buffers and
 * then increments the count.
 */
package network.events

import analysis.ErrorAnalysisLibraryAdapter
import app.instrumentation.ComponentHolder
import app.model.ContextProvider
import app.norlavo.EventBuilder
import app.norlavo.EventSink
import app.norlavo.NorlaVoComponent
import app.ui.screens.SessionConfigParser
import modules.CsApplicationModule
import storage.PreferencesStore
import storage.SampleKey
import telemetry.TelemetryEvent

/**
 * Coroutine continuation that routes a collected [networkEvent] to the error-analysis library
 * (and session replay), respecting per-screenview API-error limits and buffer resets.
 */
class SendApiErrorContinuation(
    val tracker: EventTracker,
    val networkEvent: TelemetryEvent
) {
    suspend fun invokeSuspend(result: Any) {
        // Null when there is no current screen, in which case the screenview check is skipped and
        // the existing count still applies.
        val currentScreen = (tracker.errorAnalysisLibrary as ErrorAnalysisLibraryAdapter).currentScreen()
        val library = tracker.errorAnalysisLibrary
        val appComponent = tracker.appComponent
        if (currentScreen != null) {
            val persistedScreenNumber = (currentScreen.preferencesStore as PreferencesStore).getInt(SampleKey.SCREEN_NUMBER, 0)
            if (persistedScreenNumber != currentScreen.screenNumber) {
                // Example: persisted 4 and current 3 mean a new screenview, so the count restarts
                // at 0 and the screen number becomes 4, so later events skip this branch until the
                // persisted value changes.
                appComponent.errorCount = 0
                val dynatrace = (library as ErrorAnalysisLibraryAdapter).currentScreen()
                if (dynatrace != null) {
                    dynatrace.screenNumber = (dynatrace.preferencesStore as PreferencesStore).getInt(SampleKey.SCREEN_NUMBER, 0)
                }
            }
        }
        // Checked after the reset so the first event of a new screenview is not blocked by the
        // previous screen's count.
        if (appComponent.errorCount >= 20) {
            tracker.logger.warn("Limit of 20 API errors per screenview has been reached for the current screenview. API Error collection is paused until next screenview")
            return
        }
        val event = networkEvent
        val eventType = event.type
        // Only the "webview" and "native" types are handled; any other type returns without
        // recording or counting.
        if (eventType == "webview") {
            val converted = tracker.webViewConverter.convert(event)
            // Webview events do not need the shouldCollect check that native events require.
            if (converted != null && RefreshContinuation.isReportable(converted)) {
                tracker.resetBuffers()
                (library as ErrorAnalysisLibraryAdapter).recordError(converted)
                appComponent.errorCount++
            }
        } else if (eventType == "native" && RefreshContinuation.isReportable(event) && tracker.shouldCollect()) {
            val dynatrace2 = library as ErrorAnalysisLibraryAdapter
            // The context converter is chosen only when the remote config has a provider;
            // otherwise the default converter is used.
            val converted = (if ((SessionConfigParser.createRemoteConfig().provider as ContextProvider?) != null) tracker.contextConverter else tracker.defaultConverter).convert(event)
            if (converted != null) {
                tracker.resetBuffers()
                val label = converted.label
                val detail = converted.detail
                val status = converted.status
                tracker.logger.info("API Error - $status $label $detail")
                dynatrace2.recordError(converted)

                // Forward the API error to session replay
                val holder = ComponentHolder.instance
                // Forwarding is skipped when this component is absent, but the error is still
                // counted toward the limit.
                val norlaVo = holder?.quaternary as NorlaVoComponent?
                if (norlaVo != null) {
                    val eventSink = norlaVo.eventSink
                    val eventsBuildersFactory = (eventSink.module as CsApplicationModule).eventsBuildersFactory
                    val eventBuilder = ComponentHolder.createBuilder(eventsBuildersFactory, 21) as EventBuilder
                    eventBuilder.label = label
                    eventBuilder.detail = detail
                    eventBuilder.status = status
                    eventBuilder.requestId = converted.requestId
                    eventBuilder.payload = converted.payload
                    eventBuilder.type = converted.type
                    eventBuilder.source = converted.source
                    eventBuilder.size = converted.size
                    (eventSink.delegate as EventSink).submit(eventBuilder)
                }
                // Counted only after a non-null conversion, so events that convert to null never
                // use up the limit.
                appComponent.errorCount++
            }
        }
    }
}
