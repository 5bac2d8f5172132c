// Stands for kotlinx.coroutines BuildersKt.launch$default called with one of the app's lowered suspend lambdas
// (an Ne.i_2 = SuspendLambda subclass, arity 2): ef.A_2.x / concurrency.ConfigFactory.launch(scope, context, start,
// lambda, mask), mask bit 1 = default context, bit 2 = default start. Kotlin callers of app.shop only.
@file:Suppress("UNCHECKED_CAST")

package app.shop

import concurrency.ConfigFactory
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlin.coroutines.CoroutineContext

fun ef.A_2.x(scope: CoroutineScope, context: CoroutineContext?, start: CoroutineStart?, block: Ne.i_2, mask: Int): Job =
    ef.A_2.x(scope, context, start, block as suspend CoroutineScope.() -> Unit, mask)

fun ConfigFactory.launch(scope: CoroutineScope, context: CoroutineContext?, start: CoroutineStart?, block: Ne.i_2, mask: Int): Job =
    ef.A_2.x(scope, context, start, block as suspend CoroutineScope.() -> Unit, mask)

/** MutableStateFlow.value = v (StateFlowImpl's setter under its short name). */
fun <T> kotlinx.coroutines.flow.MutableStateFlow<T>.k(value: T) {
    this.value = value
}
