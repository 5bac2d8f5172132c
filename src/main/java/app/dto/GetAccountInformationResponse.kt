/*
 * Serializable account response in which every field is nullable with a null default, so any of
 * them may be absent.
 */
package app.dto

import kotlinx.serialization.Serializable

@Serializable
data class GetAccountInformationResponse(
    val loyaltyInformation: LoyaltyInformationDto? = null,
    val cartId: String? = null,
    val wishlistId: String? = null,
    val favouriteStoreId: String? = null
)
