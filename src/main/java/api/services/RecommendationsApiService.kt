package api.services

import app.dto.ProductSummaryDto
import app.dto.RecommendationsDto
import retrofit2.http.GET
import retrofit2.http.Query

/**
 * getRecommendations uses a relative path under the base URL's path. getLookRecommendations starts
 * with a slash and resolves from the host root.
 */
interface RecommendationsApiService {

    /**
     * GET v1/products/recommendations
     * Returns recommendations
     */
    @GET("v1/products/recommendations")
    suspend fun getRecommendations(
        @Query("refCo") refCo: String,
        @Query("universeCode") universeCode: String,
    ): List<RecommendationsDto>

    /**
     * GET /v1/products/look-recommendations
     * Returns product summaries for the selected look.
     *
     * @param refCo Product reference (required).
     */
    @GET("/v1/products/look-recommendations")
    suspend fun getLookRecommendations(
        @Query("refCo") refCo: String
    ): List<ProductSummaryDto>
}
