// Stands for com.google.android.datatransport.Event: TransportEvent(payload, priority, productData) is the event of
// that priority (Event.ofData / ofTelemetry / ofUrgent).
package transport

import com.google.android.datatransport.Event

fun TransportEvent(payload: Any?, priority: Priority, productData: Any?): Event<Any?> = when (priority) {
    Priority.VERY_LOW -> Event.ofTelemetry(payload)
    Priority.HIGHEST -> Event.ofUrgent(payload)
    else -> Event.ofData(payload)
}
