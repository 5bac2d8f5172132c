// Stand-in for the identity SDK's logout activity-result handler
// (co.jaltalia.identity.sdk.core.LogoutResultHandler): the SDK is not served. The stand-in client never
// hands one out; the login redirect screen only tests for it.
package co.jaltalia.identity.sdk.core

class LogoutResultHandler
