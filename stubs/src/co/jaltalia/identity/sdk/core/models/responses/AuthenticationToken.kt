// Stand-in for the identity SDK's one-time sign-in token answer
// (co.jaltalia.identity.sdk.core.models.responses.AuthenticationToken): the SDK is not served.
package co.jaltalia.identity.sdk.core.models.responses

data class AuthenticationToken(val tkn: String)
