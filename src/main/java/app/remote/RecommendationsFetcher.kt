/*
 * Fetches recommendations for the configured language and country in one API call and emits them
 * as one SuccessResult. The language is sent as refCo and the country as universeCode. Each entry
 * keeps its name and subtitle, and its products become variants built with the web and
 * static-image base URLs.
 */
package app.remote

import app.model2.RecommendationEntity
import app.ui2.toProductVariant
import kotlinx.coroutines.flow.FlowCollector
import result.Result
import result.SuccessResult

class RecommendationsFetcher(
    private val repository: RecommendationsRepository,
    private val language: String,
    private val country: String,
    private val webBaseUrl: String,
    private val staticImagesBaseUrl: String,
) {
    suspend fun fetch(collector: FlowCollector<Result<List<RecommendationEntity>>>) {
        // Any exception from the API call propagates out of fetch; nothing here turns it into an
        // error result.
        collector.emit(
            SuccessResult(
                repository.recommendationsApiService.getRecommendations(
                    refCo = language,
                    universeCode = country,
                ).map {
                    // Each API product becomes one variant in the same order.
                    RecommendationEntity(
                        name = it.name,
                        subtitle = it.subtitle,
                        products = it.products.map { product ->
                            product.toProductVariant(
                                webBaseUrl = webBaseUrl,
                                staticImagesBaseUrl = staticImagesBaseUrl,
                            )
                        },
                    )
                },
            ),
        )
    }
}
