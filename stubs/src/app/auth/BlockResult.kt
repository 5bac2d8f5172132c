// BlockResult is the identity SDK's client under a short name: the stand-in
// co.jaltalia.identity.sdk.core.JaltaLia (the SDK is not served).
package app.auth

typealias BlockResult = co.jaltalia.identity.sdk.core.JaltaLia
