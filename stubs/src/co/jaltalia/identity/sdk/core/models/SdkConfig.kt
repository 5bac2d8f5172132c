// Stand-in for the identity SDK's configuration (co.jaltalia.identity.sdk.core.models.SdkConfig):
// the SDK is not served. Parameter order as the app passes it: client id, domain, redirect scheme.
package co.jaltalia.identity.sdk.core.models

data class SdkConfig(
    val clientId: String,
    val domain: String,
    val scheme: String,
    val originWebAuthn: String? = null,
)
