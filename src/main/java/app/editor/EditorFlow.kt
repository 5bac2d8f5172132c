package app.editor

import kotlinx.coroutines.flow.FlowCollector

/**
 * The collector that app/remote/EventSender hands to its upstream flow (kind 1, the only kind a file builds): each
 * value goes on to [downstream]; the event's [category], [action] and [label] travel with it, and no file reads them.
 */
class EditorFlow(
    val kind: Int,
    val downstream: FlowCollector<Any?>,
    val category: String?,
    val action: String?,
    val label: String?,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) = downstream.emit(value)
}
