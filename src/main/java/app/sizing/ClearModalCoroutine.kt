/*
 * A suspend callback that calls state.b() and then resets ignoreBraState to false, in that order.
 */
package app.sizing

import D0.B3_2
import D0.b
import K0.Z_2
import kotlinx.coroutines.CoroutineScope

class ClearModalCoroutine(
    val state: B3_2,
    val ignoreBraState: Z_2<Boolean>,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        state.b()
        ignoreBraState.value = false
    }
}
