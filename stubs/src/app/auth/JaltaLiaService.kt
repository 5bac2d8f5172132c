// JaltaLiaService is the identity SDK's client under another name: the stand-in
// co.jaltalia.identity.sdk.core.JaltaLia (the SDK is not served).
package app.auth

typealias JaltaLiaService = co.jaltalia.identity.sdk.core.JaltaLia
