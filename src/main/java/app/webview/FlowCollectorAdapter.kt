/*
 * Wraps one source in a Flow whose collect behaviour is picked by kind. Kinds 0 to 3 and 7 to 14
 * collect source as a Flow through a wrapping collector built with a fixed number. Kind 4 emits
 * source itself as one value, kind 5 runs source as a flow builder block, and kind 6 forwards
 * every value with emitAll. Any other kind wraps the collector as EventCollector with 1. Apart
 * from kind 4, each branch casts source unchecked, so kind must match its runtime type.
 */
package app.webview

// The merged collectors under the names this file gives them (the ones ChannelFlowCollector builds).
import activity.main.coroutines.ActionWrapper as ValueCollector
import app.remote.SuspendSwitch as DataCollector
import activity.main.coroutines.ActionWrapper as EventCollector
import app.dispatch.StateMachineCollector as TransformCollector
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow

/** Flow over [source]; [kind] selects how [source] is passed on to the collector. */
@Suppress("UNCHECKED_CAST")
class FlowCollectorAdapter(val kind: Int, val source: Any?) : Flow<Any?> {

    /**
     * Builder form: stores the block under kind 5, so collect runs it through flow().
     */
    constructor(block: suspend FlowCollector<Any?>.() -> Unit) : this(5, block)

    override suspend fun collect(collector: FlowCollector<Any?>) {
        when (kind) {
            0 -> (source as Flow<Any?>).collect(TransformCollector(collector, 3))
            1 -> (source as Flow<Any?>).collect(TransformCollector(collector, 5))
            2 -> (source as Flow<Any?>).collect(TransformCollector(collector, 23))
            3 -> (source as Flow<Any?>).collect(ValueCollector(collector, 3))
            4 -> collector.emit(source)
            5 -> flow(source as suspend FlowCollector<Any?>.() -> Unit).collect(collector)
            6 -> coroutineScope { collector.emitAll(source as Flow<Any?>) }
            7 -> (source as Flow<Any?>).collect(DataCollector(collector, 4))
            8 -> (source as Flow<Any?>).collect(DataCollector(collector, 5))
            9 -> (source as Flow<Any?>).collect(DataCollector(collector, 9))
            10 -> (source as Flow<Any?>).collect(DataCollector(collector, 13))
            11 -> (source as Flow<Any?>).collect(DataCollector(collector, 16))
            12 -> (source as Flow<Any?>).collect(DataCollector(collector, 20))
            13 -> (source as Flow<Any?>).collect(DataCollector(collector, 24))
            14 -> (source as Flow<Any?>).collect(DataCollector(collector, 25))
            else -> (source as Flow<Any?>).collect(EventCollector(collector, 1))
        }
    }
}
