// Q6.D_2 = a Datadog telemetry model View (a View(id) of com.datadog.android.telemetry.model). Which of the four
// telemetry events' View it is can't be told from its one caller (app/ui2/ViewMappers.parseView, itself uncalled);
// TelemetryDebugEvent.View is taken.
package Q6

typealias D_2 = com.datadog.android.telemetry.model.TelemetryDebugEvent.View
