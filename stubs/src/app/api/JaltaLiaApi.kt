// JaltaLiaApi is the identity SDK's Retrofit interface under a short package: the stand-in
// co.jaltalia.identity.sdk.core.api.JaltaLiaApi (the SDK is not served).
package app.api

typealias JaltaLiaApi = co.jaltalia.identity.sdk.core.api.JaltaLiaApi
