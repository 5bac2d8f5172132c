// Y3.BlockResult is the identity SDK's logout activity-result handler under a short name: the stand-in
// co.jaltalia.identity.sdk.core.LogoutResultHandler (the SDK is not served).
package Y3

typealias BlockResult = co.jaltalia.identity.sdk.core.LogoutResultHandler
