// Stand-in for the identity SDK's holder of the social provider login in progress
// (co.jaltalia.identity.sdk.core.ProviderLogin): the SDK is not served; it never starts one, so current is null.
package co.jaltalia.identity.sdk.core

class ProviderLogin {
    var current: Any? = null
}
