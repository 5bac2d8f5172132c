/*
 * Serializable customization settings with no defaults, so all five fields must appear in decoded
 * JSON.
 */
package app.remoteconfig2

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class Customization(
    val enabled: Boolean,
    val url: String,
    @SerialName("callbackURL")
    val callbackURL: String,
    @SerialName("env")
    val env: String,
    @SerialName("bu")
    val bu: String
)
