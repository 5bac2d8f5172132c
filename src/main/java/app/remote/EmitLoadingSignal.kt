/*
 * Suspend function object that passes IdleState to the collector's d.
 */
package app.remote

import hf.d
import result.IdleState

class EmitLoadingSignal : suspend (hf.j<Any?>) -> Unit {
    override suspend fun invoke(collector: hf.j<Any?>) {
        collector.d(IdleState)
    }
}
