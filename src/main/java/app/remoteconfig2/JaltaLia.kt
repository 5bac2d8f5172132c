/*
 * Serializable holder for one required android value of type OS, which has no default.
 */
package app.remoteconfig2

import kotlinx.serialization.Serializable

@Serializable
data class JaltaLia(
    val android: OS,
)
