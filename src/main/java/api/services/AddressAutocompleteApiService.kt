package api.services

import app.dto.CityAutocompleteDto
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.Query

/**
 * Woosmap-backed autocomplete endpoint for localities.
 */
interface AddressAutocompleteApiService {

    /**
     * Returns locality predictions matching [input], filtered by [components].
     */
    @Headers("Content-Type:application/json", "Referer:https://www.retailer.example")
    @GET("https://api.woosmap.com/localities/autocomplete?key=YOUR_WOOSMAP_KEY")
    suspend fun autocompleteLocalities(
        @Query("input") input: String,
        @Query("components") components: String,
    ): CityAutocompleteDto
}
