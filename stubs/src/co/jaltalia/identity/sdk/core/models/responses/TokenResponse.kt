// Stand-in for the identity SDK's token answer (co.jaltalia.identity.sdk.core.models.responses.TokenResponse):
// the SDK is not served. The OAuth token endpoint's fields, handed on to the app as an AuthToken.
package co.jaltalia.identity.sdk.core.models.responses

import co.jaltalia.identity.sdk.core.models.AuthToken
import com.google.gson.annotations.SerializedName

data class TokenResponse(
    @SerializedName("id_token") val idToken: String? = null,
    @SerializedName("access_token") val accessToken: String? = null,
    @SerializedName("refresh_token") val refreshToken: String? = null,
    @SerializedName("token_type") val tokenType: String? = null,
    @SerializedName("expires_in") val expiresIn: Int? = null,
) {
    fun toAuthToken() = AuthToken(idToken, accessToken, refreshToken, null, tokenType, expiresIn)
}
