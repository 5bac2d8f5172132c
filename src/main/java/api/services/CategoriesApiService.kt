package api.services

import app.dto.CategoryTreeDto
import retrofit2.http.GET

/**
 * With no leading slash, the path is appended to the base URL's path.
 */
interface CategoriesApiService {

    /**
     * GET v1/categories
     * Returns all categories.
     */
    @GET("v1/categories")
    suspend fun getCategories(): CategoryTreeDto
}
