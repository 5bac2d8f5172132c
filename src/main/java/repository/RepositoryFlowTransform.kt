package repository

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import result.SuccessResult

/**
 * Wraps each value of a repository flow in a [SuccessResult] (kind 4); failures are left to the
 * catch operator placed after it.
 */
class RepositoryFlowTransform(upstream: Flow<Any?>, kind: Int) : Flow<Any?> by upstream.map({ SuccessResult(it) })
