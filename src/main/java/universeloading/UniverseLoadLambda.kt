package universeloading

import app.model2.EnvironmentEntity
import app.products2.ProductDetailLoader
import app.recommendations.RecommendationsInteractor
import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.FlowCollector
import result.Result

/**
 * RepositoryFlowWrapper kind 1's transform of the selected environment: the recommendations of the product [refCo]
 * in its universe [universeCode] (ProductDetailLoader mode 0), or the environment error without one.
 */
@Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
class UniverseLoadLambda(
    completion: Continuation<Any?>?,
    val loader: RecommendationsInteractor,
    val refCo: String,
    val universeCode: String,
) : suspend (FlowCollector<Any?>, Any?) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>, environment: Any?) =
        ProductDetailLoader(loader, refCo, universeCode).collect(collector as FlowCollector<Result<*>>, environment as EnvironmentEntity?)
}
