// ProviderAuth in app.auth is the identity SDK's part: the stand-in co.jaltalia.identity.sdk.core.ProviderAuth
// (the SDK is not served).
package app.auth

typealias ProviderAuth = co.jaltalia.identity.sdk.core.ProviderAuth
