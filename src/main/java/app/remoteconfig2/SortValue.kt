/*
 * Serializable sort value; field and sort are optional and default to null.
 */
package app.remoteconfig2

import kotlinx.serialization.Serializable

@Serializable
data class SortValue(
    val field: String? = null,
    val sort: String? = null
)
