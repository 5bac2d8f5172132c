// Stands for the R8-merged kotlinx.coroutines.flow.FlowKt facade: w = transformLatest, v = take, j = distinctUntilChanged,
// s = launchIn, c = MutableStateFlow(value), u = stateIn(scope, started, initial).
package hf

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.take
import kotlinx.coroutines.flow.transformLatest

@OptIn(ExperimentalCoroutinesApi::class)
object i0_2 {
    @JvmStatic fun <T, R> w(flow: Flow<T>, transform: suspend FlowCollector<R>.(T) -> Unit): Flow<R> = flow.transformLatest(transform)

    @JvmStatic fun <T> v(flow: Flow<T>, count: Int): Flow<T> = flow.take(count)

    @JvmStatic fun <T> j(flow: Flow<T>): Flow<T> = flow.distinctUntilChanged()

    @JvmStatic fun <T> s(flow: Flow<T>, scope: CoroutineScope): Job = flow.launchIn(scope)

    @JvmStatic fun <T> c(value: T): MutableStateFlow<T> = MutableStateFlow(value)

    @JvmStatic fun <T> u(flow: Flow<T>, scope: CoroutineScope, started: SharingStarted, initialValue: T): StateFlow<T> =
        flow.stateIn(scope, started, initialValue)

    /** o = first() (suspends until the first value). */
    @JvmStatic suspend fun <T> o(flow: Flow<T>): T = flow.first()
}
