/*
 * Transforms each value before forwarding it to delegate, with index choosing the rule: 0 emits
 * whether the value is non-null, 1 emits the environment's localized cgv, and others drop
 * non-success values.
 */
package privacy

import app.model2.EnvironmentEntity
import app.model2.MkpStaticPaths
import kotlinx.coroutines.flow.FlowCollector
import result.SuccessResult

class FlowCollectorWrapper(
    private val delegate: FlowCollector<Any?>,
    private val index: Int,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        when (index) {
            0 -> delegate.emit((value as MkpStaticPaths?) != null)

            // Any value that is not a SuccessResult, null included, makes this cast throw.
            1 -> delegate.emit(
                (value as SuccessResult<EnvironmentEntity?>).value?.getLocalizedWeb()?.cgv
            )

            // Only successful results are passed on.
            else -> if (value is SuccessResult<*>) delegate.emit(value)
        }
    }
}
