/*
 * Serializable body holding one optional message, null when absent.
 */
package app.dto

import kotlinx.serialization.Serializable

@Serializable
data class SearchStores400ResponseApiModel(
    val message: String? = null
)
