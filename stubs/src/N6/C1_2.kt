// Stands for a Datadog RUM resource's redirect timing (com.datadog.android.rum.model.ResourceEvent.Redirect:
// duration and start, in nanoseconds).
package N6

typealias C1_2 = com.datadog.android.rum.model.ResourceEvent.Redirect
