package api.services

import app.dto.ProductReviewFeedbackRequestDtoApiModel
import app.dto.ProductReviewRequestDtoApiModel
import app.dto.ProductReviewsResponseDto
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * REST contract for product review read and write endpoints.
 */
interface ProductReviewsApiService {

    /**
     * GET /v1/products/{id}/reviews
     * Returns reviews for a product.
     *
     * @param id Product reference id.
     * @param page Page index.
     * @param pageSize Page size.
     * @param otherLocales When true, includes reviews from other locales.
     */
    @GET("/v1/products/{id}/reviews")
    suspend fun getReviews(
        @Path("id") productId: String,
        @Query("page") page: Int?,
        @Query("pageSize") pageSize: Int?,
        @Query("otherLocales") otherLocales: Boolean?,
    ): ProductReviewsResponseDto

    /**
     * POST /v1/products/{id}/reviews
     * Submits a new review for a product.
     *
     * @param productId Product reference id.
     */
    @POST("/v1/products/{id}/reviews")
    suspend fun postReview(
        @Path("id") productId: String,
        @Body body: ProductReviewRequestDtoApiModel,
    )

    /**
     * POST /v1/products/{productId}/reviews/{reviewId}/feedback
     * Submits viewer feedback against a review.
     *
     * @param productId Product reference id.
     * @param reviewId Identifier of the review being rated.
     */
    @POST("/v1/products/{productId}/reviews/{reviewId}/feedback")
    suspend fun postReviewFeedback(
        @Path("productId") productId: String,
        @Path("reviewId") reviewId: String,
        @Body body: ProductReviewFeedbackRequestDtoApiModel,
    )
}
