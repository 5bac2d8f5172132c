/*
 * Emits a status to a flow collector, waits six seconds, then emits DataEmpty, so the status is
 * shown only briefly.
 */
package app.scanner

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import result.DataEmpty
import result.Result
import kotlin.time.Duration.Companion.seconds

class DelayedStatusCoroutine(val status: Result<*>) {
    suspend operator fun invoke(flow: FlowCollector<Result<*>>) {
        flow.emit(status)

        delay(6.seconds)

        flow.emit(DataEmpty)
    }
}
