// Stand-in for the identity SDK's client description (co.jaltalia.identity.sdk.core.models.SdkInfos):
// the SDK is not served. The query parameters the SDK adds to its web login URL.
package co.jaltalia.identity.sdk.core.models

object SdkInfos {
    const val VERSION = "0.0.0-stand-in"

    fun getQueries(): Map<String, String> = mapOf(
        "platform" to "android",
        "sdk" to VERSION,
        "device" to (android.os.Build.MODEL ?: "unknown"),
    )
}
