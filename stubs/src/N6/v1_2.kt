// Stands for a Datadog RUM resource's first-byte timing (com.datadog.android.rum.model.ResourceEvent.FirstByte:
// duration and start, in nanoseconds).
package N6

typealias v1_2 = com.datadog.android.rum.model.ResourceEvent.FirstByte
