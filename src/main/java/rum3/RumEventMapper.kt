/*
 * Applies user-supplied transformers to RUM events by type and decides whether each event is kept.
 * A transformer may change an event in place, but only a result identical to the input keeps it.
 * For non-view events, null drops the event and a different object drops it too, each with a
 * user-facing log. View events cannot be dropped, and a null error result for a crash is replaced
 * by the original. Telemetry events other than configuration pass through untouched.
 */
package rum3

import app.transform.EventTransformer
import app.ui2.LoggerExtensions
import com.datadog.android.api.InternalLogger
import messages.RumMapperMessage
import com.datadog.android.rum.model.ActionEvent
import com.datadog.android.rum.model.ErrorEvent
import com.datadog.android.rum.model.LongTaskEvent
import com.datadog.android.rum.model.ResourceEvent
import com.datadog.android.rum.model.ViewEvent
import com.datadog.android.telemetry.model.TelemetryDebugEvent
import com.datadog.android.telemetry.model.TelemetryUsageEvent
import com.datadog.android.telemetry.model.TelemetryErrorEvent
import com.datadog.android.telemetry.model.TelemetryConfigurationEvent

data class RumEventMapper(
    val viewEventMapper: EventTransformer<ViewEvent>,
    val errorEventMapper: EventTransformer<ErrorEvent>,
    val resourceEventMapper: EventTransformer<ResourceEvent>,
    val actionEventMapper: EventTransformer<ActionEvent>,
    val longTaskEventMapper: EventTransformer<LongTaskEvent>,
    val telemetryConfigurationMapper: EventTransformer<TelemetryConfigurationEvent>,
    val internalLogger: InternalLogger,
) : EventTransformer<Any> {

    /**
     * Returns either the same event instance or null, never a transformer's replacement object.
     */
    override fun map(event: Any): Any? {
        val isViewEvent = event is ViewEvent
        val mapped: Any?
        if (isViewEvent) {
            mapped = viewEventMapper.map(event as ViewEvent)
        } else if (event is ActionEvent) {
            mapped = actionEventMapper.map(event)
        } else if (event is ErrorEvent) {
            val rumErrorEvent = event
            // Crash errors are never dropped: fall back to the original event
            if (rumErrorEvent.error.isCrash == true) {
                // If the transformer returns a new object instead of null, this crash is still
                // dropped by the identity check below.
                var mappedError = errorEventMapper.map(event)
                if (mappedError == null) {
                    mappedError = rumErrorEvent
                    LoggerExtensions.logToTarget(internalLogger, InternalLogger.Level.WARN, InternalLogger.Target.USER, DroppedCrashMessage, null, 56)
                }
                mapped = mappedError
            } else {
                mapped = errorEventMapper.map(event)
            }
        } else if (event is ResourceEvent) {
            mapped = resourceEventMapper.map(event)
        } else if (event is LongTaskEvent) {
            mapped = longTaskEventMapper.map(event)
        } else if (event is TelemetryConfigurationEvent) {
            mapped = telemetryConfigurationMapper.map(event)
        } else {
            // Debug, error and usage telemetry pass through silently. Any other unknown type also
            // passes through, but with a warning to maintainers and telemetry.
            if (!(event is TelemetryDebugEvent || event is TelemetryErrorEvent || event is TelemetryUsageEvent)) {
                LoggerExtensions.logToTargets(
                    internalLogger,
                    InternalLogger.Level.WARN,
                    listOf(InternalLogger.Target.MAINTAINER, InternalLogger.Target.TELEMETRY),
                    RumMapperMessage(3, event),
                    null,
                    56,
                )
            }
            mapped = event
        }
        // A view event that is dropped or replaced is logged as an error but is still returned
        // unchanged.
        if (isViewEvent && (mapped == null || mapped !== event)) {
            LoggerExtensions.logToTarget(internalLogger, InternalLogger.Level.ERROR, InternalLogger.Target.USER, RumMapperMessage(4, event), null, 56)
        } else {
            if (mapped == null) {
                LoggerExtensions.logToTarget(internalLogger, InternalLogger.Level.INFO, InternalLogger.Target.USER, RumMapperMessage(5, event), null, 56)
                return null
            }
            // Only the identical object counts, so a transformer that returns a copy causes the
            // event to be dropped.
            if (mapped !== event) {
                LoggerExtensions.logToTarget(internalLogger, InternalLogger.Level.WARN, InternalLogger.Target.USER, RumMapperMessage(6, event), null, 56)
                return null
            }
        }
        return event
    }
}
