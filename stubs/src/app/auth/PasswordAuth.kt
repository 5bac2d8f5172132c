// PasswordAuth in app.auth is the identity SDK's part: the stand-in co.jaltalia.identity.sdk.core.PasswordAuth
// (the SDK is not served).
package app.auth

typealias PasswordAuth = co.jaltalia.identity.sdk.core.PasswordAuth
