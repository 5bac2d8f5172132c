package combinators

import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.transformLatest

/**
 * The merged `transformLatest` flow: each upstream value goes to [transform] with the downstream collector, and a new
 * value cancels the transform still running for the previous one. [kind] only tells the merged sites apart.
 */
@OptIn(ExperimentalCoroutinesApi::class)
@Suppress("UNCHECKED_CAST")
class TransformFlow(val kind: Int, upstream: Flow<Any?>, transform: Function<*>) : Flow<Any?> by
    upstream.transformLatest(transform as suspend FlowCollector<Any?>.(Any?) -> Unit)
