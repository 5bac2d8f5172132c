/*
 * Serializable per-locale record of site, source key and privacy identifiers; all required.
 */
package app.models

import kotlinx.serialization.Serializable

@Serializable
data class CommandersActLocalizedModel(
    val locale: String,
    val siteId: Int,
    val sourceKey: String,
    val privacyId: Int
)
