/*
 * Invoking it calls d on the collector with IdleState, nothing more.
 */
package app.remote

import hf.d
import result.IdleState

class EmitStopSignal : suspend (hf.j<Any?>) -> Unit {
    override suspend fun invoke(collector: hf.j<Any?>) {
        collector.d(IdleState)
    }
}
