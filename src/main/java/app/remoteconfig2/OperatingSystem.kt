/*
 * Serializable version holder; the JSON key "default" decodes into version.
 */
package app.remoteconfig2

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class OperatingSystem(
    @SerialName("default")
    val version: String
)
