package api.services

import app.dto.GetAccountInformationRequest
import app.dto.GetAccountInformationResponse
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.PATCH
import retrofit2.http.Query

/**
 * Retrofit service for account related endpoints.
 */
interface AccountApiService {

    /**
     * Updates the signed-in user's account.
     */
    @PATCH("v1/account/me")
    suspend fun updateAccount(
        @Body body: GetAccountInformationRequest?,
    )

    /**
     * Returns the signed-in user's account.
     */
    @GET("v1/account/me")
    suspend fun getAccount(
        @Query("anonymousCartId") anonymousCartId: String?,
        @Query("random") random: String,
    ): GetAccountInformationResponse
}
