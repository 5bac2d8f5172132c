package app.recommendations

import app.model2.RecommendationEntity
import app.remote.CountryRepository
import app.remote.RecommendationsFetcher
import app.remote.RecommendationsRepository
import app.ui3.Logger2
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import result.ErrorResult
import result.IdleState
import result.Result

/**
 * The recommendations use case: the repository it reads, the logger of its errors and the environment it asks in
 * (RepositoryFlowWrapper reads it as the product page's universe and reference loader).
 */
class RecommendationsInteractor(
    val recommendationsProductsRepository: RecommendationsRepository,
    val logger: Logger2,
    val environmentRepository: CountryRepository,
)

/** The recommendations shown with a product (its code and universe), mapped with the shop's web and image base URLs. */
fun RecommendationsRepository.getRecommendations(
    webBaseUrl: String,
    staticUrl: String,
    code: String,
    universeCode: String,
): Flow<Result<List<RecommendationEntity>>> = flow<Result<List<RecommendationEntity>>> {
    emit(IdleState)
    RecommendationsFetcher(this@getRecommendations, code, universeCode, webBaseUrl, staticUrl).fetch(this)
}.catch { emit(ErrorResult(it, it.message ?: "getRecommendations failed")) }
