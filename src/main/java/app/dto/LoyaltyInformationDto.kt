/*
 * Serializable loyalty data whose card number may be absent.
 */
package app.dto

import kotlinx.serialization.Serializable

@Serializable
data class LoyaltyInformationDto(
    val cardNumber: String? = null
)
