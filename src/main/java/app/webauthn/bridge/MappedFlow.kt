package app.webauthn.bridge

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/**
 * A flow that hands each upstream value to [transform] and emits its answer. [kind] only tells the
 * merged map sites apart.
 */
class MappedFlow(
    val kind: Int,
    upstream: Flow<*>,
    transform: suspend (Any?) -> Any?,
) : Flow<Any?> by upstream.map({ transform(it) })
