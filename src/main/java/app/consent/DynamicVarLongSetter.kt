/*
 * Sends a numeric custom variable as an event: it wraps key and value, builds a variable event
 * through the application's builders factory, and hands it to the event sink.
 */
package app.consent

import actions.ActionConsumer
import app.instrumentation.ComponentHolder
import core.CsApplication
import norlavo.AppEvent
import app.norlavo.EventSink
import norlavo.VarEventBuilder
import norlavo.vars.NumericCustomVar

class DynamicVarLongSetter(
    val key: String,
    val value: Long,
) : ActionConsumer<AppEvent> {
    override fun accept(event: AppEvent) {

        // This local shadows the key property; its key and value are copied onto the builder
        // below.
        val key = NumericCustomVar(key, value)
        val eventSink = event.eventSink
        val factory = (eventSink.app as CsApplication).eventsBuildersFactory
        // The builder requested with kind 19 is cast to VarEventBuilder, so a different builder
        // type throws ClassCastException.
        val builder = ComponentHolder.createEventBuilderFor(factory, 19) as VarEventBuilder
        builder.key = key.key
        builder.value = key.value
        val sink = eventSink.sink as EventSink
        sink.send(builder)
    }
}
