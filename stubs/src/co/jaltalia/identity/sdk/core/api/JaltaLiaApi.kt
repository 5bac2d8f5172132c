// Stand-in for the identity SDK's Retrofit interface (co.jaltalia.identity.sdk.core.api.JaltaLiaApi):
// the SDK is not served. Only the calls the app makes, and those the stand-in client makes for it.
package co.jaltalia.identity.sdk.core.api

import co.jaltalia.identity.sdk.core.models.Profile
import co.jaltalia.identity.sdk.core.models.requests.webAuthn.AuthenticationPublicKeyCredential
import co.jaltalia.identity.sdk.core.models.requests.webAuthn.WebauthnSignupCredential
import co.jaltalia.identity.sdk.core.models.responses.AuthenticationToken
import co.jaltalia.identity.sdk.core.models.responses.ClientConfigResponse
import co.jaltalia.identity.sdk.core.models.responses.TokenResponse
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.QueryMap

interface JaltaLiaApi {
    /** The web login page (PKCE authorization request); the app only builds its URL from the call's request. */
    @GET("/oauth/authorize")
    fun authorize(@QueryMap options: Map<String, String>): Call<ResponseBody>

    @GET("/identity/v1/config")
    fun clientConfig(@QueryMap options: Map<String, String>): Call<ClientConfigResponse>

    @POST("/identity/v1/webauthn/signup")
    fun signupWithWebAuthn(
        @Body credential: WebauthnSignupCredential,
        @QueryMap options: Map<String, String>,
    ): Call<AuthenticationToken>

    @POST("/identity/v1/webauthn/authentication")
    fun authenticateWithWebAuthn(
        @Body credential: AuthenticationPublicKeyCredential,
        @QueryMap options: Map<String, String>,
    ): Call<AuthenticationToken>

    /** Tokens for a code (with its PKCE verifier), a refresh token or a one-time token (grant_type says which). */
    @POST("/oauth/token")
    fun token(@Body request: Map<String, String>): Call<TokenResponse>

    /** Ends the session of an access token. */
    @POST("/oauth/revoke")
    fun revoke(@Body request: Map<String, String>): Call<ResponseBody>

    @GET("/identity/v1/userinfo")
    fun userInfo(@Header("Authorization") authorization: String): Call<Profile>
}
