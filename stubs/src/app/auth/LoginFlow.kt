// LoginFlow in app.auth is the identity SDK's part: the stand-in co.jaltalia.identity.sdk.core.LoginFlow
// (the SDK is not served).
package app.auth

typealias LoginFlow = co.jaltalia.identity.sdk.core.LoginFlow
