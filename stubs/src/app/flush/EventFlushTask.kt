// Stands for datatransport's force-upload task: transportTarget is the event's TransportContext (builder.withPriority
// gives the context at another priority).
package app.flush

import com.google.android.datatransport.Priority
import com.google.android.datatransport.runtime.TransportContext

class EventFlushTask(@JvmField val transportTarget: Target) {
    class Target(private val context: TransportContext) {
        @JvmField
        val builder = Builder(context)
    }

    class Builder(private val context: TransportContext) {
        fun withPriority(priority: Priority): TransportContext = context.withPriority(priority)
    }
}
