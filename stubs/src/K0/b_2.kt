// Stands for R8-merged Compose runtime top-level functions: Updater.set, updateChangedFlags,
// LaunchedEffect, DisposableEffect, mutableStateOf, derivedStateOf, collectAsState,
// rememberUpdatedState and the body of rememberCoroutineScope.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package K0

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.Updater
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.createCompositionCoroutineScope
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.rememberUpdatedState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlin.coroutines.CoroutineContext

object b_2 {
    /** Updater.set(value, block): writes value to the current node when it is new or changed. */
    @JvmStatic
    fun z(composer: Composer, value: Any?, block: Function2<*, *, *>) {
        @Suppress("UNCHECKED_CAST")
        Updater<Any?>(composer).set(value, block as Any?.(Any?) -> Unit)
    }

    /** RecomposeScopeImplKt.updateChangedFlags */
    @JvmStatic
    fun E(flags: Int): Int = androidx.compose.runtime.updateChangedFlags(flags)

    /** mutableStateOf(value) with the default (structural) policy. */
    @JvmStatic
    fun <T> t(value: T): MutableState<T> = mutableStateOf(value)

    /** derivedStateOf(calculation) */
    @JvmStatic
    fun <T> r(calculation: () -> T): State<T> = derivedStateOf(calculation)

    /** LaunchedEffect(key1, block) */
    @JvmStatic
    fun f(composer: Composer, key1: Any?, block: Any) {
        @Suppress("UNCHECKED_CAST")
        val effect = block as suspend CoroutineScope.() -> Unit
        invoke(composer, 0) { LaunchedEffect(key1, effect) }
    }

    /** LaunchedEffect(key1, key2, block) */
    @JvmStatic
    fun h(key1: Any?, key2: Any?, block: Any, composer: Composer) {
        @Suppress("UNCHECKED_CAST")
        val effect = block as suspend CoroutineScope.() -> Unit
        invoke(composer, 0) { LaunchedEffect(key1, key2, effect) }
    }

    /** DisposableEffect(vararg keys, effect) */
    @JvmStatic
    fun e(keys: Array<*>, effect: Any, composer: Composer) {
        @Suppress("UNCHECKED_CAST")
        val body = effect as DisposableEffectScope.() -> DisposableEffectResult
        invoke(composer, 0) { DisposableEffect(*keys, effect = body) }
    }

    /** rememberUpdatedState(value) */
    @JvmStatic
    fun <T> y(value: T, composer: Composer): State<T> = call(composer) { rememberUpdatedState(value) }

    /** Flow.collectAsState(initial, context) */
    @JvmStatic
    fun <T> l(flow: Flow<T>, initial: T, context: CoroutineContext?, composer: Composer, changed: Int, defaults: Int): State<T> =
        call(composer) { flow.collectAsState(initial, context ?: kotlin.coroutines.EmptyCoroutineContext) }

    /** createCompositionCoroutineScope(context, composer): the scope rememberCoroutineScope keeps. */
    @JvmStatic
    fun o(context: CoroutineContext, composer: Composer): CoroutineScope =
        createCompositionCoroutineScope(context, composer)

    private fun invoke(composer: Composer, changed: Int, body: @Composable () -> Unit) {
        @Suppress("UNCHECKED_CAST")
        (body as (Composer, Int) -> Unit).invoke(composer, changed)
    }

    /**
     * Always passes 0 as the changed flags, so the changed and defaults arguments that l's callers
     * pass are dropped here, where the library's collectAsState would receive them.
     */
    private fun <R> call(composer: Composer, body: @Composable () -> R): R {
        @Suppress("UNCHECKED_CAST")
        return (body as (Composer, Int) -> R).invoke(composer, 0)
    }
}
