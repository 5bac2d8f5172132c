// Stand-in for the identity SDK's client config answer
// (co.jaltalia.identity.sdk.core.models.responses.ClientConfigResponse): the SDK is not served.
package co.jaltalia.identity.sdk.core.models.responses

/** The scopes granted to the client, space-separated ("openid email profile"). */
data class ClientConfigResponse(val scope: String = "")
