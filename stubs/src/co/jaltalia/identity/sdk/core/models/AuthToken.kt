// Stand-in for the identity SDK's token class (co.jaltalia.identity.sdk.core.models.AuthToken):
// the SDK is not served. A plain holder of the token fields the app reads; nothing issues one.
package co.jaltalia.identity.sdk.core.models

data class AuthToken(
    val idToken: String? = null,
    val accessToken: String? = null,
    val refreshToken: String? = null,
    val code: String? = null,
    val tokenType: String? = null,
    val expiresIn: Int? = null,
)
