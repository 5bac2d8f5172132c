/*
 * Wraps a single EventBatch, which it keeps private and does not expose.
 */
package app.norlavo

internal class EventBatchHolder(private val eventsToBatchProcessor: EventBatch)
