package api.services

import app.dto.StoreDtoApiModel
import retrofit2.Response
import retrofit2.http.GET

/**
 * REST contract for the store locator endpoint.
 */
interface StoresApiService {

    /**
     * GET v1/stores
     * Returns the stores, wrapped in [Response].
     */
    @GET("v1/stores")
    suspend fun getStores(): Response<List<StoreDtoApiModel>>
}
