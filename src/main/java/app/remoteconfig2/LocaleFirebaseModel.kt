/*
 * Serializable country entry holding its list of Environment2 configurations.
 */
package app.remoteconfig2

import kotlinx.serialization.Serializable

@Serializable
data class LocaleFirebaseModel(
    val country: String,
    val environments: List<Environment2>
)
