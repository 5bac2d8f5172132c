/*
 * Serializable request body carrying an optional favourite store id, null when absent.
 */
package app.dto

import kotlinx.serialization.Serializable

@Serializable
data class GetAccountInformationRequest(
    val favouriteStoreId: String? = null,
)
