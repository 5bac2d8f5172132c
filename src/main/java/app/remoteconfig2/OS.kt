/*
 * Serializable triple of clientId, domain and scheme strings, all three required when decoding.
 */
package app.remoteconfig2

import kotlinx.serialization.Serializable

@Serializable
data class OS(val clientId: String, val domain: String, val scheme: String)
