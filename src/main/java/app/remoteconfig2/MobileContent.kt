/*
 * Serializable pair of per-platform versions, one Android and one iOS.
 */
package app.remoteconfig2

import kotlinx.serialization.Serializable

@Serializable
data class MobileContent(
    val android: OperatingSystem,
    val ios: OperatingSystem
)
