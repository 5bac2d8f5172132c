/*
 * Declares a single suspending Retrofit GET for product search that returns the parsed search
 * response.
 */
package api.services

import app.dto.ProductSearchResponseDto
import retrofit2.http.GET
import retrofit2.http.Query

/**
 * Retrofit leaves out any query parameter passed as null, so only requestType is always sent; the
 * other values narrow, sort or page the search when given.
 */
interface ProductSearchApiService {

    /**
     * GET v1/products/search
     */
    @GET("v1/products/search")
    suspend fun searchProducts(
        @Query("categoryId") categoryId: String?,
        @Query("url") url: String?,
        @Query("facetFilters") facetFilters: String?,
        @Query("facetsOnly") facetsOnly: Boolean?,
        @Query("page") page: Int?,
        @Query("pageSize") pageSize: Int?,
        @Query("requestType") requestType: String,
        @Query("sortDirection") sortDirection: String?,
        @Query("sortField") sortField: String?,
        @Query("terms") terms: String?
    ): ProductSearchResponseDto
}
