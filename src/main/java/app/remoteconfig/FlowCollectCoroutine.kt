/*
 * Emits `IdleState` through `d`, with this Result flow as the receiver.
 */
package app.remoteconfig

import result.IdleState
import result.Result
import hf.d

internal suspend fun hf.j<Result<*>>.emitIdle() {
    d(IdleState)
}
