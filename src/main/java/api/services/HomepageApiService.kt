package api.services

import app.dto.HomePageDtoApiModel
import retrofit2.http.GET

/**
 * REST contract for homepage endpoints.
 */
interface HomepageApiService {

    /**
     * Fetches the homepage payload.
     */
    @GET("v1/homepage")
    suspend fun getHomepage(): HomePageDtoApiModel
}
