package api.services

import app.dto.VendorsCategoriesResponseDtoApiModel
import retrofit2.http.GET
import retrofit2.http.Path

/**
 * countryCode is URL-encoded into one path segment. With no leading slash, the path resolves under
 * the base URL's path.
 */
interface PrivacyCategoriesApiService {

    /**
     * GET v1/privacy-categories/{countryCode}
     * Returns privacy categories for the given country.
     *
     * @param countryCode Country code.
     */
    @GET("v1/privacy-categories/{countryCode}")
    suspend fun getPrivacyCategories(@Path("countryCode") countryCode: String): VendorsCategoriesResponseDtoApiModel
}
