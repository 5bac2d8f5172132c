// Q6.t_2 = a Datadog telemetry model View (View(id) of com.datadog.android.telemetry.model), another of the four
// telemetry events' View than Q6.D_2; its one caller (app/ui2/FormatUtils.parseView) doesn't tell which:
// TelemetryErrorEvent.View is taken.
package Q6

typealias t_2 = com.datadog.android.telemetry.model.TelemetryErrorEvent.View
