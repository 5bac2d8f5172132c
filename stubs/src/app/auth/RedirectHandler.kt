// Stand-in for the identity SDK's activity-result handler type (co.jaltalia.identity.sdk.core.ActivityResultHandler)
// under its short name: the SDK is not served. A marker: the app's login result handler implements it.
package app.auth

interface RedirectHandler
