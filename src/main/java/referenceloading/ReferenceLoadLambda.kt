package referenceloading

import app.model2.EnvironmentEntity
import app.products2.environmentError
import app.recommendations.RecommendationsInteractor
import app.ui2.toProductVariant
import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import result.ErrorResult
import result.IdleState
import result.Result
import result.SuccessResult

/**
 * RepositoryFlowWrapper kind 2's transform of the selected environment ([kind] 1 is the only one called): the
 * products of the look of the product [refCo] (the backend's look recommendations), as loading, then the products
 * mapped with the environment's web and image base URLs, or an error; the environment error without one.
 */
@Suppress("UNUSED_PARAMETER")
class ReferenceLoadLambda(
    val kind: Int,
    completion: Continuation<Any?>?,
    val loader: RecommendationsInteractor,
    val refCo: String,
) : suspend (FlowCollector<Any?>, Any?) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>, environment: Any?) {
        val selected = environment as EnvironmentEntity?
        if (selected == null) return collector.emitAll(environmentError<Nothing>(loader.logger))
        collector.emitAll(
            flow<Result<*>> {
                emit(IdleState)
                val look = loader.recommendationsProductsRepository.recommendationsApiService.getLookRecommendations(refCo)
                emit(SuccessResult(look.map { it.toProductVariant(selected.getLocalizedWeb().url, selected.staticUrl) }))
            }.catch { emit(ErrorResult(it, it.message ?: "getCompleteLookProducts failed")) }
        )
    }
}
