/*
 * Waits 150 milliseconds, then calls the emitter's a with l_2(7, 1); the scope argument is never
 * used.
 */
package app.compose.lambdas

import b1.l_2
import androidx.compose.ui.focus.FocusRequester
import b1.a
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

internal class DelayedEmitCoroutine(private val emitter: FocusRequester) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        delay(150)
        emitter.a(l_2(7, 1))
    }
}
