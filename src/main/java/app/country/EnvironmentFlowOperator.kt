package app.country

import app.model2.EnvironmentEntity
import app.model2.MkpStaticPaths
import kotlinx.coroutines.flow.FlowCollector
import kotlin.coroutines.Continuation

/**
 * The transform step over the selected environment. Kind 2 emits the environment's marketplace
 * static paths (FAQ, become a vendor, terms, business conditions), null when the environment or
 * its paths are missing. [continuation] is the unused coroutine slot of the shrunk lambda.
 */
class EnvironmentFlowOperator(
    private val kind: Int,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
) : suspend (FlowCollector<MkpStaticPaths?>, EnvironmentEntity?) -> Unit {

    override suspend fun invoke(collector: FlowCollector<MkpStaticPaths?>, environment: EnvironmentEntity?) {
        collector.emit(environment?.mkpStaticPaths)
    }
}
