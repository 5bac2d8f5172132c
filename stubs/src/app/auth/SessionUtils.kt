// SessionUtils in app.auth is the identity SDK's session helper: the stand-in
// co.jaltalia.identity.sdk.core.utils.SessionUtils (the SDK is not served).
package app.auth

typealias SessionUtils = co.jaltalia.identity.sdk.core.utils.SessionUtils
