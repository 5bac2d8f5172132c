package app.shop

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.onEach

/**
 * A flow built on [upstream] with [action] (the shrunk operator flows, [kind] picks the operator). Kind 12:
 * [upstream] with [action] (a function, or suspend function, of each value) run on every value before it is passed on.
 * Only kind 12 is written so far.
 */
@Suppress("UNCHECKED_CAST")
class SearchSuspendLambda(kind: Int, upstream: Flow<*>, action: Any?) : Flow<Any?> by when (kind) {
    12 -> (upstream as Flow<Any?>).onEach { value ->
        if (action is Function2<*, *, *>) (action as suspend (Any?) -> Any?).invoke(value) else (action as (Any?) -> Any?).invoke(value)
    }
    else -> throw IllegalArgumentException("flow kind $kind")
}
