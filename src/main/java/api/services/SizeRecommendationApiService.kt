package api.services

import app.dto.OptimalSizeEligibility
import app.dto.OptimalSizeMeasurements
import app.dto.OptimalSizeResult
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * REST contract for the size-recommendation endpoints.
 */
interface SizeRecommendationApiService {

    /**
     * Gets the optimal size for a size recommendation id.
     *
     * `GET /v1/products/{productCode}/optimal-size/{recoSizeId}`
     *
     * @param productCode Product identifier.
     * @param recoSizeId  Size recommendation id.
     * @param random Random query value.
     */
    @GET("/v1/products/{productCode}/optimal-size/{recoSizeId}")
    suspend fun getOptimalSize(
        @Path("productCode") productCode: String,
        @Path("recoSizeId") recoSizeId: String,
        @Query("random") random: String,
    ): OptimalSizeResult

    /**
     * Posts measurements and returns the optimal size.
     *
     * `POST /v1/products/{productCode}/measurements`
     */
    @POST("/v1/products/{productCode}/measurements")
    suspend fun postMeasurements(
        @Path("productCode") productCode: String,
        @Body body: OptimalSizeMeasurements,
    ): OptimalSizeResult

    /**
     * Checks whether size recommendation is enabled for this product.
     *
     * `GET /v1/products/{productCode}/eligibility-for-size-recommendation`
     */
    @GET("/v1/products/{productCode}/eligibility-for-size-recommendation")
    suspend fun getSizeRecommendationEligibility(
        @Path("productCode") productCode: String,
    ): OptimalSizeEligibility

    /**
     * Updates an existing measurement set and requests a new recommendation.
     *
     * `PUT /v1/products/{productCode}/measurements/{recoSizeId}`
     */
    @PUT("/v1/products/{productCode}/measurements/{recoSizeId}")
    suspend fun updateMeasurements(
        @Path("productCode") productCode: String,
        @Path("recoSizeId") recoSizeId: String,
        @Body body: OptimalSizeMeasurements,
    ): OptimalSizeResult
}
